/*
 * Inflates or wraps the item_course_image_header layout, which has a MaterialCardView root, and
 * exposes four child views as public final fields. Every path to an instance goes through bind.
 * bind resolves the children one at a time and either returns a fully populated holder or throws,
 * naming the first child it could not find.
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

public final class ItemCourseImageHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView headlineLabel;

  @NonNull
  public final ImageView4to5 imageReceiver;

  @NonNull
  public final TextView titleLabel;

  private ItemCourseImageHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView descriptionLabel, @NonNull TextView headlineLabel,
      @NonNull ImageView4to5 imageReceiver, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.headlineLabel = headlineLabel;
    this.imageReceiver = imageReceiver;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved into layout parameters
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView yourself gives the same
    // parameters as attaching directly. The difference is that inflate always returns the card
    // itself rather than the parent, so bind receives the card. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_course_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseImageHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id when the block is left.
    int id;
    // The order is descriptionLabel, headlineLabel, imageReceiver, titleLabel. A layout that lacks
    // both headlineLabel and titleLabel reports headlineLabel, because the block is left at the
    // first failed lookup.
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.headlineLabel;
      TextView headlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (headlineLabel == null) {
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

      // All four children are non-null at this point. The cast raises ClassCastException if the
      // root of the bound view is not a MaterialCardView.
      return new ItemCourseImageHeaderBinding((MaterialCardView) rootView, descriptionLabel,
          headlineLabel, imageReceiver, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
