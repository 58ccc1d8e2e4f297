/*
 * Binds the root of the widget_course_schedule_compat layout and its seven required child views
 * into one object with final public fields. Calls flow one way: the one-argument inflate delegates
 * to the three-argument one, which inflates the layout and passes its root to bind, and bind finds
 * each child by id before calling the private constructor. No instance exists with a missing view,
 * because bind throws first.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.lannera.trainer.fit.R;

public final class WidgetCourseScheduleCompatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final MaterialButton buttonStartWorkout;

  @NonNull
  public final TextView dayWorkoutLabel;

  @NonNull
  public final TextView exerciseCountLabel;

  @NonNull
  public final ImageView exerciseImage;

  @NonNull
  public final ImageButton openComponentsButton;

  @NonNull
  public final TextView trainingNameLabel;

  /**
   * Reached only from bind after every lookup succeeded, so each stored view is non-null.
   */
  private WidgetCourseScheduleCompatBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backgroundView, @NonNull MaterialButton buttonStartWorkout,
      @NonNull TextView dayWorkoutLabel, @NonNull TextView exerciseCountLabel,
      @NonNull ImageView exerciseImage, @NonNull ImageButton openComponentsButton,
      @NonNull TextView trainingNameLabel) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.buttonStartWorkout = buttonStartWorkout;
    this.dayWorkoutLabel = dayWorkoutLabel;
    this.exerciseCountLabel = exerciseCountLabel;
    this.exerciseImage = exerciseImage;
    this.openComponentsButton = openComponentsButton;
    this.trainingNameLabel = trainingNameLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourseScheduleCompatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is attached nowhere, so the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCourseScheduleCompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // rather than the parent, which bind needs, while the parent still supplies layout params;
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_course_schedule_compat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCourseScheduleCompatBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Lookups run in field order and stop at the first view not found: if dayWorkoutLabel is
    // absent, backgroundView and buttonStartWorkout were already found, id equals
    // R.id.dayWorkoutLabel at the break, and the later four lookups never run.
    missingId: {
      id = R.id.backgroundView;
      LinearLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.buttonStartWorkout;
      MaterialButton buttonStartWorkout = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartWorkout == null) {
        break missingId;
      }

      id = R.id.dayWorkoutLabel;
      TextView dayWorkoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayWorkoutLabel == null) {
        break missingId;
      }

      id = R.id.exerciseCountLabel;
      TextView exerciseCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (exerciseCountLabel == null) {
        break missingId;
      }

      id = R.id.exerciseImage;
      ImageView exerciseImage = ViewBindings.findChildViewById(rootView, id);
      if (exerciseImage == null) {
        break missingId;
      }

      id = R.id.openComponentsButton;
      ImageButton openComponentsButton = ViewBindings.findChildViewById(rootView, id);
      if (openComponentsButton == null) {
        break missingId;
      }

      id = R.id.trainingNameLabel;
      TextView trainingNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainingNameLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed in is a FrameLayout, such as
      // this layout's own root.
      return new WidgetCourseScheduleCompatBinding((FrameLayout) rootView, backgroundView,
          buttonStartWorkout, dayWorkoutLabel, exerciseCountLabel, exerciseImage,
          openComponentsButton, trainingNameLabel);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
