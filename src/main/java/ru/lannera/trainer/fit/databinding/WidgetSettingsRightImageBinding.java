/*
 * Binds the root of the widget_settings_right_image layout, a DecoratedRelativeLayout, with an
 * ImageView and two TextViews beneath it. inflate inflates the layout and passes its root to bind,
 * which looks up imageView, subHeaderLabel and titleLabel in that order. It calls the private
 * constructor only when all three are found; otherwise it throws a NullPointerException naming the
 * first missing id.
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

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.decorator.DecoratedRelativeLayout;

public final class WidgetSettingsRightImageBinding implements ViewBinding {
  @NonNull
  private final DecoratedRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subHeaderLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Called only from bind, so all three views and the root are non-null.
   */
  private WidgetSettingsRightImageBinding(@NonNull DecoratedRelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView subHeaderLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.subHeaderLabel = subHeaderLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public DecoratedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingsRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingsRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_settings_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingsRightImageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // With imageView missing, the block breaks at once with id equal to R.id.imageView, and
    // neither label is looked up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subHeaderLabel;
      TextView subHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a DecoratedRelativeLayout.
      return new WidgetSettingsRightImageBinding((DecoratedRelativeLayout) rootView, imageView,
          subHeaderLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
