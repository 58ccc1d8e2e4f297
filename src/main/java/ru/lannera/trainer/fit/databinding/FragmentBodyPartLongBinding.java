/*
 * Binds the fragment_body_part_long layout: a ConstraintLayout root with six AppCompatButton
 * children and two TextView children, each held in a public final field. Either inflate overload
 * builds the tree, optionally attaches it, and hands it to bind; bind can also be called directly
 * on an inflated view. bind looks the eight ids up in a fixed order and constructs the holder only
 * if every one resolves. Otherwise it throws a NullPointerException with the first missing id's
 * resource name, so no partly filled binding is returned.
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

/**
 * Only bind creates instances, so all fields point at views present under the root when bind ran.
 */
public final class FragmentBodyPartLongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private FragmentBodyPartLongBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentBodyPartLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyPartLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, with parent used for layout params only; the optional
    // attach follows as its own step.
    View root = inflater.inflate(R.layout.fragment_body_part_long, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyPartLongBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching. For example, if the six buttons resolve but
    // textView32 does not, the break leaves id as R.id.textView32 and textView33 is never looked
    // up.
    missingId: {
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

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentBodyPartLongBinding((ConstraintLayout) rootView, bodyConfidence,
          feelMoreEnergetic, feelMoreEnergeticBottom, loseWeight, medicalAdvice, physicalWeb,
          textView32, textView33);
    }
    // Turns the numeric id into its package:type/entry resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
