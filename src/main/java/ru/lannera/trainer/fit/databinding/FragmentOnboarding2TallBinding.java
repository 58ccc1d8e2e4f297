/*
 * Wraps the fragment_onboarding2_tall layout in one object whose public final fields hold nine
 * child views (TextViews, an ImageView, two EditTexts and a LinearLayout) under a ConstraintLayout
 * root. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by id and builds the object only when all nine are found. The fields are set once in the private
 * constructor, so a binding stays tied to one tree, and a new tree needs a new binding.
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

public final class FragmentOnboarding2TallBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, the accessor the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonFoot;

  @NonNull
  public final TextView buttonSantimiter;

  @NonNull
  public final TextView entercorrect;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView incorrect;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final EditText inputViewFt;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textLabel;

  private FragmentOnboarding2TallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonFoot, @NonNull TextView buttonSantimiter,
      @NonNull TextView entercorrect, @NonNull ImageView imageView4, @NonNull TextView incorrect,
      @NonNull EditText inputView, @NonNull EditText inputViewFt,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.buttonFoot = buttonFoot;
    this.buttonSantimiter = buttonSantimiter;
    this.entercorrect = entercorrect;
    this.imageView4 = imageView4;
    this.incorrect = incorrect;
    this.inputView = inputView;
    this.inputViewFt = inputViewFt;
    this.linearLayout3 = linearLayout3;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding2TallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2TallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding2_tall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2TallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order and stop at the first null. If both inputView and textLabel are
    // missing, id holds R.id.inputView when the block is left.
    missingId: {
      id = R.id.buttonFoot;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      TextView buttonFoot = ViewBindings.findChildViewById(rootView, id);
      if (buttonFoot == null) {
        break missingId;
      }

      id = R.id.buttonSantimiter;
      TextView buttonSantimiter = ViewBindings.findChildViewById(rootView, id);
      if (buttonSantimiter == null) {
        break missingId;
      }

      id = R.id.entercorrect;
      TextView entercorrect = ViewBindings.findChildViewById(rootView, id);
      if (entercorrect == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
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

      id = R.id.inputViewFt;
      EditText inputViewFt = ViewBindings.findChildViewById(rootView, id);
      if (inputViewFt == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all nine lookups succeed.
      return new FragmentOnboarding2TallBinding((ConstraintLayout) rootView, buttonFoot,
          buttonSantimiter, entercorrect, imageView4, incorrect, inputView, inputViewFt,
          linearLayout3, textLabel);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
