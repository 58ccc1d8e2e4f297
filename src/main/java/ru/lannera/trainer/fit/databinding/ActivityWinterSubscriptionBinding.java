/*
 * Inflates or wraps the activity_winter_subscription layout and hands out typed references to
 * sixteen of its views plus the ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up every required view once, in a fixed order, and only then builds the binding, whose
 * fields are all final. Callers read those public fields instead of calling findViewById
 * themselves. A missing view fails the whole bind with a NullPointerException naming the resource,
 * so a partly filled binding is never returned.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class ActivityWinterSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appCompatButton2;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView privacePolicy;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TextView subDescription;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView textSubscription;

  @NonNull
  public final TextView textSubscriptionDescription;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final AppCompatButton winterButtonContinue;

  /**
   * Private, so bind is the only way to get an instance and every field comes from a lookup that
   * returned non-null.
   */
  private ActivityWinterSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appCompatButton2, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ImageView imageView13, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull ImageView imageView19, @NonNull TextView privacePolicy, @NonNull TextView refund,
      @NonNull TextView subDescription, @NonNull TextView termsOfUse,
      @NonNull TextView textSubscription, @NonNull TextView textSubscriptionDescription,
      @NonNull TextView textView29, @NonNull TextView textView30,
      @NonNull AppCompatButton winterButtonContinue) {
    this.rootView = rootView;
    this.appCompatButton2 = appCompatButton2;
    this.constraintLayout8 = constraintLayout8;
    this.imageView13 = imageView13;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.privacePolicy = privacePolicy;
    this.refund = refund;
    this.subDescription = subDescription;
    this.termsOfUse = termsOfUse;
    this.textSubscription = textSubscription;
    this.textSubscriptionDescription = textSubscriptionDescription;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.winterButtonContinue = winterButtonContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinterSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinterSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent; the parent is still used for layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_winter_subscription, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinterSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appCompatButton2;
      // findChildViewById searches below rootView, not rootView itself, and its result type is
      // taken from the variable, so a view of another class under this id throws
      // ClassCastException here.
      ImageView appCompatButton2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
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

      id = R.id.subDescription;
      TextView subDescription = ViewBindings.findChildViewById(rootView, id);
      if (subDescription == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.textSubscription;
      TextView textSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textSubscription == null) {
        break missingId;
      }

      id = R.id.textSubscriptionDescription;
      TextView textSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.winterButtonContinue;
      AppCompatButton winterButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (winterButtonContinue == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException even after all sixteen lookups succeeded.
      return new ActivityWinterSubscriptionBinding((ConstraintLayout) rootView, appCompatButton2,
          constraintLayout8, imageView13, imageView16, imageView17, imageView18, imageView19,
          privacePolicy, refund, subDescription, termsOfUse, textSubscription,
          textSubscriptionDescription, textView29, textView30, winterButtonContinue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
