/*
 * Binds the fragment_rest_execution layout to a skip button, a control image, three text labels
 * and a WorkoutVideoWidget, all under a RelativeLayout root. inflate produces the tree and passes
 * it to bind, which finds each view in a fixed order and stops at the first missing one with an
 * exception naming it. greatLayout is not looked up but taken from the root, so the binding
 * exposes the root twice: as greatLayout and through getRoot.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.views.WorkoutVideoWidget;

public final class FragmentRestExecutionBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout object as greatLayout; both are set from the view bind receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonSkip;

  /**
   * Public handle on the root layout; code that changes greatLayout is changing the view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout greatLayout;

  @NonNull
  public final ImageView layoutControl;

  @NonNull
  public final TextView nextGymnasticLabel;

  @NonNull
  public final TextView restLabel;

  @NonNull
  public final TextView timeLabel;

  /**
   * Custom video widget found by id like the other views; bind fails if the view with this id is
   * of another class.
   */
  @NonNull
  public final WorkoutVideoWidget videoWidget;

  private FragmentRestExecutionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonSkip, @NonNull RelativeLayout greatLayout,
      @NonNull ImageView layoutControl, @NonNull TextView nextGymnasticLabel,
      @NonNull TextView restLabel, @NonNull TextView timeLabel,
      @NonNull WorkoutVideoWidget videoWidget) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.greatLayout = greatLayout;
    this.layoutControl = layoutControl;
    this.nextGymnasticLabel = nextGymnasticLabel;
    this.restLabel = restLabel;
    this.timeLabel = timeLabel;
    this.videoWidget = videoWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds getRoot() to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the inflater returns the RelativeLayout root that bind expects;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_rest_execution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestExecutionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id on the first view that was not found among
    // the descendants of rootView.
    missingId: {
      id = R.id.buttonSkip;
      MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      // Taken from rootView with a cast instead of a lookup, so no id is recorded for it and it
      // can never be reported missing; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout greatLayout = (RelativeLayout) rootView;

      id = R.id.layoutControl;
      ImageView layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.nextGymnasticLabel;
      TextView nextGymnasticLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextGymnasticLabel == null) {
        break missingId;
      }

      id = R.id.restLabel;
      TextView restLabel = ViewBindings.findChildViewById(rootView, id);
      if (restLabel == null) {
        break missingId;
      }

      // The layout's timeLabel id; the same id name is also bound by
      // FragmentStarterWorkoutBinding, in its own layout.
      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.videoWidget;
      WorkoutVideoWidget videoWidget = ViewBindings.findChildViewById(rootView, id);
      if (videoWidget == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so greatLayout and the root field end up
      // referring to the same view.
      return new FragmentRestExecutionBinding((RelativeLayout) rootView, buttonSkip, greatLayout,
          layoutControl, nextGymnasticLabel, restLabel, timeLabel, videoWidget);
    }
    // Only reached through a break; the message gives the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
