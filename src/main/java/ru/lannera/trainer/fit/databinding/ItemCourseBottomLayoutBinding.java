/*
 * Inflates or wraps the item_course_bottom_layout layout, whose root is a MaterialCardView, and
 * holds seven child views as final public fields. Both inflate overloads route through bind. bind
 * looks up each child by resource id in a fixed order and builds the holder only when all seven
 * are found. The private constructor sets every field once, so bind is the only way to obtain an
 * instance.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.widget.ImageView4to5;

public final class ItemCourseBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView headlineLabel;

  @NonNull
  public final ImageView4to5 imageReceiver;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialButton openButton;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final TextView supportLabel;

  @NonNull
  public final TextView titleLabel;

  private ItemCourseBottomLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView headlineLabel, @NonNull ImageView4to5 imageReceiver,
      @NonNull ImageView imageView2, @NonNull MaterialButton openButton,
      @NonNull FrameLayout rightLayout, @NonNull TextView supportLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.headlineLabel = headlineLabel;
    this.imageReceiver = imageReceiver;
    this.imageView2 = imageView2;
    this.openButton = openButton;
    this.rightLayout = rightLayout;
    this.supportLabel = supportLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against. The returned card is not attached to anything, and the caller must supply its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout parameters on the root without adding it to the
    // parent yet. Adding happens only when attachToParent is true, and in that case a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_course_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBottomLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id when the block is left.
    int id;
    // The checks run in this order: headlineLabel, imageReceiver, imageView2, openButton,
    // rightLayout, supportLabel, titleLabel. If openButton and titleLabel are both absent, the
    // block is left at openButton and only that name appears in the exception.
    missingId: {
      id = R.id.headlineLabel;
      TextView headlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (headlineLabel == null) {
        break missingId;
      }

      id = R.id.imageReceiver;
      // The lookup's return type is inferred from the assignment. A view with this id that is not
      // an ImageView4to5 therefore fails with ClassCastException, not with the missing-view
      // exception.
      ImageView4to5 imageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imageReceiver == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.openButton;
      MaterialButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      FrameLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.supportLabel;
      TextView supportLabel = ViewBindings.findChildViewById(rootView, id);
      if (supportLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView. A root of any other type raises
      // ClassCastException here, after all seven children have already been found.
      return new ItemCourseBottomLayoutBinding((MaterialCardView) rootView, headlineLabel,
          imageReceiver, imageView2, openButton, rightLayout, supportLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
