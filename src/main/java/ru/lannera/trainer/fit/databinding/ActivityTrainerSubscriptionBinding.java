/*
 * Binds the activity_trainer_subscription layout, which exposes no child views, only its root.
 * bind casts the given view and stores it twice, as the private root returned by getRoot and as
 * the public rootView.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ru.lannera.trainer.fit.R;

public final class ActivityTrainerSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  /**
   * Always the same object as root, because bind passes one cast view for both parameters.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityTrainerSubscriptionBinding(@NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTrainerSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainerSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trainer_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainerSubscriptionBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so the only check is on rootView itself. A null root throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CoordinatorLayout.
    return new ActivityTrainerSubscriptionBinding((CoordinatorLayout) rootView,
        (CoordinatorLayout) rootView);
  }
}
