/*
 * Binds the bottom_navigation_bar layout, a CardView root wrapping a BottomNavigationBar view and
 * four item groups (gain, loss, tasks, workout). Each group is exposed as a LinearLayout, an
 * ImageView and a TextView. inflate delegates to bind, which resolves all thirteen children in a
 * fixed order and returns a binding only when every one is found. The first absent id aborts with
 * a NullPointerException carrying its resource name. The fields are final, so a binding keeps the
 * same view objects for its whole lifetime.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.widget.BottomNavigationBar;

public final class BottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BottomNavigationBar bottomNavBarLayout;

  @NonNull
  public final ImageView gainImage;

  @NonNull
  public final TextView gainLabel;

  /**
   * The four LinearLayout fields are found independently by id, so bind does not check that, for
   * example, gainImage actually sits inside layoutGain.
   */
  @NonNull
  public final LinearLayout layoutGain;

  @NonNull
  public final LinearLayout layoutLoss;

  @NonNull
  public final LinearLayout layoutTasks;

  @NonNull
  public final LinearLayout layoutWorkout;

  @NonNull
  public final ImageView lossImage;

  @NonNull
  public final TextView lossLabel;

  @NonNull
  public final ImageView tasksImage;

  @NonNull
  public final TextView tasksLabel;

  @NonNull
  public final ImageView workoutImage;

  @NonNull
  public final TextView workoutLabel;

  /**
   * Private: instances come only from bind, after all thirteen lookups returned non-null views.
   */
  private BottomNavigationBarBinding(@NonNull CardView rootView,
      @NonNull BottomNavigationBar bottomNavBarLayout, @NonNull ImageView gainImage,
      @NonNull TextView gainLabel, @NonNull LinearLayout layoutGain,
      @NonNull LinearLayout layoutLoss, @NonNull LinearLayout layoutTasks,
      @NonNull LinearLayout layoutWorkout, @NonNull ImageView lossImage,
      @NonNull TextView lossLabel, @NonNull ImageView tasksImage, @NonNull TextView tasksLabel,
      @NonNull ImageView workoutImage, @NonNull TextView workoutLabel) {
    this.rootView = rootView;
    this.bottomNavBarLayout = bottomNavBarLayout;
    this.gainImage = gainImage;
    this.gainLabel = gainLabel;
    this.layoutGain = layoutGain;
    this.layoutLoss = layoutLoss;
    this.layoutTasks = layoutTasks;
    this.layoutWorkout = layoutWorkout;
    this.lossImage = lossImage;
    this.lossLabel = lossLabel;
    this.tasksImage = tasksImage;
    this.tasksLabel = tasksLabel;
    this.workoutImage = workoutImage;
    this.workoutLabel = workoutLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CardView root itself; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.bottom_navigation_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavBarLayout;
      // findChildViewById searches the subtrees of rootView's children, never rootView itself, and
      // casts the result to the variable's type.
      BottomNavigationBar bottomNavBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBarLayout == null) {
        break missingId;
      }

      id = R.id.gainImage;
      ImageView gainImage = ViewBindings.findChildViewById(rootView, id);
      if (gainImage == null) {
        break missingId;
      }

      id = R.id.gainLabel;
      TextView gainLabel = ViewBindings.findChildViewById(rootView, id);
      if (gainLabel == null) {
        break missingId;
      }

      id = R.id.layoutGain;
      LinearLayout layoutGain = ViewBindings.findChildViewById(rootView, id);
      if (layoutGain == null) {
        break missingId;
      }

      id = R.id.layoutLoss;
      LinearLayout layoutLoss = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoss == null) {
        break missingId;
      }

      id = R.id.layoutTasks;
      LinearLayout layoutTasks = ViewBindings.findChildViewById(rootView, id);
      if (layoutTasks == null) {
        break missingId;
      }

      id = R.id.layoutWorkout;
      LinearLayout layoutWorkout = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkout == null) {
        break missingId;
      }

      id = R.id.lossImage;
      ImageView lossImage = ViewBindings.findChildViewById(rootView, id);
      if (lossImage == null) {
        break missingId;
      }

      id = R.id.lossLabel;
      TextView lossLabel = ViewBindings.findChildViewById(rootView, id);
      if (lossLabel == null) {
        break missingId;
      }

      id = R.id.tasksImage;
      ImageView tasksImage = ViewBindings.findChildViewById(rootView, id);
      if (tasksImage == null) {
        break missingId;
      }

      id = R.id.tasksLabel;
      TextView tasksLabel = ViewBindings.findChildViewById(rootView, id);
      if (tasksLabel == null) {
        break missingId;
      }

      id = R.id.workoutImage;
      ImageView workoutImage = ViewBindings.findChildViewById(rootView, id);
      if (workoutImage == null) {
        break missingId;
      }

      id = R.id.workoutLabel;
      TextView workoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutLabel == null) {
        break missingId;
      }

      // The root must be a CardView; any other class throws ClassCastException after all lookups
      // have already succeeded.
      return new BottomNavigationBarBinding((CardView) rootView, bottomNavBarLayout, gainImage,
          gainLabel, layoutGain, layoutLoss, layoutTasks, layoutWorkout, lossImage, lossLabel,
          tasksImage, tasksLabel, workoutImage, workoutLabel);
    }
    // Only reached by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
