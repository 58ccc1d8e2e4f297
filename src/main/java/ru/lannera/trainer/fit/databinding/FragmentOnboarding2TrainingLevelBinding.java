/*
 * Wraps the fragment_onboarding2_training_level layout in one object whose public final fields
 * hold ten child views: three nested ConstraintLayouts and seven TextViews under a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind resolves
 * every child by id and builds the instance through the private constructor only when none is
 * missing; otherwise it throws with the name of the first missing id. After construction the
 * fields do not change.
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

import ru.lannera.trainer.fit.R;

public final class FragmentOnboarding2TrainingLevelBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a different view from the three ConstraintLayout children below,
   * since the child lookups never match the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonAdvanced, buttonMiddle and buttonNovice are ConstraintLayout containers, not Button
   * widgets, so anything set on them applies to the whole group they contain.
   */
  @NonNull
  public final ConstraintLayout buttonAdvanced;

  @NonNull
  public final ConstraintLayout buttonMiddle;

  @NonNull
  public final ConstraintLayout buttonNovice;

  @NonNull
  public final TextView desccriptionMiddle;

  @NonNull
  public final TextView descriptionBeginer;

  @NonNull
  public final TextView descriptionPro;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView titleBeginer;

  @NonNull
  public final TextView titleMiddle;

  @NonNull
  public final TextView titlePro;

  private FragmentOnboarding2TrainingLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonAdvanced, @NonNull ConstraintLayout buttonMiddle,
      @NonNull ConstraintLayout buttonNovice, @NonNull TextView desccriptionMiddle,
      @NonNull TextView descriptionBeginer, @NonNull TextView descriptionPro,
      @NonNull TextView textLabel, @NonNull TextView titleBeginer, @NonNull TextView titleMiddle,
      @NonNull TextView titlePro) {
    this.rootView = rootView;
    this.buttonAdvanced = buttonAdvanced;
    this.buttonMiddle = buttonMiddle;
    this.buttonNovice = buttonNovice;
    this.desccriptionMiddle = desccriptionMiddle;
    this.descriptionBeginer = descriptionBeginer;
    this.descriptionPro = descriptionPro;
    this.textLabel = textLabel;
    this.titleBeginer = titleBeginer;
    this.titleMiddle = titleMiddle;
    this.titlePro = titlePro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding2TrainingLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2TrainingLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params, while the false flag leaves attaching
    // to the addView call below. That call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_onboarding2_training_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2TrainingLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order. If only titlePro is missing, the nine earlier lookups
    // succeed, then the break leaves id equal to R.id.titlePro and the exception names it.
    missingId: {
      id = R.id.buttonAdvanced;
      // findChildViewById returns null when no descendant of rootView has this id; the typed local
      // assumes the found view is a ConstraintLayout.
      ConstraintLayout buttonAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdvanced == null) {
        break missingId;
      }

      id = R.id.buttonMiddle;
      ConstraintLayout buttonMiddle = ViewBindings.findChildViewById(rootView, id);
      if (buttonMiddle == null) {
        break missingId;
      }

      id = R.id.buttonNovice;
      ConstraintLayout buttonNovice = ViewBindings.findChildViewById(rootView, id);
      if (buttonNovice == null) {
        break missingId;
      }

      id = R.id.desccriptionMiddle;
      TextView desccriptionMiddle = ViewBindings.findChildViewById(rootView, id);
      if (desccriptionMiddle == null) {
        break missingId;
      }

      id = R.id.descriptionBeginer;
      TextView descriptionBeginer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBeginer == null) {
        break missingId;
      }

      id = R.id.descriptionPro;
      TextView descriptionPro = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPro == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.titleBeginer;
      TextView titleBeginer = ViewBindings.findChildViewById(rootView, id);
      if (titleBeginer == null) {
        break missingId;
      }

      id = R.id.titleMiddle;
      TextView titleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (titleMiddle == null) {
        break missingId;
      }

      id = R.id.titlePro;
      TextView titlePro = ViewBindings.findChildViewById(rootView, id);
      if (titlePro == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout; a root of another type
      // fails here with ClassCastException.
      return new FragmentOnboarding2TrainingLevelBinding((ConstraintLayout) rootView,
          buttonAdvanced, buttonMiddle, buttonNovice, desccriptionMiddle, descriptionBeginer,
          descriptionPro, textLabel, titleBeginer, titleMiddle, titlePro);
    }
    // Only a break reaches this line. getResourceName gives the readable resource name of the id,
    // which the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
