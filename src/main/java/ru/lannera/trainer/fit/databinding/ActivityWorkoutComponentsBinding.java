/*
 * Binds the activity_workout_components layout: a CoordinatorLayout root holding an AppBarLayout,
 * a Toolbar, a RecyclerView, an AppCompatButton and a LinearLayout named bottomBanner. inflate
 * delegates to bind, which looks up each child in order and throws a NullPointerException naming
 * the first absent id. The root is exposed twice, through getRoot and through the public rootView
 * field, and both refer to the same view.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.lannera.trainer.fit.R;

public final class ActivityWorkoutComponentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final AppCompatButton buttonExercise;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object that getRoot returns, made available as a public field.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The first parameter becomes the value getRoot returns and the fifth becomes the public
   * rootView field; the names are crossed over in bind, but both receive one view.
   */
  private ActivityWorkoutComponentsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomBanner,
      @NonNull AppCompatButton buttonExercise, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.bottomBanner = bottomBanner;
    this.buttonExercise = buttonExercise;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWorkoutComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkoutComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_workout_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkoutComponentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_banner;
      LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.buttonExercise;
      AppCompatButton buttonExercise = ViewBindings.findChildViewById(rootView, id);
      if (buttonExercise == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not looked up: findChildViewById only searches below rootView, so the root is
      // cast directly and reused for the rootView field. A root that is not a CoordinatorLayout
      // throws ClassCastException here, before the toolbar lookup.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast and rootView_ name the same object, so getRoot() == binding.rootView holds for
      // every binding returned.
      return new ActivityWorkoutComponentsBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomBanner, buttonExercise, recyclerView, rootView_, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
