/*
 * Inflates or wraps the item_course_main_image layout, whose root is a MaterialCardView, and
 * exposes a description label, an ImageView4to5 and a title label. The two inflate overloads
 * differ only in whether a parent is involved, and both hand the new tree to bind. bind verifies
 * each child and constructs the immutable holder.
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

import com.google.android.material.card.MaterialCardView;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.widget.ImageView4to5;

public final class ItemCourseMainImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView4to5 imageReceiver;

  @NonNull
  public final TextView titleLabel;

  private ItemCourseMainImageBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView descriptionLabel, @NonNull ImageView4to5 imageReceiver,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.imageReceiver = imageReceiver;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseMainImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout parameters, and the
    // card comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the card itself rather than the
    // parent, which is what bind needs. When attachToParent is true, parent must be non-null,
    // because it is dereferenced below.
    View root = inflater.inflate(R.layout.item_course_main_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseMainImageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id when the block is left.
    int id;
    // Checks run descriptionLabel, then imageReceiver, then titleLabel. The first absent one ends
    // the block with id still set to it, so only that id reaches the error message.
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.imageReceiver;
      ImageView4to5 imageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imageReceiver == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // This line is reached only when all three children were found. The cast fails with
      // ClassCastException if the root is not a MaterialCardView.
      return new ItemCourseMainImageBinding((MaterialCardView) rootView, descriptionLabel,
          imageReceiver, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
