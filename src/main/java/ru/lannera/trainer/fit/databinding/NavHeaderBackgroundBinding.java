/*
 * Gives typed access to the views of the nav_header_background layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree and hand its root to bind. bind looks up
 * three child views by id in order and either returns a binding holding them or throws an
 * exception naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class NavHeaderBackgroundBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appNameLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView trainingsLabel;

  private NavHeaderBackgroundBinding(@NonNull LinearLayout rootView, @NonNull TextView appNameLabel,
      @NonNull ImageView imageView, @NonNull TextView trainingsLabel) {
    this.rootView = rootView;
    this.appNameLabel = appNameLabel;
    this.imageView = imageView;
    this.trainingsLabel = trainingsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only so its layout params apply. Adding is done
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a null result breaks out with id naming the
    // missing view.
    missingId: {
      id = R.id.appNameLabel;
      TextView appNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (appNameLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.trainingsLabel;
      TextView trainingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainingsLabel == null) {
        break missingId;
      }

      return new NavHeaderBackgroundBinding((LinearLayout) rootView, appNameLabel, imageView,
          trainingsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
