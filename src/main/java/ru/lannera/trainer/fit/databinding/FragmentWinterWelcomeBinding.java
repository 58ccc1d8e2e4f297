/*
 * Holds the welcome screen's video view and continue button and builds them from the welcome
 * layout. Both inflate overloads hand the inflated root to bind. bind checks the two ids in turn
 * and throws, naming the first id it cannot find, so a returned binding always has both fields
 * set.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

/**
 * Binds fragment_winter_welcome: the looping video and the continue button.
 */
public final class FragmentWinterWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView videoview;

  @NonNull
  public final AppCompatButton winterButtonContinue;

  private FragmentWinterWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView videoview, @NonNull AppCompatButton winterButtonContinue) {
    this.rootView = rootView;
    this.videoview = videoview;
    this.winterButtonContinue = winterButtonContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinterWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinterWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout parameters come from parent, then added by hand
    // below; the views are then collected by bind.
    View root = inflater.inflate(R.layout.fragment_winter_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinterWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is reported by its name.
    int id;
    // videoview is checked before winterButtonContinue, so when both are absent only videoview is
    // named.
    missingId: {
      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.winterButtonContinue;
      AppCompatButton winterButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (winterButtonContinue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new FragmentWinterWelcomeBinding((ConstraintLayout) rootView, videoview,
          winterButtonContinue);
    }
    // Reached only through a break, when id still holds the id of the view that was not found; for
    // example, one ending in id/winterButtonContinue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
