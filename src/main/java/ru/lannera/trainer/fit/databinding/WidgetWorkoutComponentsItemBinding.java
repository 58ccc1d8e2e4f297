/*
 * Wraps one workout component row: a RelativeLayout root holding an ImageReceiver and two
 * TextViews, nameLabel and timeLabel. bind checks them in that order and stops at the first one
 * missing, so the error names only that id even if later ones are missing too. Both inflate
 * overloads feed into bind, so a change to the required children touches only the lookups there
 * and the constructor.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.widget.ImageReceiver;

public final class WidgetWorkoutComponentsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageReceiver imageReceiver;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView timeLabel;

  private WidgetWorkoutComponentsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageReceiver imageReceiver, @NonNull TextView nameLabel,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.imageReceiver = imageReceiver;
    this.nameLabel = nameLabel;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWorkoutComponentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWorkoutComponentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached here; attaching happens only
    // when attachToParent is true, and the same root is bound either way.
    View root = inflater.inflate(R.layout.widget_workout_components_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWorkoutComponentsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageReceiver;
      ImageReceiver imageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imageReceiver == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every view passed in is non-null, as the
      // annotations require.
      return new WidgetWorkoutComponentsItemBinding((RelativeLayout) rootView, imageReceiver,
          nameLabel, timeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
