/*
 * Wraps the fragment_onboarding2_target_weight layout in one object whose public final fields hold
 * ten child views: two ImageViews, three TextViews, two EditTexts and two LinearLayouts under a
 * ConstraintLayout root. Either inflate overload builds the tree and calls bind. bind finds each
 * child by id in a fixed order and throws at the first one that is absent, so a binding exists
 * only when every view is present. The fields never change after construction, so each binding
 * belongs to exactly one inflated tree.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class FragmentOnboarding2TargetWeightBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final TextView entercorrect;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView incorrect;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Despite its name, it is declared and looked up as a LinearLayout, so only LinearLayout methods
   * are available on it.
   */
  @NonNull
  public final LinearLayout textInputLayout;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final EditText weightView;

  private FragmentOnboarding2TargetWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImageView, @NonNull TextView entercorrect,
      @NonNull ImageView imageView5, @NonNull TextView incorrect, @NonNull EditText inputView,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout textInputLayout,
      @NonNull TextView textLabel, @NonNull TextView weightText, @NonNull EditText weightView) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.entercorrect = entercorrect;
    this.imageView5 = imageView5;
    this.incorrect = incorrect;
    this.inputView = inputView;
    this.linearLayout5 = linearLayout5;
    this.textInputLayout = textInputLayout;
    this.textLabel = textLabel;
    this.weightText = weightText;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding2TargetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no container layout params and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2TargetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand afterwards. So a
    // true flag needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding2_target_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2TargetWeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so after a break it still names the view that failed.
    // If chevronImageView and weightView are both missing, the exception names chevronImageView,
    // because it is checked first.
    missingId: {
      id = R.id.chevronImageView;
      // findChildViewById searches only under rootView, not rootView itself, and returns null when
      // nothing carries the id.
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.entercorrect;
      TextView entercorrect = ViewBindings.findChildViewById(rootView, id);
      if (entercorrect == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.incorrect;
      TextView incorrect = ViewBindings.findChildViewById(rootView, id);
      if (incorrect == null) {
        break missingId;
      }

      id = R.id.inputView;
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      LinearLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.weightText;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.weightView;
      EditText weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // All ten lookups succeeded here; the cast still requires the root itself to be a
      // ConstraintLayout, otherwise ClassCastException.
      return new FragmentOnboarding2TargetWeightBinding((ConstraintLayout) rootView,
          chevronImageView, entercorrect, imageView5, incorrect, inputView, linearLayout5,
          textInputLayout, textLabel, weightText, weightView);
    }
    // Only reached after a break; the resource name makes the message show the missing id by name
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
