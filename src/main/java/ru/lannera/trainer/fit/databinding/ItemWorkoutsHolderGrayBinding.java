/*
 * Gives typed access to the views of the item_workouts_holder_gray layout, whose root is a
 * MaterialCardView. The inflate overloads build the tree and pass its root to bind. bind resolves
 * three child views by id and either returns a binding holding them or throws an exception naming
 * the first id that has no matching view.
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

public final class ItemWorkoutsHolderGrayBinding implements ViewBinding {
  /**
   * Returned by getRoot. Set from bind's argument cast to MaterialCardView, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView buttonSegueNext;

  @NonNull
  public final TextView exerciseNameView;

  @NonNull
  public final ImageView imageView;

  private ItemWorkoutsHolderGrayBinding(@NonNull MaterialCardView rootView,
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
  public static ItemWorkoutsHolderGrayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutsHolderGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding to parent happens separately and only on request,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_workouts_holder_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutsHolderGrayBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the exact missing id to the
    // exception below.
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

      return new ItemWorkoutsHolderGrayBinding((MaterialCardView) rootView, buttonSegueNext,
          exerciseNameView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
