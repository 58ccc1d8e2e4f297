/*
 * Binds the views of the fragment_variant_b_subscription layout to typed final fields. Callers get
 * an instance from either inflate overload, which inflates the layout and hands its root to bind,
 * or from bind directly when the view tree already exists. bind looks up every required child id
 * in a fixed order and passes the results to the private constructor. The first id not found
 * aborts the binding with a NullPointerException naming that resource. getRoot returns the
 * layout's root ConstraintLayout.
 */
package ru.lannera.trainer.fit.design.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.design.subscription.R;

/**
 * Holds one reference per required view plus the root, and none of them can be reassigned once
 * built.
 */
public final class FragmentVariantBSubscriptionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, and bind reaches the constructor
   * only after every lookup returned non-null, so no field of a built instance is null.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Switch freeTrialSwitch;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed ConstraintLayout, and bind assigns the view found under R.id.imageView2 to that type, so
   * a view of another class under that id makes bind throw ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout imageView2;

  /**
   * Same type rule as imageView2, applied to R.id.imageView3.
   */
  @NonNull
  public final ConstraintLayout imageView3;

  @NonNull
  public final TextView monthDescription;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final ConstraintLayout monthly;

  @NonNull
  public final TextView privacePolicy;

  @NonNull
  public final TextView refund;

  @NonNull
  public final ConstraintLayout subscribeBtn;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView textSubscriptionLabel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView weekDescription;

  @NonNull
  public final TextView weekTitle;

  @NonNull
  public final ConstraintLayout weekly;

  @NonNull
  public final TextView yearDescription;

  @NonNull
  public final TextView yearTitle;

  @NonNull
  public final ConstraintLayout yearly;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentVariantBSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout constraintLayout,
      @NonNull Switch freeTrialSwitch, @NonNull ImageView imageView,
      @NonNull ConstraintLayout imageView2, @NonNull ConstraintLayout imageView3,
      @NonNull TextView monthDescription, @NonNull TextView monthTitle,
      @NonNull ConstraintLayout monthly, @NonNull TextView privacePolicy, @NonNull TextView refund,
      @NonNull ConstraintLayout subscribeBtn, @NonNull TextView termsOfUse,
      @NonNull TextView textSubscriptionLabel, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView weekDescription,
      @NonNull TextView weekTitle, @NonNull ConstraintLayout weekly,
      @NonNull TextView yearDescription, @NonNull TextView yearTitle,
      @NonNull ConstraintLayout yearly) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.freeTrialSwitch = freeTrialSwitch;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.monthDescription = monthDescription;
    this.monthTitle = monthTitle;
    this.monthly = monthly;
    this.privacePolicy = privacePolicy;
    this.refund = refund;
    this.subscribeBtn = subscribeBtn;
    this.termsOfUse = termsOfUse;
    this.textSubscriptionLabel = textSubscriptionLabel;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.weekDescription = weekDescription;
    this.weekTitle = weekTitle;
    this.weekly = weekly;
    this.yearDescription = yearDescription;
    this.yearTitle = yearTitle;
    this.yearly = yearly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentVariantBSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params; attachToParent true
   * requires a non-null parent, because addView is called on it directly and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentVariantBSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent rather than
    // the inflated view, and bind needs the layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_variant_b_subscription, parent, false);
    if (attachToParent) {
      // Appends root as parent's last child, keeping the layout params the inflater generated from
      // parent in the call above.
      parent.addView(root);
    }
    // If a required view is missing, bind throws here after root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing all 27 required ids; lookups run
   * in field order and the binding fails on the first missing one, so later missing ids are not
   * reported.
   */
  @NonNull
  public static FragmentVariantBSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a null result that breaks out of this block leaves id
    // holding the failed resource id; the code after the block runs only after such a break, since
    // the block ends in a return.
    missingId: {
      id = R.id.close_btn;
      // Example: if the layout lacks R.id.close_btn, id equals R.id.close_btn, the break skips
      // every later lookup, and the exception message ends with that id's resource name.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.freeTrialSwitch;
      Switch freeTrialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialSwitch == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ConstraintLayout imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ConstraintLayout imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.month_description;
      TextView monthDescription = ViewBindings.findChildViewById(rootView, id);
      if (monthDescription == null) {
        break missingId;
      }

      id = R.id.month_title;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.monthly;
      ConstraintLayout monthly = ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.privace_policy;
      TextView privacePolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacePolicy == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.subscribe_btn;
      ConstraintLayout subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.textSubscriptionLabel;
      TextView textSubscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionLabel == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.week_description;
      TextView weekDescription = ViewBindings.findChildViewById(rootView, id);
      if (weekDescription == null) {
        break missingId;
      }

      id = R.id.week_title;
      TextView weekTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }

      id = R.id.weekly;
      ConstraintLayout weekly = ViewBindings.findChildViewById(rootView, id);
      if (weekly == null) {
        break missingId;
      }

      id = R.id.year_description;
      TextView yearDescription = ViewBindings.findChildViewById(rootView, id);
      if (yearDescription == null) {
        break missingId;
      }

      id = R.id.year_title;
      TextView yearTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearTitle == null) {
        break missingId;
      }

      id = R.id.yearly;
      ConstraintLayout yearly = ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root passes every
      // lookup above and then throws ClassCastException here.
      return new FragmentVariantBSubscriptionBinding((ConstraintLayout) rootView, closeBtn,
          constraintLayout, freeTrialSwitch, imageView, imageView2, imageView3, monthDescription,
          monthTitle, monthly, privacePolicy, refund, subscribeBtn, termsOfUse,
          textSubscriptionLabel, textView, textView2, textView3, textView4, textView5, textView6,
          textView7, weekDescription, weekTitle, weekly, yearDescription, yearTitle, yearly);
    }
    // getResourceName returns the qualified package:type/entry form, so the message shows the id's
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource exception, when the layout lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
