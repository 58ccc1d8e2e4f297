/*
 * Binds the root of the widget_day_header layout, a LinearLayout, and three required children: two
 * TextViews and a plain View. inflate produces the root and passes it to bind, which finds
 * dateFinishedLabel, dayTaskLabel and dividerView in that order. It builds the binding only when
 * all three exist, and otherwise throws a NullPointerException that names the missing id.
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

public final class WidgetDayHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateFinishedLabel;

  @NonNull
  public final TextView dayTaskLabel;

  /**
   * Declared as View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View dividerView;

  private WidgetDayHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateFinishedLabel, @NonNull TextView dayTaskLabel,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.dateFinishedLabel = dateFinishedLabel;
    this.dayTaskLabel = dayTaskLabel;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.widget_day_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDayHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // If only dividerView is missing, both labels are found first and the block breaks with id
    // equal to R.id.dividerView.
    missingId: {
      id = R.id.dateFinishedLabel;
      TextView dateFinishedLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFinishedLabel == null) {
        break missingId;
      }

      id = R.id.dayTaskLabel;
      TextView dayTaskLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayTaskLabel == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new WidgetDayHeaderBinding((LinearLayout) rootView, dateFinishedLabel, dayTaskLabel,
          dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
