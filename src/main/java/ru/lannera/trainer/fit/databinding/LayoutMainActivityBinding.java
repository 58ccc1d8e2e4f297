/*
 * Gives typed access to the views of the layout_main_activity layout, rooted at a FrameLayout.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up five views by id,
 * wraps the bottom bar view in its own BottomNavigationBarBinding, and either builds the binding
 * or throws an exception naming the first id not found. The root is held twice: privately as
 * rootView_ for getRoot, and publicly as rootView.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.lannera.trainer.fit.R;

public final class LayoutMainActivityBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field. Both hold the same
   * FrameLayout, and getRoot returns this one.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding rather than a plain view. bind builds it from the view found under the
   * bottomNavBar id.
   */
  @NonNull
  public final BottomNavigationBarBinding bottomNavBar;

  @NonNull
  public final ImageView openButtonMenu;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final FrameLayout viewPager;

  private LayoutMainActivityBinding(@NonNull FrameLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationBarBinding bottomNavBar,
      @NonNull ImageView openButtonMenu, @NonNull FrameLayout rootView,
      @NonNull Toolbar toolbarMain, @NonNull FrameLayout viewPager) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.bottomNavBar = bottomNavBar;
    this.openButtonMenu = openButtonMenu;
    this.rootView = rootView;
    this.toolbarMain = toolbarMain;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. The view is added below only when asked, and attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the missing view for
    // the message at the end.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavBar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. The bar's
      // inner views are left to that nested bind, not looked up here.
      BottomNavigationBarBinding bindingBottomNavBar = BottomNavigationBarBinding.bind(bottomNavBar);

      id = R.id.openButtonMenu;
      ImageView openButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (openButtonMenu == null) {
        break missingId;
      }

      // The root itself, cast for the public rootView field. No lookup happens here, so id keeps
      // the value from the previous step.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.toolbarMain;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FrameLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutMainActivityBinding((FrameLayout) rootView, appBarLayout, bindingBottomNavBar,
          openButtonMenu, rootView1, toolbarMain, viewPager);
    }
    // Reached only through a break. The id is converted to its resource name so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
