/*
 * Binds the fragment_starter_workout layout, a LinearLayout root with two text views, tickLabel
 * and timeLabel. inflate produces the tree and hands it to bind, which finds both views under the
 * root and builds the binding, or throws naming the first missing id.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class FragmentStarterWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tickLabel;

  @NonNull
  public final TextView timeLabel;

  private FragmentStarterWorkoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tickLabel,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.tickLabel = tickLabel;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarterWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the layout is returned detached and the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarterWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout root itself, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_starter_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarterWorkoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // tickLabel is checked first, so if both views are absent the exception names tickLabel.
    missingId: {
      id = R.id.tickLabel;
      TextView tickLabel = ViewBindings.findChildViewById(rootView, id);
      if (tickLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentStarterWorkoutBinding((LinearLayout) rootView, tickLabel, timeLabel);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
