/*
 * Gives typed access to the views of the item_statistics_status layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up five child views by id and either
 * builds the binding or throws an exception naming the first id it could not find. All fields are
 * set once in the private constructor and are then read directly by callers.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.main.statistics.corner.CutCornerConstraintLayout;

public final class ItemStatisticsStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to FrameLayout, so a root of any other type fails
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CutCornerConstraintLayout cornerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView textLabel;

  private ItemStatisticsStatusBinding(@NonNull FrameLayout rootView,
      @NonNull CutCornerConstraintLayout cornerView, @NonNull View dividerView,
      @NonNull ImageView imageView, @NonNull TextView statusLabel, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.cornerView = cornerView;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.statusLabel = statusLabel;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view to it. Adding happens below only when asked, and attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out of this block with id
    // holding exactly the missing view's id.
    missingId: {
      id = R.id.cornerView;
      CutCornerConstraintLayout cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new ItemStatisticsStatusBinding((FrameLayout) rootView, cornerView, dividerView,
          imageView, statusLabel, textLabel);
    }
    // Reached only through a break. The resource name tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
