/*
 * Ties the fragment_onboarding2_eighth layout to twelve typed children under a ConstraintLayout
 * root. Five ImageView fields (abs, arms, buttocks, chest, legs) each have a ConstraintLayout
 * field with the same name plus a trailing 1. An extra image view and a text label complete the
 * set. inflate builds the tree and bind resolves all twelve ids in a fixed order before any
 * instance exists. A failed lookup stops bind with an exception naming that view.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class FragmentOnboarding2EighthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView abs;

  @NonNull
  public final ConstraintLayout abs1;

  @NonNull
  public final ImageView arms;

  @NonNull
  public final ConstraintLayout arms1;

  @NonNull
  public final ImageView buttocks;

  @NonNull
  public final ConstraintLayout buttocks1;

  @NonNull
  public final ImageView chest;

  @NonNull
  public final ConstraintLayout chest1;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView legs;

  @NonNull
  public final ConstraintLayout legs1;

  @NonNull
  public final TextView textLabel;

  /**
   * The thirteen parameters come in the same order that bind finds the views. Same-typed
   * neighbours such as abs and arms, or abs1 and arms1, would still compile if swapped, but the
   * fields would then point at the wrong views.
   */
  private FragmentOnboarding2EighthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView abs, @NonNull ConstraintLayout abs1, @NonNull ImageView arms,
      @NonNull ConstraintLayout arms1, @NonNull ImageView buttocks,
      @NonNull ConstraintLayout buttocks1, @NonNull ImageView chest,
      @NonNull ConstraintLayout chest1, @NonNull ImageView imageView6, @NonNull ImageView legs,
      @NonNull ConstraintLayout legs1, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.abs = abs;
    this.abs1 = abs1;
    this.arms = arms;
    this.arms1 = arms1;
    this.buttocks = buttocks;
    this.buttocks1 = buttocks1;
    this.chest = chest;
    this.chest1 = chest1;
    this.imageView6 = imageView6;
    this.legs = legs;
    this.legs1 = legs1;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding2EighthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2EighthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding2_eighth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2EighthBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order, from abs through textLabel. The first null result leaves
    // this block with id set to that view, so the later views are not looked up.
    missingId: {
      id = R.id.abs;
      ImageView abs = ViewBindings.findChildViewById(rootView, id);
      if (abs == null) {
        break missingId;
      }

      id = R.id.abs1;
      ConstraintLayout abs1 = ViewBindings.findChildViewById(rootView, id);
      if (abs1 == null) {
        break missingId;
      }

      id = R.id.arms;
      ImageView arms = ViewBindings.findChildViewById(rootView, id);
      if (arms == null) {
        break missingId;
      }

      id = R.id.arms1;
      ConstraintLayout arms1 = ViewBindings.findChildViewById(rootView, id);
      if (arms1 == null) {
        break missingId;
      }

      id = R.id.buttocks;
      ImageView buttocks = ViewBindings.findChildViewById(rootView, id);
      if (buttocks == null) {
        break missingId;
      }

      id = R.id.buttocks1;
      ConstraintLayout buttocks1 = ViewBindings.findChildViewById(rootView, id);
      if (buttocks1 == null) {
        break missingId;
      }

      id = R.id.chest;
      ImageView chest = ViewBindings.findChildViewById(rootView, id);
      if (chest == null) {
        break missingId;
      }

      id = R.id.chest1;
      ConstraintLayout chest1 = ViewBindings.findChildViewById(rootView, id);
      if (chest1 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.legs;
      ImageView legs = ViewBindings.findChildViewById(rootView, id);
      if (legs == null) {
        break missingId;
      }

      id = R.id.legs1;
      ConstraintLayout legs1 = ViewBindings.findChildViewById(rootView, id);
      if (legs1 == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The abs1, arms1 and other
      // ConstraintLayout children are found as children and are not the root.
      return new FragmentOnboarding2EighthBinding((ConstraintLayout) rootView, abs, abs1, arms,
          arms1, buttocks, buttocks1, chest, chest1, imageView6, legs, legs1, textLabel);
    }
    // Only a break leads here, so id is the first view found missing. For example, if abs, abs1
    // and arms exist but arms1 does not, the message names arms1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
