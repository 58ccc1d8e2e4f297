/*
 * Gives typed access to the views of activity_onboarding2. inflate() creates the tree, and bind()
 * collects five children by id plus the root itself before constructing the binding. Any absent
 * child aborts bind() with a NullPointerException naming that id, so a constructed binding has
 * every field set.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.views.LineProgressBar;

/**
 * Binds activity_onboarding2: the close button, progress bar, page host, pagination row and the
 * shared continue button. The root itself carries the id mainGroupView.
 */
public final class ActivityOnboarding2Binding implements ViewBinding {
  /**
   * Same object as mainGroupView, since bind() passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout mainGroupView;

  @NonNull
  public final LinearLayout paginationLayout;

  /**
   * LineProgressBar is a view class of this app; bind() requires that a view of that type sits
   * under the progressBar id.
   */
  @NonNull
  public final LineProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull ImageButton closeButton,
      @NonNull ConstraintLayout mainGroupView, @NonNull LinearLayout paginationLayout,
      @NonNull LineProgressBar progressBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.closeButton = closeButton;
    this.mainGroupView = mainGroupView;
    this.paginationLayout = paginationLayout;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still letting a non-null parent shape
    // its layout params. attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboarding2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is reported by its name.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so its id never appears in the error
      // message. A root that is not a ConstraintLayout throws ClassCastException here, after
      // buttonContinue and closeButton were already found.
      ConstraintLayout mainGroupView = (ConstraintLayout) rootView;

      id = R.id.paginationLayout;
      LinearLayout paginationLayout = ViewBindings.findChildViewById(rootView, id);
      if (paginationLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LineProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnboarding2Binding((ConstraintLayout) rootView, buttonContinue,
          closeButton, mainGroupView, paginationLayout, progressBar, viewPager);
    }
    // Only the first missing id is reported, in the order buttonContinue, closeButton,
    // paginationLayout, progressBar, viewPager; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
