/*
 * Finds the six required views of the weight entry layout under its ConstraintLayout root and
 * keeps them in final fields for the screen that reads the typed weight. inflate builds the tree
 * and delegates to bind, which checks the ids in turn and throws before any instance exists if one
 * is absent.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

/**
 * Binds fragment_onboarding2_weight: the unit switches, the weight input and its two error
 * labels. Every view is required.
 */
public final class FragmentOnboarding2WeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonKg;

  @NonNull
  public final TextView buttonPounds;

  @NonNull
  public final TextView entercorrect;

  @NonNull
  public final TextView incorrect;

  /**
   * Declared as EditText, so the layout must hold an EditText or a subclass under this id, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final EditText inputView;

  @NonNull
  public final TextView textLabel;

  /**
   * Reached only from bind, after all six lookups returned views.
   */
  private FragmentOnboarding2WeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonKg, @NonNull TextView buttonPounds, @NonNull TextView entercorrect,
      @NonNull TextView incorrect, @NonNull EditText inputView, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.buttonKg = buttonKg;
    this.buttonPounds = buttonPounds;
    this.entercorrect = entercorrect;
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
  public static FragmentOnboarding2WeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2WeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of this root, so the root
    // is built detached and added by hand below.
    View root = inflater.inflate(R.layout.fragment_onboarding2_weight, parent, false);
    // Passing true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2WeightBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is reported by its name.
    int id;
    // Checks stop at the first null in the order written, so a layout lacking both entercorrect
    // and incorrect reports only entercorrect.
    missingId: {
      id = R.id.buttonKg;
      TextView buttonKg = ViewBindings.findChildViewById(rootView, id);
      if (buttonKg == null) {
        break missingId;
      }

      id = R.id.buttonPounds;
      TextView buttonPounds = ViewBindings.findChildViewById(rootView, id);
      if (buttonPounds == null) {
        break missingId;
      }

      id = R.id.entercorrect;
      TextView entercorrect = ViewBindings.findChildViewById(rootView, id);
      if (entercorrect == null) {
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

      // The root is cast last: a root that is not a ConstraintLayout throws ClassCastException
      // after all six views were found.
      return new FragmentOnboarding2WeightBinding((ConstraintLayout) rootView, buttonKg,
          buttonPounds, entercorrect, incorrect, inputView, textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
