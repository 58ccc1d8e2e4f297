/*
 * Gives typed access to the fragment_weight_chart layout: a FrameLayout root holding a FrameLayout
 * called adLayout, a LineChart from the charting library and a RecyclerView. Both inflate
 * overloads end in bind, which finds the three children, casts the root and builds a binding whose
 * fields never change afterward.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import ru.lannera.trainer.fit.R;

public final class FragmentWeightChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order from bind must match these parameters. adLayout shares its type with the root,
   * so swapping the two would compile but break getRoot.
   */
  private FragmentWeightChartBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull LineChart lineChart, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.lineChart = lineChart;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated FrameLayout root and not the
    // parent. The root is attached afterward only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_weight_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightChartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.adLayout;
      // A root that is not a ViewGroup makes this first lookup return null, so adLayout is
      // reported missing even if the layout is otherwise complete.
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all three children were found, so a wrong root type shows up
      // as ClassCastException and not as a missing ID.
      return new FragmentWeightChartBinding((FrameLayout) rootView, adLayout, lineChart,
          recyclerView);
    }
    // id still holds the ID set just before the failed lookup. For example, when only the chart is
    // absent it is R.id.lineChart, and getResourceName expands that for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
