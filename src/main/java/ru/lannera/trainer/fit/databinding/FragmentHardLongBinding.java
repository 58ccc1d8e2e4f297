/*
 * Binds the fragment_hard_long layout, whose root is a FrameLayout. The binding records no child
 * views, so it only holds and returns that root. inflate creates the view, and bind wraps it after
 * a null check.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lannera.trainer.fit.R;

public final class FragmentHardLongBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHardLongBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHardLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHardLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated FrameLayout rather than the parent, and that FrameLayout is
    // what bind wraps.
    View root = inflater.inflate(R.layout.fragment_hard_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHardLongBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this explicit check is what makes a null rootView fail
    // with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentHardLongBinding((FrameLayout) rootView);
  }
}
