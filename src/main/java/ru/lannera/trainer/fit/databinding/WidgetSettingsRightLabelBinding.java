/*
 * Binds the root of the widget_settings_right_label layout, a DecoratedRelativeLayout, with three
 * required TextViews: subHeaderLabel, titleLabel and widgetLabel. The three-argument inflate
 * inflates the layout and hands the root to bind, which finds the three views in that order. It
 * builds the binding only when none is missing; otherwise it throws a NullPointerException naming
 * the first absent id.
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
import ru.lannera.trainer.fit.ui.decorator.DecoratedRelativeLayout;

public final class WidgetSettingsRightLabelBinding implements ViewBinding {
  @NonNull
  private final DecoratedRelativeLayout rootView;

  @NonNull
  public final TextView subHeaderLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView widgetLabel;

  /**
   * Only bind calls this, after every lookup returned a view.
   */
  private WidgetSettingsRightLabelBinding(@NonNull DecoratedRelativeLayout rootView,
      @NonNull TextView subHeaderLabel, @NonNull TextView titleLabel,
      @NonNull TextView widgetLabel) {
    this.rootView = rootView;
    this.subHeaderLabel = subHeaderLabel;
    this.titleLabel = titleLabel;
    this.widgetLabel = widgetLabel;
  }

  @Override
  @NonNull
  public DecoratedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingsRightLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingsRightLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_settings_right_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingsRightLabelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // If titleLabel is missing, subHeaderLabel has already been found, id holds R.id.titleLabel at
    // the break, and widgetLabel is never looked up.
    missingId: {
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

      id = R.id.widgetLabel;
      TextView widgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabel == null) {
        break missingId;
      }

      return new WidgetSettingsRightLabelBinding((DecoratedRelativeLayout) rootView, subHeaderLabel,
          titleLabel, widgetLabel);
    }
    // getResourceName turns id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
