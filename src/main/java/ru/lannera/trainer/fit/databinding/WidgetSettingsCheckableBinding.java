/*
 * Binds the root of the widget_settings_checkable layout, a DecoratedRelativeLayout, with two
 * TextViews and a SwitchCompat below it. The three-argument inflate inflates the layout and hands
 * its root to bind. bind looks up subHeaderLabel, titleLabel and widgetSwitch in that order and
 * builds the binding only if all are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.decorator.DecoratedRelativeLayout;

public final class WidgetSettingsCheckableBinding implements ViewBinding {
  /**
   * getRoot returns this with its own DecoratedRelativeLayout type, narrower than the View that
   * the ViewBinding interface declares.
   */
  @NonNull
  private final DecoratedRelativeLayout rootView;

  @NonNull
  public final TextView subHeaderLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final SwitchCompat widgetSwitch;

  private WidgetSettingsCheckableBinding(@NonNull DecoratedRelativeLayout rootView,
      @NonNull TextView subHeaderLabel, @NonNull TextView titleLabel,
      @NonNull SwitchCompat widgetSwitch) {
    this.rootView = rootView;
    this.subHeaderLabel = subHeaderLabel;
    this.titleLabel = titleLabel;
    this.widgetSwitch = widgetSwitch;
  }

  @Override
  @NonNull
  public DecoratedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingsCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingsCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching then happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_settings_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingsCheckableBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // If widgetSwitch alone is missing, both labels are found and id is R.id.widgetSwitch when the
    // block breaks.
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

      id = R.id.widgetSwitch;
      SwitchCompat widgetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (widgetSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a DecoratedRelativeLayout.
      return new WidgetSettingsCheckableBinding((DecoratedRelativeLayout) rootView, subHeaderLabel,
          titleLabel, widgetSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
