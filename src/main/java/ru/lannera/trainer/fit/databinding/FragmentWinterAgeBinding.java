/*
 * Binds the fragment_winter_age layout: a ConstraintLayout root holding a NumberPicker from the
 * com.shawnlin.numberpicker library and two TextViews. The inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and pass it to bind. bind returns a holder
 * only when all three children are found beneath the given root.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import ru.lannera.trainer.fit.R;

public final class FragmentWinterAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker numberPicker2;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  private FragmentWinterAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker numberPicker2, @NonNull TextView textView17,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.numberPicker2 = numberPicker2;
    this.textView17 = textView17;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinterAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-built LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the inflater's caller step below, so bind always receives this
    // layout's root and never the parent.
    View root = inflater.inflate(R.layout.fragment_winter_age, parent, false);
    // A null parent combined with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinterAgeBinding bind(@NonNull View rootView) {
    int id;
    // numberPicker2 is checked first. If it and textView18 are both absent, the exception reports
    // numberPicker2, because the block is left at the first null.
    missingId: {
      id = R.id.numberPicker2;
      NumberPicker numberPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker2 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentWinterAgeBinding((ConstraintLayout) rootView, numberPicker2, textView17,
          textView18);
    }
    // id still holds the ID of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
