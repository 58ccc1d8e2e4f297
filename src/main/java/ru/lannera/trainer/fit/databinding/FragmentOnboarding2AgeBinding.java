/*
 * Ties the fragment_onboarding2_age layout to five typed children under a ConstraintLayout root:
 * three text views, an image view and an editable input. inflate builds the tree and hands the
 * root to bind. bind resolves each child by id in declaration order, and the constructor stores
 * them unchanged. Callers reach the tree through getRoot and the children through the public
 * fields. A missing child stops construction with an exception naming it.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class FragmentOnboarding2AgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView entercorrect;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView incorrect;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final TextView textLabel;

  private FragmentOnboarding2AgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView entercorrect, @NonNull ImageView imageView4, @NonNull TextView incorrect,
      @NonNull EditText inputView, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.entercorrect = entercorrect;
    this.imageView4 = imageView4;
    this.incorrect = incorrect;
    this.inputView = inputView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding2AgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2AgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding2_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2AgeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order: entercorrect, imageView4, incorrect, inputView, textLabel.
    // If two are missing, only the earlier one is named; with both incorrect and textLabel absent,
    // the message names incorrect.
    missingId: {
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

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Three arguments here share the type TextView. Swapping entercorrect, incorrect or
      // textLabel would still compile but would bind the wrong view to a field, so the order must
      // match the constructor's parameters.
      return new FragmentOnboarding2AgeBinding((ConstraintLayout) rootView, entercorrect, imageView4,
          incorrect, inputView, textLabel);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
