/*
 * Gives typed access to the fragment_where_usually_sport_long layout: a ConstraintLayout root
 * holding six AppCompatButtons and two TextViews. A caller inflates it through one of the inflate
 * overloads or passes an existing tree to bind; both routes end in bind. bind looks up all eight
 * children in a fixed order, stops at the first absent one and reports it by resource name, and
 * only then casts the root. The resulting object keeps these references in final fields and no
 * shared or static state.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class FragmentWhereUsuallySportLongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other button fields, this is set once by the constructor and cannot be null, because
   * bind refuses to build a binding with any child missing.
   */
  @NonNull
  public final AppCompatButton bodyConfidence;

  @NonNull
  public final AppCompatButton feelMoreEnergetic;

  @NonNull
  public final AppCompatButton feelMoreEnergeticBottom;

  @NonNull
  public final AppCompatButton loseWeight;

  @NonNull
  public final AppCompatButton medicalAdvice;

  @NonNull
  public final AppCompatButton physicalWeb;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  /**
   * bind must pass the arguments in exactly this order. Six consecutive parameters are
   * AppCompatButton and two are TextView, so a swap compiles silently and ties a field to the
   * wrong view.
   */
  private FragmentWhereUsuallySportLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bodyConfidence, @NonNull AppCompatButton feelMoreEnergetic,
      @NonNull AppCompatButton feelMoreEnergeticBottom, @NonNull AppCompatButton loseWeight,
      @NonNull AppCompatButton medicalAdvice, @NonNull AppCompatButton physicalWeb,
      @NonNull TextView textView32, @NonNull TextView textView33) {
    this.rootView = rootView;
    this.bodyConfidence = bodyConfidence;
    this.feelMoreEnergetic = feelMoreEnergetic;
    this.feelMoreEnergeticBottom = feelMoreEnergeticBottom;
    this.loseWeight = loseWeight;
    this.medicalAdvice = medicalAdvice;
    this.physicalWeb = physicalWeb;
    this.textView32 = textView32;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root from which bind built this binding, not a parent it may
    // have been attached to.
    return rootView;
  }

  @NonNull
  public static FragmentWhereUsuallySportLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhereUsuallySportLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind later casts
    // to ConstraintLayout. Passing true to the platform call would return the parent instead and
    // make that cast fail.
    View root = inflater.inflate(R.layout.fragment_where_usually_sport_long, parent, false);
    // Attaching happens only after a successful inflate; with attachToParent true and a null
    // parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhereUsuallySportLongBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id is set before each lookup so that it names the failing view once the block is left. If
      // the root is not a ViewGroup, this first lookup returns null and bodyConfidence is reported
      // missing.
      id = R.id.bodyConfidence;
      AppCompatButton bodyConfidence = ViewBindings.findChildViewById(rootView, id);
      if (bodyConfidence == null) {
        break missingId;
      }

      id = R.id.feelMoreEnergetic;
      AppCompatButton feelMoreEnergetic = ViewBindings.findChildViewById(rootView, id);
      if (feelMoreEnergetic == null) {
        break missingId;
      }

      id = R.id.feelMoreEnergeticBottom;
      AppCompatButton feelMoreEnergeticBottom = ViewBindings.findChildViewById(rootView, id);
      if (feelMoreEnergeticBottom == null) {
        break missingId;
      }

      id = R.id.loseWeight;
      AppCompatButton loseWeight = ViewBindings.findChildViewById(rootView, id);
      if (loseWeight == null) {
        break missingId;
      }

      id = R.id.medicalAdvice;
      AppCompatButton medicalAdvice = ViewBindings.findChildViewById(rootView, id);
      if (medicalAdvice == null) {
        break missingId;
      }

      id = R.id.physicalWeb;
      AppCompatButton physicalWeb = ViewBindings.findChildViewById(rootView, id);
      if (physicalWeb == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point. The cast to ConstraintLayout is the final
      // check, so a root of another type throws ClassCastException here.
      return new FragmentWhereUsuallySportLongBinding((ConstraintLayout) rootView, bodyConfidence,
          feelMoreEnergetic, feelMoreEnergeticBottom, loseWeight, medicalAdvice, physicalWeb,
          textView32, textView33);
    }
    // Only a break reaches this line, so id is the ID set just before the failing lookup. For
    // example, if only textView33 is absent, all earlier lookups pass and the message carries the
    // full name ending in id/textView33.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that catches only ClassCastException for
    // a wrong root will not see missing-child errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
