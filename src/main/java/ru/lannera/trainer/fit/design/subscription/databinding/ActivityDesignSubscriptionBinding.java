/*
 * Gives typed access to the views of the activity_design_subscription layout, so callers need no
 * lookups of their own. Either inflate overload builds the layout and passes its root to bind, or
 * a caller hands an already inflated root straight to bind. bind looks up all fifteen child views
 * by id and calls the private constructor only after every one is found. An instance therefore
 * never holds a null field, and its references stay fixed for as long as it exists.
 */
package ru.lannera.trainer.fit.design.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.design.subscription.R;

public final class ActivityDesignSubscriptionBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, after the cast to ConstraintLayout; getRoot is the
   * only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomCardFrame;

  @NonNull
  public final ConstraintLayout buttonSubscribe;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout counterLayout;

  @NonNull
  public final TextView freeTrialStaticLabel;

  @NonNull
  public final TextView goalAchiveStaticLabel;

  @NonNull
  public final TextView inThirtyDaysStaticLabel;

  @NonNull
  public final TextView labelDaysStatic;

  @NonNull
  public final TextView labelFreeDaysCount;

  @NonNull
  public final TextView labelIsReady;

  @NonNull
  public final TextView labelWillLose;

  @NonNull
  public final TextView losingValueStaticLabel;

  @NonNull
  public final TextView personalPlanStaticLabel;

  @NonNull
  public final TextView resultGuaranteedStaticLabel;

  @NonNull
  public final TextView thenPriceLabel;

  private ActivityDesignSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomCardFrame, @NonNull ConstraintLayout buttonSubscribe,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout counterLayout,
      @NonNull TextView freeTrialStaticLabel, @NonNull TextView goalAchiveStaticLabel,
      @NonNull TextView inThirtyDaysStaticLabel, @NonNull TextView labelDaysStatic,
      @NonNull TextView labelFreeDaysCount, @NonNull TextView labelIsReady,
      @NonNull TextView labelWillLose, @NonNull TextView losingValueStaticLabel,
      @NonNull TextView personalPlanStaticLabel, @NonNull TextView resultGuaranteedStaticLabel,
      @NonNull TextView thenPriceLabel) {
    this.rootView = rootView;
    this.bottomCardFrame = bottomCardFrame;
    this.buttonSubscribe = buttonSubscribe;
    this.closeButton = closeButton;
    this.counterLayout = counterLayout;
    this.freeTrialStaticLabel = freeTrialStaticLabel;
    this.goalAchiveStaticLabel = goalAchiveStaticLabel;
    this.inThirtyDaysStaticLabel = inThirtyDaysStaticLabel;
    this.labelDaysStatic = labelDaysStatic;
    this.labelFreeDaysCount = labelFreeDaysCount;
    this.labelIsReady = labelIsReady;
    this.labelWillLose = labelWillLose;
    this.losingValueStaticLabel = losingValueStaticLabel;
    this.personalPlanStaticLabel = personalPlanStaticLabel;
    this.resultGuaranteedStaticLabel = resultGuaranteedStaticLabel;
    this.thenPriceLabel = thenPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it gets no layout params from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static ActivityDesignSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate with true returns the parent instead of
    // the inflated view, and bind needs the layout's own root. Passing a parent still lets the
    // inflater use it for the root's layout params.
    View root = inflater.inflate(R.layout.activity_design_subscription, parent, false);
    // With attachToParent set to true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignSubscriptionBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // The ids are checked in this fixed order, so when several views are missing, only the first
      // one in this order is reported.
      id = R.id.bottom_card_frame;
      FrameLayout bottomCardFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardFrame == null) {
        break missingId;
      }

      id = R.id.button_subscribe;
      ConstraintLayout buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.counter_layout;
      ConstraintLayout counterLayout = ViewBindings.findChildViewById(rootView, id);
      if (counterLayout == null) {
        break missingId;
      }

      id = R.id.free_trial_static_label;
      TextView freeTrialStaticLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialStaticLabel == null) {
        break missingId;
      }

      id = R.id.goal_achive_static_label;
      TextView goalAchiveStaticLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalAchiveStaticLabel == null) {
        break missingId;
      }

      id = R.id.in_thirty_days_static_label;
      TextView inThirtyDaysStaticLabel = ViewBindings.findChildViewById(rootView, id);
      if (inThirtyDaysStaticLabel == null) {
        break missingId;
      }

      id = R.id.label_days_static;
      TextView labelDaysStatic = ViewBindings.findChildViewById(rootView, id);
      if (labelDaysStatic == null) {
        break missingId;
      }

      id = R.id.label_free_days_count;
      TextView labelFreeDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (labelFreeDaysCount == null) {
        break missingId;
      }

      id = R.id.label_is_ready;
      TextView labelIsReady = ViewBindings.findChildViewById(rootView, id);
      if (labelIsReady == null) {
        break missingId;
      }

      id = R.id.label_will_lose;
      TextView labelWillLose = ViewBindings.findChildViewById(rootView, id);
      if (labelWillLose == null) {
        break missingId;
      }

      id = R.id.losing_value_static_label;
      TextView losingValueStaticLabel = ViewBindings.findChildViewById(rootView, id);
      if (losingValueStaticLabel == null) {
        break missingId;
      }

      id = R.id.personal_plan_static_label;
      TextView personalPlanStaticLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalPlanStaticLabel == null) {
        break missingId;
      }

      id = R.id.result_guaranteed_static_label;
      TextView resultGuaranteedStaticLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultGuaranteedStaticLabel == null) {
        break missingId;
      }

      id = R.id.then_price_label;
      TextView thenPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (thenPriceLabel == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityDesignSubscriptionBinding((ConstraintLayout) rootView, bottomCardFrame,
          buttonSubscribe, closeButton, counterLayout, freeTrialStaticLabel, goalAchiveStaticLabel,
          inThirtyDaysStaticLabel, labelDaysStatic, labelFreeDaysCount, labelIsReady, labelWillLose,
          losingValueStaticLabel, personalPlanStaticLabel, resultGuaranteedStaticLabel,
          thenPriceLabel);
    }
    // getResourceName gives the full "package:type/entry" form, for example ending in
    // ":id/close_button" when that lookup failed. It throws Resources.NotFoundException if the id
    // has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly means a caller never receives a binding with some fields left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
