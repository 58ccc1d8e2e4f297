/*
 * Gives typed access to the views of the fragment_unlock_subscription layout through final fields,
 * so callers need no repeated lookups. Callers either inflate the layout with one of the inflate
 * overloads or pass an already inflated tree to bind; both paths end in bind. bind finds every
 * required child, casts the root and hands everything to the private constructor. After
 * construction the object only holds view references and keeps no static state.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.lannera.trainer.fit.R;

public final class FragmentUnlockSubscriptionBinding implements ViewBinding {
  /**
   * Backs getRoot. When built by bind it is the same object as the public rootView field, so both
   * names lead to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Barrier annualBarrier;

  @NonNull
  public final ConstraintLayout buttonAnnualSubscription;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ConstraintLayout buttonQuarter;

  @NonNull
  public final ConstraintLayout buttonSubscribeMonth;

  @NonNull
  public final ImageView fillCheckIndicator;

  @NonNull
  public final ImageView fillCheckMonthIndicator;

  @NonNull
  public final ImageView fillCheckQuarterIndicator;

  @NonNull
  public final TextView labelAnnualPricing;

  @NonNull
  public final TextView labelAnnualSavings;

  @NonNull
  public final TextView labelFreeAds;

  @NonNull
  public final TextView labelGetEverything;

  @NonNull
  public final TextView labelHealthyMeal;

  @NonNull
  public final TextView labelQuarter;

  @NonNull
  public final TextView labelQuarterPricing;

  @NonNull
  public final TextView labelRemoveAds;

  @NonNull
  public final TextView labelStartLoosing;

  @NonNull
  public final TextView labelSubscribeMonth;

  @NonNull
  public final TextView labelTrialPricing;

  @NonNull
  public final Barrier quarterBarrier;

  /**
   * Public alias of the root, filled by bind from the same cast as rootView_. It points at the
   * view getRoot returns, so changing how one is filled without the other would let the two
   * diverge.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView savingQuarterLabel;

  @NonNull
  public final TextView savingsYearLabel;

  private FragmentUnlockSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier annualBarrier, @NonNull ConstraintLayout buttonAnnualSubscription,
      @NonNull MaterialButton buttonContinue, @NonNull ConstraintLayout buttonQuarter,
      @NonNull ConstraintLayout buttonSubscribeMonth, @NonNull ImageView fillCheckIndicator,
      @NonNull ImageView fillCheckMonthIndicator, @NonNull ImageView fillCheckQuarterIndicator,
      @NonNull TextView labelAnnualPricing, @NonNull TextView labelAnnualSavings,
      @NonNull TextView labelFreeAds, @NonNull TextView labelGetEverything,
      @NonNull TextView labelHealthyMeal, @NonNull TextView labelQuarter,
      @NonNull TextView labelQuarterPricing, @NonNull TextView labelRemoveAds,
      @NonNull TextView labelStartLoosing, @NonNull TextView labelSubscribeMonth,
      @NonNull TextView labelTrialPricing, @NonNull Barrier quarterBarrier,
      @NonNull RelativeLayout rootView2, @NonNull TextView savingQuarterLabel,
      @NonNull TextView savingsYearLabel) {
    this.rootView_ = rootView;
    this.annualBarrier = annualBarrier;
    this.buttonAnnualSubscription = buttonAnnualSubscription;
    this.buttonContinue = buttonContinue;
    this.buttonQuarter = buttonQuarter;
    this.buttonSubscribeMonth = buttonSubscribeMonth;
    this.fillCheckIndicator = fillCheckIndicator;
    this.fillCheckMonthIndicator = fillCheckMonthIndicator;
    this.fillCheckQuarterIndicator = fillCheckQuarterIndicator;
    this.labelAnnualPricing = labelAnnualPricing;
    this.labelAnnualSavings = labelAnnualSavings;
    this.labelFreeAds = labelFreeAds;
    this.labelGetEverything = labelGetEverything;
    this.labelHealthyMeal = labelHealthyMeal;
    this.labelQuarter = labelQuarter;
    this.labelQuarterPricing = labelQuarterPricing;
    this.labelRemoveAds = labelRemoveAds;
    this.labelStartLoosing = labelStartLoosing;
    this.labelSubscribeMonth = labelSubscribeMonth;
    this.labelTrialPricing = labelTrialPricing;
    this.quarterBarrier = quarterBarrier;
    this.rootView = rootView2;
    this.savingQuarterLabel = savingQuarterLabel;
    this.savingsYearLabel = savingsYearLabel;
  }

  /**
   * Implements ViewBinding and returns the root this binding was built from, typed as
   * RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the layout's root layout_ attributes are not turned into LayoutParams and
   * nothing is attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentUnlockSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root and not the
    // parent; the root casts in bind depend on that. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_unlock_subscription, parent, false);
    // parent may only be null when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from fragment_unlock_subscription by any means. The root must be a
   * RelativeLayout, or the casts throw ClassCastException rather than the NullPointerException
   * used for missing children.
   */
  @NonNull
  public static FragmentUnlockSubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id is assigned before each lookup, not after, so when a lookup yields null it still names
      // the view that failed. Moving an assignment below its lookup would report the previous view
      // instead.
      id = R.id.annualBarrier;
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when none has the ID. If the root is not a ViewGroup, this first lookup already fails, so
      // annualBarrier is reported missing.
      Barrier annualBarrier = ViewBindings.findChildViewById(rootView, id);
      if (annualBarrier == null) {
        break missingId;
      }

      id = R.id.buttonAnnualSubscription;
      ConstraintLayout buttonAnnualSubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnnualSubscription == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonQuarter;
      ConstraintLayout buttonQuarter = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuarter == null) {
        break missingId;
      }

      id = R.id.buttonSubscribeMonth;
      ConstraintLayout buttonSubscribeMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribeMonth == null) {
        break missingId;
      }

      id = R.id.fillCheckIndicator;
      ImageView fillCheckIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fillCheckIndicator == null) {
        break missingId;
      }

      id = R.id.fillCheckMonthIndicator;
      ImageView fillCheckMonthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fillCheckMonthIndicator == null) {
        break missingId;
      }

      id = R.id.fillCheckQuarterIndicator;
      ImageView fillCheckQuarterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fillCheckQuarterIndicator == null) {
        break missingId;
      }

      id = R.id.labelAnnualPricing;
      TextView labelAnnualPricing = ViewBindings.findChildViewById(rootView, id);
      if (labelAnnualPricing == null) {
        break missingId;
      }

      id = R.id.labelAnnualSavings;
      TextView labelAnnualSavings = ViewBindings.findChildViewById(rootView, id);
      if (labelAnnualSavings == null) {
        break missingId;
      }

      id = R.id.labelFreeAds;
      TextView labelFreeAds = ViewBindings.findChildViewById(rootView, id);
      if (labelFreeAds == null) {
        break missingId;
      }

      id = R.id.labelGetEverything;
      TextView labelGetEverything = ViewBindings.findChildViewById(rootView, id);
      if (labelGetEverything == null) {
        break missingId;
      }

      id = R.id.labelHealthyMeal;
      TextView labelHealthyMeal = ViewBindings.findChildViewById(rootView, id);
      if (labelHealthyMeal == null) {
        break missingId;
      }

      id = R.id.labelQuarter;
      TextView labelQuarter = ViewBindings.findChildViewById(rootView, id);
      if (labelQuarter == null) {
        break missingId;
      }

      id = R.id.labelQuarterPricing;
      TextView labelQuarterPricing = ViewBindings.findChildViewById(rootView, id);
      if (labelQuarterPricing == null) {
        break missingId;
      }

      id = R.id.labelRemoveAds;
      TextView labelRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (labelRemoveAds == null) {
        break missingId;
      }

      id = R.id.labelStartLoosing;
      TextView labelStartLoosing = ViewBindings.findChildViewById(rootView, id);
      if (labelStartLoosing == null) {
        break missingId;
      }

      id = R.id.labelSubscribeMonth;
      TextView labelSubscribeMonth = ViewBindings.findChildViewById(rootView, id);
      if (labelSubscribeMonth == null) {
        break missingId;
      }

      id = R.id.labelTrialPricing;
      TextView labelTrialPricing = ViewBindings.findChildViewById(rootView, id);
      if (labelTrialPricing == null) {
        break missingId;
      }

      id = R.id.quarterBarrier;
      Barrier quarterBarrier = ViewBindings.findChildViewById(rootView, id);
      if (quarterBarrier == null) {
        break missingId;
      }

      // The root is cast here, between the lookups. A root of the wrong type therefore fails with
      // ClassCastException only after all earlier children were found, and a missing earlier child
      // is reported first.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.savingQuarterLabel;
      TextView savingQuarterLabel = ViewBindings.findChildViewById(rootView, id);
      if (savingQuarterLabel == null) {
        break missingId;
      }

      id = R.id.savingsYearLabel;
      TextView savingsYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (savingsYearLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the first argument,
      // so rootView_ and rootView receive the same object.
      return new FragmentUnlockSubscriptionBinding((RelativeLayout) rootView, annualBarrier,
          buttonAnnualSubscription, buttonContinue, buttonQuarter, buttonSubscribeMonth,
          fillCheckIndicator, fillCheckMonthIndicator, fillCheckQuarterIndicator,
          labelAnnualPricing, labelAnnualSavings, labelFreeAds, labelGetEverything,
          labelHealthyMeal, labelQuarter, labelQuarterPricing, labelRemoveAds, labelStartLoosing,
          labelSubscribeMonth, labelTrialPricing, quarterBarrier, rootView2, savingQuarterLabel,
          savingsYearLabel);
    }
    // The labeled block is left only through a break, so id holds the failing view's ID.
    // getResourceName expands it into the full package:type/entry name; for example, a missing
    // buttonContinue gives a name ending in id/buttonContinue.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
