/*
 * Binds the root of the widget_day_content layout, a ConstraintLayout, and six required child
 * views into final public fields. The three-argument inflate inflates the layout, attaches it only
 * on request, and passes the root to bind. bind finds each child by id in field order and throws a
 * NullPointerException naming the first missing id, so a constructed binding holds every view.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.views.IndicatorSuccessfullyImageView;

public final class WidgetDayContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any kind of view with this id; the same holds for
   * topDivider.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final IndicatorSuccessfullyImageView indicatorSuccessfully;

  @NonNull
  public final ImageButton infoOutline;

  @NonNull
  public final TextView requestTimeLabel;

  @NonNull
  public final TextView taskNameLabel;

  @NonNull
  public final View topDivider;

  /**
   * Called only by bind once every lookup has returned a view.
   */
  private WidgetDayContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider,
      @NonNull IndicatorSuccessfullyImageView indicatorSuccessfully,
      @NonNull ImageButton infoOutline, @NonNull TextView requestTimeLabel,
      @NonNull TextView taskNameLabel, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.indicatorSuccessfully = indicatorSuccessfully;
    this.infoOutline = infoOutline;
    this.requestTimeLabel = requestTimeLabel;
    this.taskNameLabel = taskNameLabel;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDayContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns it rather than the parent; addView then
    // attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_day_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDayContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.indicatorSuccessfully;
      // A view with this id that is not an IndicatorSuccessfullyImageView makes this assignment
      // throw ClassCastException instead of reaching the null check.
      IndicatorSuccessfullyImageView indicatorSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSuccessfully == null) {
        break missingId;
      }

      id = R.id.infoOutline;
      ImageButton infoOutline = ViewBindings.findChildViewById(rootView, id);
      if (infoOutline == null) {
        break missingId;
      }

      id = R.id.requestTimeLabel;
      TextView requestTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestTimeLabel == null) {
        break missingId;
      }

      id = R.id.taskNameLabel;
      TextView taskNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskNameLabel == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new WidgetDayContentBinding((ConstraintLayout) rootView, bottomDivider,
          indicatorSuccessfully, infoOutline, requestTimeLabel, taskNameLabel, topDivider);
    }
    // id names the first missing view; for example, it is R.id.infoOutline when the two earlier
    // lookups succeeded but that one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
