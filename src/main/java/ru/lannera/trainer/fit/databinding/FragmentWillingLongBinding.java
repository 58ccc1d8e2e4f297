/*
 * Holds typed references to the views of the fragment_willing_long layout: six AppCompatButton
 * children, two TextView children and the ConstraintLayout root. The layout is either inflated
 * through one of the inflate overloads, which both end in bind, or an already inflated view is
 * handed to bind directly. bind looks up every child and builds the holder only when all eight are
 * present; otherwise it throws and names the first missing view.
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

public final class FragmentWillingLongBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot, which returns it typed as the ConstraintLayout
   * that bind casts it to.
   */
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

  private FragmentWillingLongBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Passes a null parent and false, so the root gets no LayoutParams built by a container. Use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static FragmentWillingLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWillingLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so it can build fitting
    // LayoutParams for root. Attaching is done by hand below because an attaching inflate returns
    // the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_willing_long, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWillingLongBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID of the
    // lookup that failed.
    int id;
    // Lookups run in this fixed order, and the first null leaves the block. For example, if
    // bodyConfidence and feelMoreEnergetic are found but feelMoreEnergeticBottom is not, id equals
    // R.id.feelMoreEnergeticBottom at the break and the last five lookups never run.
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

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FragmentWillingLongBinding((ConstraintLayout) rootView, bodyConfidence,
          feelMoreEnergetic, feelMoreEnergeticBottom, loseWeight, medicalAdvice, physicalWeb,
          textView32, textView33);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the exception
    // names the missing view. The variable may share the label's name because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
