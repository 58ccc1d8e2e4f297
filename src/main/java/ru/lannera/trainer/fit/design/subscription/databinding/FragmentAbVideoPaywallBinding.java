/*
 * Gives typed access to the eighteen child views of the fragment_ab_video_paywall layout. Both
 * inflate overloads build the layout and then pass its root to bind, and bind may also be called
 * directly on a root inflated elsewhere. bind finds each view by id in a fixed order and stops at
 * the first one that is absent, throwing an exception that names it. Only when all eighteen are
 * present does it call the private constructor, so every public field of an instance is set and
 * never changes afterwards.
 */
package ru.lannera.trainer.fit.design.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.design.subscription.R;

public final class FragmentAbVideoPaywallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView privacePolicy;

  @NonNull
  public final TextView refund;

  @NonNull
  public final ConstraintLayout subscribeBtn;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final VideoView videoview;

  /**
   * Reachable only from bind, which guarantees that each argument is a found view and never null.
   */
  private FragmentAbVideoPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ImageView gifView, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull TextView label, @NonNull TextView price,
      @NonNull TextView privacePolicy, @NonNull TextView refund,
      @NonNull ConstraintLayout subscribeBtn, @NonNull TextView termsOfUse,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.gifView = gifView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.label = label;
    this.price = price;
    this.privacePolicy = privacePolicy;
    this.refund = refund;
    this.subscribeBtn = subscribeBtn;
    this.termsOfUse = termsOfUse;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.videoview = videoview;
  }

  /**
   * Returns the cast root from bind, which is what a fragment would hand back as its view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbVideoPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the inflated root then has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbVideoPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, since inflating with attach set to true would return the parent
    // rather than this layout's root. The parent, when given, still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_ab_video_paywall, parent, false);
    // The view is added to parent only after inflation; a true flag with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbVideoPaywallBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // Each lookup sets id before searching, so a failure at any step leaves the right id for the
      // message after the block.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.gifView;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.videoview;
      // The last lookup; reaching the return means all eighteen views were found.
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even
      // though every child lookup passed.
      return new FragmentAbVideoPaywallBinding((ConstraintLayout) rootView, closeBtn, gifView,
          imageView4, imageView5, label, price, privacePolicy, refund, subscribeBtn, termsOfUse,
          textView10, textView11, textView12, textView13, textView14, textView8, textView9,
          videoview);
    }
    // Turns the numeric id into its full resource name, for instance one ending in
    // ":id/videoview", so the message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
