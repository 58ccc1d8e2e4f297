/*
 * Looks up sixteen required views of the plan page (ten TextViews, five ImageViews and one
 * AppCompatButton) under a ConstraintLayout root and keeps them in final fields for the screen
 * that fills them. inflate turns the layout resource into a tree and passes the root to bind; bind
 * can also be called on an existing tree. bind checks the ids one at a time in the order written
 * and either returns a binding whose fields are all non-null or throws NullPointerException naming
 * the first missing id, so no partly filled instance is ever built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

/**
 * Binds fragment_winter_plan, the plan page at the end of the onboarding. Every view is required.
 */
public final class FragmentWinterPlanBinding implements ViewBinding {
  /**
   * Typed as the layout's concrete root, so getRoot returns a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyCalories;

  @NonNull
  public final TextView duration;

  /**
   * Each of the four cloud images and four cloud texts has its own id and field; none is found
   * through another.
   */
  @NonNull
  public final ImageView greenCloud;

  @NonNull
  public final ImageView greenCloudMore;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView problemAreas;

  @NonNull
  public final TextView textGreenCloud;

  @NonNull
  public final TextView textGreenCloudMore;

  @NonNull
  public final TextView textView179;

  @NonNull
  public final TextView textWhiteCloud;

  @NonNull
  public final TextView textWhiteCloudMore;

  @NonNull
  public final TextView waterMl;

  @NonNull
  public final ImageView whiteCloud;

  @NonNull
  public final ImageView whiteCloudMore;

  @NonNull
  public final AppCompatButton winterButtonContinue;

  private FragmentWinterPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyCalories, @NonNull TextView duration, @NonNull ImageView greenCloud,
      @NonNull ImageView greenCloudMore, @NonNull TextView headerLabel,
      @NonNull ImageView imageView11, @NonNull TextView problemAreas,
      @NonNull TextView textGreenCloud, @NonNull TextView textGreenCloudMore,
      @NonNull TextView textView179, @NonNull TextView textWhiteCloud,
      @NonNull TextView textWhiteCloudMore, @NonNull TextView waterMl,
      @NonNull ImageView whiteCloud, @NonNull ImageView whiteCloudMore,
      @NonNull AppCompatButton winterButtonContinue) {
    this.rootView = rootView;
    this.dailyCalories = dailyCalories;
    this.duration = duration;
    this.greenCloud = greenCloud;
    this.greenCloudMore = greenCloudMore;
    this.headerLabel = headerLabel;
    this.imageView11 = imageView11;
    this.problemAreas = problemAreas;
    this.textGreenCloud = textGreenCloud;
    this.textGreenCloudMore = textGreenCloudMore;
    this.textView179 = textView179;
    this.textWhiteCloud = textWhiteCloud;
    this.textWhiteCloudMore = textWhiteCloudMore;
    this.waterMl = waterMl;
    this.whiteCloud = whiteCloud;
    this.whiteCloudMore = whiteCloudMore;
    this.winterButtonContinue = winterButtonContinue;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root gets no layout params built from a parent.
   */
  @NonNull
  public static FragmentWinterPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinterPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would then return the
    // parent rather than this root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_winter_plan, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinterPlanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is reported by its name.
    int id;
    // Lookups stop at the first null: if greenCloud and waterMl are both missing, the break at
    // greenCloud fires first and only greenCloud is named.
    missingId: {
      id = R.id.dailyCalories;
      // findChildViewById searches rootView's children and their descendants, and returns null
      // when none has this id.
      TextView dailyCalories = ViewBindings.findChildViewById(rootView, id);
      if (dailyCalories == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.greenCloud;
      // Assigned as ImageView without a check before this line, so a view of an unrelated class
      // under this id throws ClassCastException here.
      ImageView greenCloud = ViewBindings.findChildViewById(rootView, id);
      if (greenCloud == null) {
        break missingId;
      }

      id = R.id.greenCloudMore;
      ImageView greenCloudMore = ViewBindings.findChildViewById(rootView, id);
      if (greenCloudMore == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.problemAreas;
      TextView problemAreas = ViewBindings.findChildViewById(rootView, id);
      if (problemAreas == null) {
        break missingId;
      }

      id = R.id.textGreenCloud;
      TextView textGreenCloud = ViewBindings.findChildViewById(rootView, id);
      if (textGreenCloud == null) {
        break missingId;
      }

      id = R.id.textGreenCloudMore;
      TextView textGreenCloudMore = ViewBindings.findChildViewById(rootView, id);
      if (textGreenCloudMore == null) {
        break missingId;
      }

      id = R.id.textView179;
      TextView textView179 = ViewBindings.findChildViewById(rootView, id);
      if (textView179 == null) {
        break missingId;
      }

      id = R.id.textWhiteCloud;
      TextView textWhiteCloud = ViewBindings.findChildViewById(rootView, id);
      if (textWhiteCloud == null) {
        break missingId;
      }

      id = R.id.textWhiteCloudMore;
      TextView textWhiteCloudMore = ViewBindings.findChildViewById(rootView, id);
      if (textWhiteCloudMore == null) {
        break missingId;
      }

      id = R.id.waterMl;
      TextView waterMl = ViewBindings.findChildViewById(rootView, id);
      if (waterMl == null) {
        break missingId;
      }

      id = R.id.whiteCloud;
      ImageView whiteCloud = ViewBindings.findChildViewById(rootView, id);
      if (whiteCloud == null) {
        break missingId;
      }

      id = R.id.whiteCloudMore;
      ImageView whiteCloudMore = ViewBindings.findChildViewById(rootView, id);
      if (whiteCloudMore == null) {
        break missingId;
      }

      id = R.id.winterButtonContinue;
      // The continue button must be an AppCompatButton or a subclass for this assignment to
      // succeed.
      AppCompatButton winterButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (winterButtonContinue == null) {
        break missingId;
      }

      // The root cast comes last: a root of another class throws ClassCastException after all
      // sixteen lookups passed.
      return new FragmentWinterPlanBinding((ConstraintLayout) rootView, dailyCalories, duration,
          greenCloud, greenCloudMore, headerLabel, imageView11, problemAreas, textGreenCloud,
          textGreenCloudMore, textView179, textWhiteCloud, textWhiteCloudMore, waterMl, whiteCloud,
          whiteCloudMore, winterButtonContinue);
    }
    // getResourceName maps the id left by the break to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
