/*
 * Binds the fragment_winter_areas layout, exposing its ConstraintLayout root and fourteen child
 * views. These are five AppCompatCheckBox fields, each named next to an ImageView whose name ends
 * in Zone, plus one more ImageView, two TextViews and a continue AppCompatButton. Inflating goes
 * through inflate, which adds the root to a parent only on request, and then through bind, which
 * resolves every child by ID in a fixed order. Construction succeeds only if all fourteen are
 * found, so the layout and this class must stay in step: removing or retyping a view in the layout
 * makes bind throw.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class FragmentWinterAreasBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Stored with the ConstraintLayout type established by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox abs;

  @NonNull
  public final ImageView absZone;

  @NonNull
  public final AppCompatCheckBox arm;

  @NonNull
  public final ImageView armsZone;

  @NonNull
  public final AppCompatCheckBox buttocks;

  @NonNull
  public final ImageView buttocksZone;

  @NonNull
  public final AppCompatCheckBox chest;

  @NonNull
  public final ImageView chestZone;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final AppCompatCheckBox legs;

  @NonNull
  public final ImageView legsZone;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final AppCompatButton winterButtonContinue;

  /**
   * Private, so every instance comes from bind, after each argument has been checked for null.
   */
  private FragmentWinterAreasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox abs, @NonNull ImageView absZone, @NonNull AppCompatCheckBox arm,
      @NonNull ImageView armsZone, @NonNull AppCompatCheckBox buttocks,
      @NonNull ImageView buttocksZone, @NonNull AppCompatCheckBox chest,
      @NonNull ImageView chestZone, @NonNull ImageView imageView8, @NonNull AppCompatCheckBox legs,
      @NonNull ImageView legsZone, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull AppCompatButton winterButtonContinue) {
    this.rootView = rootView;
    this.abs = abs;
    this.absZone = absZone;
    this.arm = arm;
    this.armsZone = armsZone;
    this.buttocks = buttocks;
    this.buttocksZone = buttocksZone;
    this.chest = chest;
    this.chestZone = chestZone;
    this.imageView8 = imageView8;
    this.legs = legs;
    this.legsZone = legsZone;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.winterButtonContinue = winterButtonContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinterAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root without parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinterAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the parent's type without
    // attaching the view. The manual addView below does the attaching, so bind still gets this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_winter_areas, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinterAreasBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    // The fourteen lookups follow the constructor's parameter order, which decides which view is
    // reported when several are missing. For example, if chest and legs are both absent, the error
    // names chest, since chest is checked fourth from the end of the checkbox lookups and the
    // block exits there.
    missingId: {
      id = R.id.abs;
      // findChildViewById searches below rootView and returns null when no view has this ID. The
      // assignment throws ClassCastException if the view found is not an AppCompatCheckBox.
      AppCompatCheckBox abs = ViewBindings.findChildViewById(rootView, id);
      if (abs == null) {
        break missingId;
      }

      id = R.id.absZone;
      ImageView absZone = ViewBindings.findChildViewById(rootView, id);
      if (absZone == null) {
        break missingId;
      }

      id = R.id.arm;
      AppCompatCheckBox arm = ViewBindings.findChildViewById(rootView, id);
      if (arm == null) {
        break missingId;
      }

      id = R.id.armsZone;
      ImageView armsZone = ViewBindings.findChildViewById(rootView, id);
      if (armsZone == null) {
        break missingId;
      }

      id = R.id.buttocks;
      AppCompatCheckBox buttocks = ViewBindings.findChildViewById(rootView, id);
      if (buttocks == null) {
        break missingId;
      }

      id = R.id.buttocksZone;
      ImageView buttocksZone = ViewBindings.findChildViewById(rootView, id);
      if (buttocksZone == null) {
        break missingId;
      }

      id = R.id.chest;
      AppCompatCheckBox chest = ViewBindings.findChildViewById(rootView, id);
      if (chest == null) {
        break missingId;
      }

      id = R.id.chestZone;
      ImageView chestZone = ViewBindings.findChildViewById(rootView, id);
      if (chestZone == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.legs;
      AppCompatCheckBox legs = ViewBindings.findChildViewById(rootView, id);
      if (legs == null) {
        break missingId;
      }

      id = R.id.legsZone;
      ImageView legsZone = ViewBindings.findChildViewById(rootView, id);
      if (legsZone == null) {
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

      id = R.id.winterButtonContinue;
      AppCompatButton winterButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (winterButtonContinue == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The cast requires the root to
      // be a ConstraintLayout.
      return new FragmentWinterAreasBinding((ConstraintLayout) rootView, abs, absZone, arm,
          armsZone, buttocks, buttocksZone, chest, chestZone, imageView8, legs, legsZone, textView17,
          textView18, winterButtonContinue);
    }
    // Converts the failed ID into its package:id/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
