/*
 * Wraps the view tree of the slide settings layout and exposes its five required child views as
 * final fields, so callers skip repeated id lookups. Both inflate overloads create the tree and
 * hand it to bind, which looks up each child in a fixed order and builds the instance only when
 * every one is found. The root must be a DecoratedLinearLayout, because bind casts it to that
 * type.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.decorator.DecoratedLinearLayout;
import ru.lannera.trainer.fit.ui.widget.SeekBar;

public final class WidgetSettingsSlideBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers see the root as a DecoratedLinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final DecoratedLinearLayout rootView;

  @NonNull
  public final SeekBar slideBar;

  @NonNull
  public final TextView subHeaderLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView widgetLabel;

  private WidgetSettingsSlideBinding(@NonNull DecoratedLinearLayout rootView,
      @NonNull SeekBar slideBar, @NonNull TextView subHeaderLabel, @NonNull TextView titleLabel,
      @NonNull RelativeLayout topLayout, @NonNull TextView widgetLabel) {
    this.rootView = rootView;
    this.slideBar = slideBar;
    this.subHeaderLabel = subHeaderLabel;
    this.titleLabel = titleLabel;
    this.topLayout = topLayout;
    this.widgetLabel = widgetLabel;
  }

  @Override
  @NonNull
  public DecoratedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingsSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut uses no parent, so the inflater has no container to build the root's layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingsSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the inflater build layout params from parent
    // without adding the view; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.widget_settings_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingsSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if titleLabel is absent, the slideBar and subHeaderLabel checks pass, and the
    // block exits with id holding R.id.titleLabel.
    missingId: {
      id = R.id.slideBar;
      SeekBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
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

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.widgetLabel;
      TextView widgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabel == null) {
        break missingId;
      }

      return new WidgetSettingsSlideBinding((DecoratedLinearLayout) rootView, slideBar,
          subHeaderLabel, titleLabel, topLayout, widgetLabel);
    }
    // Turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
