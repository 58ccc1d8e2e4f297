/*
 * Binds the fragment_preloading_bottom layout, whose root is a NestedScrollView, to two labels, a
 * play button image and a WorkoutVideoWidget. inflate builds the view tree and hands it to bind,
 * which looks up the four required children in order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.views.WorkoutVideoWidget;

public final class FragmentPreloadingBottomBinding implements ViewBinding {
  /**
   * Same object bind was given, stored as NestedScrollView so getRoot needs no cast at the call
   * site.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView gymnasticNameLabel;

  @NonNull
  public final TextView instructionLabel;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final WorkoutVideoWidget tftVideoWidget;

  private FragmentPreloadingBottomBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView gymnasticNameLabel, @NonNull TextView instructionLabel,
      @NonNull ImageView playButton, @NonNull WorkoutVideoWidget tftVideoWidget) {
    this.rootView = rootView;
    this.gymnasticNameLabel = gymnasticNameLabel;
    this.instructionLabel = instructionLabel;
    this.playButton = playButton;
    this.tftVideoWidget = tftVideoWidget;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreloadingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so XML layout params on the root are not applied until the caller adds getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreloadingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the NestedScrollView itself; with attachment here the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_preloading_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreloadingBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups search the descendants of rootView in this order; the first null breaks out with id
    // naming that view.
    missingId: {
      id = R.id.gymnasticNameLabel;
      TextView gymnasticNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (gymnasticNameLabel == null) {
        break missingId;
      }

      id = R.id.instructionLabel;
      TextView instructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (instructionLabel == null) {
        break missingId;
      }

      // The layout id is play_button, exposed here as the field playButton.
      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.tftVideoWidget;
      // findChildViewById casts to the inferred type, so a view with this id that is not a
      // WorkoutVideoWidget fails at this assignment with ClassCastException.
      WorkoutVideoWidget tftVideoWidget = ViewBindings.findChildViewById(rootView, id);
      if (tftVideoWidget == null) {
        break missingId;
      }

      return new FragmentPreloadingBottomBinding((NestedScrollView) rootView, gymnasticNameLabel,
          instructionLabel, playButton, tftVideoWidget);
    }
    // Only a break reaches this line, so id is the first missing view's id and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
