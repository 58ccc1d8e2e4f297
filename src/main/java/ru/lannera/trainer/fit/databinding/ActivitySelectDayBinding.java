/*
 * Gives typed access to the views of activity_select_day. inflate() creates the view tree, and
 * bind() resolves the header list, indicator, toolbar and pager by id before building the binding.
 * The binding keeps only final references into that tree and does no later lookups.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.views.IndicatorSpannerView;

/**
 * Binding for activity_select_day. All four children are required.
 */
public final class ActivitySelectDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView headerRecyclerView;

  /**
   * IndicatorSpannerView is an app view class. The lookup result is assigned to this type, so a
   * different view under that id throws ClassCastException in bind().
   */
  @NonNull
  public final IndicatorSpannerView indicatorSpannerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySelectDayBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView
      headerRecyclerView, @NonNull IndicatorSpannerView indicatorSpannerView, @NonNull Toolbar
      toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerRecyclerView = headerRecyclerView;
    this.indicatorSpannerView = indicatorSpannerView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater uses the parent only for layout
    // params. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, and the first null result breaks out, so later views are
    // not searched.
    missingId: {
      id = R.id.headerRecyclerView;
      RecyclerView headerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headerRecyclerView == null) {
        break missingId;
      }

      id = R.id.indicatorSpannerView;
      IndicatorSpannerView indicatorSpannerView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSpannerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must also be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivitySelectDayBinding((LinearLayout) rootView, headerRecyclerView,
          indicatorSpannerView, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
