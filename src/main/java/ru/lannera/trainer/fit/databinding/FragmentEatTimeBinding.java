/*
 * Binds the inflated fragment_eat_time layout to typed fields: a ConstraintLayout root plus
 * fourteen children, which are five ConstraintLayouts, six NumberPickers and three TextViews.
 * inflate inflates the layout and hands its root to bind, and callers holding an existing root can
 * call bind directly. bind looks up each child by id in field order and builds the object only
 * when all of them are found. Otherwise it throws, naming the first missing id. Every field is
 * final and set once, so a binding stays tied to the views it was built from.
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

public final class FragmentEatTimeBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout. It is not one of the looked-up
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout101;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ConstraintLayout constraintLayout91;

  /**
   * The six pickers are each found by their own id. Nothing in this class sets their ranges or
   * values.
   */
  @NonNull
  public final NumberPicker numberPickerLeft;

  @NonNull
  public final NumberPicker numberPickerLeft1;

  @NonNull
  public final NumberPicker numberPickerMid;

  @NonNull
  public final NumberPicker numberPickerMid1;

  @NonNull
  public final NumberPicker numberPickerRight;

  @NonNull
  public final NumberPicker numberPickerRight1;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView356;

  /**
   * The constructor is private, so instances come only from bind, which passes it no null view.
   */
  private FragmentEatTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout101,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout9,
      @NonNull ConstraintLayout constraintLayout91, @NonNull NumberPicker numberPickerLeft,
      @NonNull NumberPicker numberPickerLeft1, @NonNull NumberPicker numberPickerMid,
      @NonNull NumberPicker numberPickerMid1, @NonNull NumberPicker numberPickerRight,
      @NonNull NumberPicker numberPickerRight1, @NonNull TextView textView32,
      @NonNull TextView textView35, @NonNull TextView textView356) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout101 = constraintLayout101;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayout91 = constraintLayout91;
    this.numberPickerLeft = numberPickerLeft;
    this.numberPickerLeft1 = numberPickerLeft1;
    this.numberPickerMid = numberPickerMid;
    this.numberPickerMid1 = numberPickerMid1;
    this.numberPickerRight = numberPickerRight;
    this.numberPickerRight1 = numberPickerRight1;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.textView356 = textView356;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attachment is
    // false here and done below by addView, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_eat_time, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEatTimeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.constraintLayout10;
      // findChildViewById searches the root's children, not the root itself, and returns null on a
      // miss instead of throwing.
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout101;
      ConstraintLayout constraintLayout101 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout101 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout91;
      ConstraintLayout constraintLayout91 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout91 == null) {
        break missingId;
      }

      id = R.id.numberPickerLeft;
      NumberPicker numberPickerLeft = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerLeft == null) {
        break missingId;
      }

      id = R.id.numberPickerLeft1;
      NumberPicker numberPickerLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerLeft1 == null) {
        break missingId;
      }

      id = R.id.numberPickerMid;
      NumberPicker numberPickerMid = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMid == null) {
        break missingId;
      }

      id = R.id.numberPickerMid1;
      NumberPicker numberPickerMid1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMid1 == null) {
        break missingId;
      }

      id = R.id.numberPickerRight;
      NumberPicker numberPickerRight = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerRight == null) {
        break missingId;
      }

      id = R.id.numberPickerRight1;
      NumberPicker numberPickerRight1 = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerRight1 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView356;
      TextView textView356 = ViewBindings.findChildViewById(rootView, id);
      if (textView356 == null) {
        break missingId;
      }

      // This point is reached only when all fourteen lookups succeed. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentEatTimeBinding((ConstraintLayout) rootView, constraintLayout10,
          constraintLayout101, constraintLayout11, constraintLayout9, constraintLayout91,
          numberPickerLeft, numberPickerLeft1, numberPickerMid, numberPickerMid1, numberPickerRight,
          numberPickerRight1, textView32, textView35, textView356);
    }
    // Example: if numberPickerMid is absent, the first seven lookups succeed, id holds
    // R.id.numberPickerMid, and the message ends with its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller gets either a fully filled binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
