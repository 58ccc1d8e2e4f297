/*
 * Binds the fragment_day_exercise layout, a FrameLayout root containing an AppCompatButton with id
 * buttonExercise and a RecyclerView with id recyclerView. The inflate overloads build the tree,
 * optionally attach it, and pass it to bind. bind resolves the button first, then the list, and
 * builds the holder only if both exist. A missing view makes bind throw a NullPointerException
 * naming its id.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

/**
 * Created only through bind, so both public fields are non-null views from the bound tree.
 */
public final class FragmentDayExerciseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonExercise;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDayExerciseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonExercise, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonExercise = buttonExercise;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; adding to parent is done next,
    // on request.
    View root = inflater.inflate(R.layout.fragment_day_exercise, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayExerciseBinding bind(@NonNull View rootView) {
    int id;
    // If buttonExercise is missing, the break happens with id equal to R.id.buttonExercise and the
    // list is not searched.
    missingId: {
      id = R.id.buttonExercise;
      AppCompatButton buttonExercise = ViewBindings.findChildViewById(rootView, id);
      if (buttonExercise == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentDayExerciseBinding((FrameLayout) rootView, buttonExercise, recyclerView);
    }
    // The resource name gives the readable id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
