/*
 * Gives typed access to the views of the item_workouts_holder layout, whose root is a
 * MaterialCardView. Both inflate overloads build the tree and hand its root to bind. bind looks up
 * three child views by id in order and either returns a binding holding them or throws an
 * exception naming the first id it could not find.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.lannera.trainer.fit.R;

public final class ItemWorkoutsHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to MaterialCardView, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView buttonSegueNext;

  @NonNull
  public final TextView exerciseNameView;

  @NonNull
  public final ImageView imageView;

  private ItemWorkoutsHolderBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView buttonSegueNext, @NonNull TextView exerciseNameView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buttonSegueNext = buttonSegueNext;
    this.exerciseNameView = exerciseNameView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params. The view is added
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_workouts_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutsHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the view that was missing,
    // which the message below reports.
    missingId: {
      id = R.id.buttonSegueNext;
      ImageView buttonSegueNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonSegueNext == null) {
        break missingId;
      }

      id = R.id.exerciseNameView;
      TextView exerciseNameView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseNameView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemWorkoutsHolderBinding((MaterialCardView) rootView, buttonSegueNext,
          exerciseNameView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
