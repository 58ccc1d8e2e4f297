/*
 * Binds content_task_components, whose root is itself a ViewPager with no required children. bind
 * does no lookups: it casts the root and uses that one object both for getRoot and for the
 * viewPager field.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.lannera.trainer.fit.R;

public final class ContentTaskComponentsBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  /**
   * Same object as getRoot(), exposed as a public field.
   */
  @NonNull
  public final ViewPager viewPager;

  private ContentTaskComponentsBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTaskComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTaskComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_task_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTaskComponentsBinding bind(@NonNull View rootView) {
    // No child lookup here would touch rootView before the cast, and casting null succeeds, so
    // without this check a binding with null fields could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ViewPager.
    ViewPager viewPager = (ViewPager) rootView;
    return new ContentTaskComponentsBinding((ViewPager) rootView, viewPager);
  }
}
