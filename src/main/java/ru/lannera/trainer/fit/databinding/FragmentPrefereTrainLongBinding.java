/*
 * Resolves the five AppCompatButton views of this layout once and keeps them, with the
 * ConstraintLayout root, in final fields. Both inflate overloads end in bind, and bind either
 * returns a binding with every field non-null or throws NullPointerException naming the first id
 * it could not find.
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

import ru.lannera.trainer.fit.R;

/**
 * Binds fragment_prefere_train_long: the five answer buttons. Every view is required.
 */
public final class FragmentPrefereTrainLongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bodyConfidence;

  @NonNull
  public final AppCompatButton feelMoreEnergetic;

  /**
   * A separate button with its own id, not an alias of feelMoreEnergetic; both must be present.
   */
  @NonNull
  public final AppCompatButton feelMoreEnergeticBottom;

  @NonNull
  public final AppCompatButton medicalAdvice;

  @NonNull
  public final AppCompatButton physicalWeb;

  /**
   * Only bind calls this, after all five buttons were found.
   */
  private FragmentPrefereTrainLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bodyConfidence, @NonNull AppCompatButton feelMoreEnergetic,
      @NonNull AppCompatButton feelMoreEnergeticBottom, @NonNull AppCompatButton medicalAdvice,
      @NonNull AppCompatButton physicalWeb) {
    this.rootView = rootView;
    this.bodyConfidence = bodyConfidence;
    this.feelMoreEnergetic = feelMoreEnergetic;
    this.feelMoreEnergeticBottom = feelMoreEnergeticBottom;
    this.medicalAdvice = medicalAdvice;
    this.physicalWeb = physicalWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root is neither attached nor given layout params
   * from a parent.
   */
  @NonNull
  public static FragmentPrefereTrainLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrefereTrainLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because attaching here would make inflate return the parent instead
    // of this root; addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_prefere_train_long, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrefereTrainLongBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is reported by its name.
    int id;
    // Lookups run top to bottom and stop at the first null: with medicalAdvice and physicalWeb
    // both absent, only medicalAdvice is named.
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

      // rootView is cast only now, so a root of another class throws ClassCastException after
      // every button was found.
      return new FragmentPrefereTrainLongBinding((ConstraintLayout) rootView, bodyConfidence,
          feelMoreEnergetic, feelMoreEnergeticBottom, medicalAdvice, physicalWeb);
    }
    // getResourceName gives the package:type/entry name of the id left set by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
