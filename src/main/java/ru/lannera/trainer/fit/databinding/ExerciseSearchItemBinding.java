/*
 * Binds exercise_search_item: a SearchStoringView root with an ImageReceiver and a TextView named
 * nameLabel. inflate delegates to bind, which finds both children in that order and throws a
 * NullPointerException naming the first absent id. getRoot returns the root typed as
 * SearchStoringView, so callers reach its own members without a cast.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.main.types.SearchStoringView;
import ru.lannera.trainer.fit.ui.widget.ImageReceiver;

public final class ExerciseSearchItemBinding implements ViewBinding {
  @NonNull
  private final SearchStoringView rootView;

  /**
   * The view under R.id.imageReceiver must be an ImageReceiver or a subclass; any other class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageReceiver imageReceiver;

  @NonNull
  public final TextView nameLabel;

  private ExerciseSearchItemBinding(@NonNull SearchStoringView rootView,
      @NonNull ImageReceiver imageReceiver, @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.imageReceiver = imageReceiver;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public SearchStoringView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root itself is returned; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.exercise_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if nameLabel is missing, the message names R.id.nameLabel
    // after imageReceiver was found.
    missingId: {
      id = R.id.imageReceiver;
      ImageReceiver imageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imageReceiver == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout root is not a SearchStoringView.
      return new ExerciseSearchItemBinding((SearchStoringView) rootView, imageReceiver, nameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
