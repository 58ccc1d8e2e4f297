/*
 * Binds the chart_steps_marker_view layout: a LinearLayout root with three required TextViews,
 * stepCountView, textDateView and textHoursView. inflate delegates to bind, which checks the three
 * children in that order. If any is absent, bind throws a NullPointerException naming the first
 * one missing, and no binding is built.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class ChartStepsMarkerViewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepCountView;

  @NonNull
  public final TextView textDateView;

  @NonNull
  public final TextView textHoursView;

  private ChartStepsMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stepCountView, @NonNull TextView textDateView,
      @NonNull TextView textHoursView) {
    this.rootView = rootView;
    this.stepCountView = stepCountView;
    this.textDateView = textDateView;
    this.textHoursView = textHoursView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartStepsMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartStepsMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root itself is returned; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.chart_steps_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartStepsMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stepCountView;
      TextView stepCountView = ViewBindings.findChildViewById(rootView, id);
      if (stepCountView == null) {
        break missingId;
      }

      id = R.id.textDateView;
      TextView textDateView = ViewBindings.findChildViewById(rootView, id);
      if (textDateView == null) {
        break missingId;
      }

      id = R.id.textHoursView;
      TextView textHoursView = ViewBindings.findChildViewById(rootView, id);
      if (textHoursView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new ChartStepsMarkerViewBinding((LinearLayout) rootView, stepCountView, textDateView,
          textHoursView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
