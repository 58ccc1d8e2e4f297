/*
 * Resolves the nineteen views of the training plan summary layout once and keeps them in public
 * final fields, so a fragment can fill the labels and reach the getPlan button without its own
 * lookups. inflate turns the layout resource into a view tree and hands the root to bind; bind can
 * also be called on a tree built elsewhere. bind either returns an instance whose fields are all
 * non-null or throws, because the private constructor is reached only after every lookup has
 * succeeded.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

/**
 * Binds fragment_onboarding2_training_plan, the plan summary inside a scroll view. Every view is
 * required.
 */
public final class FragmentOnboarding2TrainingPlanBinding implements ViewBinding {
  /**
   * Kept as the concrete root type, so getRoot can hand back a NestedScrollView instead of a plain
   * View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once and refers to the view object inside the inflated tree, so
   * text or visibility set through it shows on screen.
   */
  @NonNull
  public final LinearLayout absLayout;

  @NonNull
  public final LinearLayout armslayout;

  @NonNull
  public final LinearLayout buttLayout;

  @NonNull
  public final LinearLayout chestlayout;

  @NonNull
  public final TextView dailyCaloriesLabel;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final AppCompatButton getPlan;

  @NonNull
  public final TextView goalLabel;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView kgPerWeek;

  @NonNull
  public final LinearLayout legsLayout;

  @NonNull
  public final TextView targetWeight;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView week1;

  @NonNull
  public final TextView week2;

  @NonNull
  public final TextView weightStart;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView workoutsLabel;

  private FragmentOnboarding2TrainingPlanBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout absLayout, @NonNull LinearLayout armslayout,
      @NonNull LinearLayout buttLayout, @NonNull LinearLayout chestlayout,
      @NonNull TextView dailyCaloriesLabel, @NonNull TextView durationLabel,
      @NonNull AppCompatButton getPlan, @NonNull TextView goalLabel, @NonNull ImageView imageView9,
      @NonNull TextView kgPerWeek, @NonNull LinearLayout legsLayout, @NonNull TextView targetWeight,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView week1,
      @NonNull TextView week2, @NonNull TextView weightStart, @NonNull TextView weightText,
      @NonNull TextView workoutsLabel) {
    this.rootView = rootView;
    this.absLayout = absLayout;
    this.armslayout = armslayout;
    this.buttLayout = buttLayout;
    this.chestlayout = chestlayout;
    this.dailyCaloriesLabel = dailyCaloriesLabel;
    this.durationLabel = durationLabel;
    this.getPlan = getPlan;
    this.goalLabel = goalLabel;
    this.imageView9 = imageView9;
    this.kgPerWeek = kgPerWeek;
    this.legsLayout = legsLayout;
    this.targetWeight = targetWeight;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.week1 = week1;
    this.week2 = week2;
    this.weightStart = weightStart;
    this.weightText = weightText;
    this.workoutsLabel = workoutsLabel;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot, so callers get the scroll view without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Short form of the three-argument inflate with no parent and no attaching; the root then has no
   * parent to build layout params from.
   */
  @NonNull
  public static FragmentOnboarding2TrainingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2TrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, because LayoutInflater returns the parent
    // rather than the new root when it attaches, and bind needs this layout's own root; passing
    // parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.fragment_onboarding2_training_plan, parent, false);
    // A true flag requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException when a required id is absent, and with ClassCastException when
   * a found view or the root has another class than declared.
   */
  @NonNull
  public static FragmentOnboarding2TrainingPlanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is reported by its name.
    int id;
    // Any failed check breaks out of this labeled block and skips the return, so control reaches
    // the throw below with id set to the view not found; lookups go in alphabetical id order and
    // stop at the first gap.
    missingId: {
      id = R.id.absLayout;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when none has the id.
      LinearLayout absLayout = ViewBindings.findChildViewById(rootView, id);
      if (absLayout == null) {
        break missingId;
      }

      id = R.id.armslayout;
      LinearLayout armslayout = ViewBindings.findChildViewById(rootView, id);
      if (armslayout == null) {
        break missingId;
      }

      id = R.id.buttLayout;
      LinearLayout buttLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttLayout == null) {
        break missingId;
      }

      id = R.id.chestlayout;
      LinearLayout chestlayout = ViewBindings.findChildViewById(rootView, id);
      if (chestlayout == null) {
        break missingId;
      }

      id = R.id.dailyCaloriesLabel;
      TextView dailyCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.getPlan;
      AppCompatButton getPlan = ViewBindings.findChildViewById(rootView, id);
      if (getPlan == null) {
        break missingId;
      }

      id = R.id.goalLabel;
      TextView goalLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalLabel == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.kgPerWeek;
      TextView kgPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (kgPerWeek == null) {
        break missingId;
      }

      id = R.id.legsLayout;
      LinearLayout legsLayout = ViewBindings.findChildViewById(rootView, id);
      if (legsLayout == null) {
        break missingId;
      }

      id = R.id.targetWeight;
      TextView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.week1;
      TextView week1 = ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      id = R.id.week2;
      TextView week2 = ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }

      id = R.id.weightStart;
      TextView weightStart = ViewBindings.findChildViewById(rootView, id);
      if (weightStart == null) {
        break missingId;
      }

      id = R.id.weightText;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.workoutsLabel;
      TextView workoutsLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutsLabel == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose root is not a NestedScrollView passes all
      // nineteen lookups and then throws.
      return new FragmentOnboarding2TrainingPlanBinding((NestedScrollView) rootView, absLayout,
          armslayout, buttLayout, chestlayout, dailyCaloriesLabel, durationLabel, getPlan,
          goalLabel, imageView9, kgPerWeek, legsLayout, targetWeight, textView3, textView4, week1,
          week2, weightStart, weightText, workoutsLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which the
    // message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
