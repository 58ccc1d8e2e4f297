/*
 * Holds typed references to the views of the activity_step layout so callers need no findViewById
 * calls. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * twelve child views by ID, in a fixed order, and hands them with the root to the private
 * constructor. If any lookup fails, no object is created and an exception names the missing ID.
 * Callers get the root through getRoot and the children through the public final fields.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;

import ru.lannera.trainer.fit.R;

/**
 * The constructor is private, so instances come only from bind. Each field is assigned once and
 * holds a view that bind has already found.
 */
public final class ActivityStepBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot, which is the root the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView caloriesBurnedLabel;

  @NonNull
  public final TextView distanceLabelView;

  @NonNull
  public final TextView labelDailySteps;

  @NonNull
  public final TextView stepCountView;

  @NonNull
  public final TextView todayView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCaloriesView;

  @NonNull
  public final TextView totalDistanceView;

  @NonNull
  public final TextView totalStepsView;

  private ActivityStepBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull BarChart barChart,
      @NonNull TextView caloriesBurnedLabel, @NonNull TextView distanceLabelView,
      @NonNull TextView labelDailySteps, @NonNull TextView stepCountView,
      @NonNull TextView todayView, @NonNull Toolbar toolbar, @NonNull TextView totalCaloriesView,
      @NonNull TextView totalDistanceView, @NonNull TextView totalStepsView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appBarLayout = appBarLayout;
    this.barChart = barChart;
    this.caloriesBurnedLabel = caloriesBurnedLabel;
    this.distanceLabelView = distanceLabelView;
    this.labelDailySteps = labelDailySteps;
    this.stepCountView = stepCountView;
    this.todayView = todayView;
    this.toolbar = toolbar;
    this.totalCaloriesView = totalCaloriesView;
    this.totalDistanceView = totalDistanceView;
    this.totalStepsView = totalStepsView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout parameters from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent. The parent is still passed so the root's layout parameters are built for that
    // container.
    View root = inflater.inflate(R.layout.activity_step, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so the code after the block can still read the ID
    // that failed. Each break missingId skips the constructor call and lands on the throw.
    missingId: {
      id = R.id.adLayout;
      // findChildViewById searches the descendants of rootView for the ID. A null result stops the
      // sequence, so later IDs are never checked.
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.caloriesBurnedLabel;
      TextView caloriesBurnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (caloriesBurnedLabel == null) {
        break missingId;
      }

      id = R.id.distanceLabelView;
      TextView distanceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabelView == null) {
        break missingId;
      }

      id = R.id.labelDailySteps;
      TextView labelDailySteps = ViewBindings.findChildViewById(rootView, id);
      if (labelDailySteps == null) {
        break missingId;
      }

      id = R.id.stepCountView;
      TextView stepCountView = ViewBindings.findChildViewById(rootView, id);
      if (stepCountView == null) {
        break missingId;
      }

      id = R.id.todayView;
      TextView todayView = ViewBindings.findChildViewById(rootView, id);
      if (todayView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalCaloriesView;
      TextView totalCaloriesView = ViewBindings.findChildViewById(rootView, id);
      if (totalCaloriesView == null) {
        break missingId;
      }

      id = R.id.totalDistanceView;
      TextView totalDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceView == null) {
        break missingId;
      }

      id = R.id.totalStepsView;
      TextView totalStepsView = ViewBindings.findChildViewById(rootView, id);
      if (totalStepsView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // given root is not a CoordinatorLayout.
      return new ActivityStepBinding((CoordinatorLayout) rootView, adLayout, appBarLayout, barChart,
          caloriesBurnedLabel, distanceLabelView, labelDailySteps, stepCountView, todayView,
          toolbar, totalCaloriesView, totalDistanceView, totalStepsView);
    }
    // getResourceName turns the numeric ID into its full name, such as
    // ru.lannera.trainer.fit:id/barChart, so the message names the first view not found in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
