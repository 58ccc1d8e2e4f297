/*
 * Binds the activity_task_components layout to typed references, including app-specific widgets
 * from the ui.widget and views packages. inflate creates the tree and bind resolves seven children
 * by ID, throwing with the first missing ID's name. The layout root is cast once and stored twice:
 * privately as root, returned by getRoot, and publicly as rootView. Both fields refer to the same
 * CoordinatorLayout.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.widget.BottomPagesView;
import ru.lannera.trainer.fit.ui.widget.FloatingProgressButton;
import ru.lannera.trainer.fit.views.WorkoutVideoWidget;

public final class ActivityTaskComponentsBinding implements ViewBinding {
  /**
   * Same object as the public rootView field. This private copy backs getRoot.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomPagesView bottomPagesView;

  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final FloatingProgressButton fabShare;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsing;

  /**
   * Not looked up by ID. bind fills it with the root view passed in, so it is identical to root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final WorkoutVideoWidget tftVideoWidget;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTaskComponentsBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomPagesView bottomPagesView,
      @NonNull ImageButton buttonPlay, @NonNull FloatingProgressButton fabShare,
      @NonNull CollapsingToolbarLayout layoutCollapsing, @NonNull CoordinatorLayout rootView,
      @NonNull WorkoutVideoWidget tftVideoWidget, @NonNull Toolbar toolbar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.bottomPagesView = bottomPagesView;
    this.buttonPlay = buttonPlay;
    this.fabShare = fabShare;
    this.layoutCollapsing = layoutCollapsing;
    this.rootView = rootView;
    this.tftVideoWidget = tftVideoWidget;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTaskComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root and not the parent.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskComponentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: app bar, bottom pages, play button, share button, collapsing
    // layout, video widget and toolbar. The first null breaks to the throw below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomPagesView;
      BottomPagesView bottomPagesView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPagesView == null) {
        break missingId;
      }

      id = R.id.button_play;
      ImageButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.fabShare;
      FloatingProgressButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.layoutCollapsing;
      CollapsingToolbarLayout layoutCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsing == null) {
        break missingId;
      }

      // The root is cast here rather than found by ID. A non-CoordinatorLayout root throws
      // ClassCastException before the last two lookups run.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.tftVideoWidget;
      WorkoutVideoWidget tftVideoWidget = ViewBindings.findChildViewById(rootView, id);
      if (tftVideoWidget == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root reference is passed as both the first and the seventh argument. That makes
      // root and rootView two names for one view.
      return new ActivityTaskComponentsBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomPagesView, buttonPlay, fabShare, layoutCollapsing, rootView_, tftVideoWidget,
          toolbar);
    }
    // id still holds the last ID tried, which is the one that failed. getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
