/*
 * Inflates or wraps the fragment_prefered_workout_long layout and exposes its ConstraintLayout
 * root plus six buttons and two text views as final fields. Both inflate overloads funnel into
 * bind, and bind is the only caller of the private constructor, so every instance holds a found
 * view in each field. bind checks the required ids in a fixed order and stops at the first one it
 * cannot find, turning that id into a resource name for the exception message. Instances keep no
 * other state; they are built once per view tree and only read afterward.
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

public final class FragmentPreferedWorkoutLongBinding implements ViewBinding {
  /**
   * The view bind received, kept private and exposed through getRoot so callers attach or return
   * the whole layout at once.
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

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * views as given without checking them again.
   */
  private FragmentPreferedWorkoutLongBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPreferedWorkoutLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferedWorkoutLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment
    // happens in the next step, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_prefered_workout_long, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferedWorkoutLongBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id; reaching the
    // return means all eight views were found. For example, if bodyConfidence exists but
    // feelMoreEnergetic does not, the block exits with id set to R.id.feelMoreEnergetic and the
    // later ids are never searched.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view exception.
      return new FragmentPreferedWorkoutLongBinding((ConstraintLayout) rootView, bodyConfidence,
          feelMoreEnergetic, feelMoreEnergeticBottom, loseWeight, medicalAdvice, physicalWeb,
          textView32, textView33);
    }
    // Reached only through a break; getResourceName turns the stored integer id into its
    // package:type/entry name for the message, and itself throws if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
