/*
 * Resolves the weight screen's three required views (two AppCompatButtons and a NumberPicker) and
 * keeps them in final fields with the ConstraintLayout root. Both inflate overloads finish in
 * bind, which looks the ids up in the order written and throws NullPointerException with the first
 * missing id's name rather than return a binding with a null field.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import ru.lannera.trainer.fit.R;

/**
 * Binds fragment_winter_weight: the two unit buttons and the weight picker. numberPicker2 is the
 * third-party NumberPicker, so the layout must hold that class there.
 */
public final class FragmentWinterWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton appCompatButton;

  @NonNull
  public final AppCompatButton appCompatButtonRight;

  /**
   * Must be the imported library class in the layout; an android.widget.NumberPicker with this id
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final NumberPicker numberPicker2;

  /**
   * Private; only bind reaches it, once every lookup has succeeded.
   */
  private FragmentWinterWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton appCompatButtonRight,
      @NonNull NumberPicker numberPicker2) {
    this.rootView = rootView;
    this.appCompatButton = appCompatButton;
    this.appCompatButtonRight = appCompatButtonRight;
    this.numberPicker2 = numberPicker2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinterWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached, with no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinterWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, not this root, so attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.fragment_winter_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinterWeightBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is reported by its name.
    int id;
    // If both buttons are missing, the first check breaks and only appCompatButton is named.
    missingId: {
      id = R.id.appCompatButton;
      AppCompatButton appCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButton == null) {
        break missingId;
      }

      id = R.id.appCompatButtonRight;
      AppCompatButton appCompatButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonRight == null) {
        break missingId;
      }

      id = R.id.numberPicker2;
      NumberPicker numberPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker2 == null) {
        break missingId;
      }

      // A root of another class passes the lookups and fails this cast with ClassCastException.
      return new FragmentWinterWeightBinding((ConstraintLayout) rootView, appCompatButton,
          appCompatButtonRight, numberPicker2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
