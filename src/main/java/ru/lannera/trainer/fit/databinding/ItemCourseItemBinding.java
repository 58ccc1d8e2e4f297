/*
 * Inflates or wraps the item_course_item layout, whose root is a LinearLayout, and exposes three
 * TextViews and one ImageReceiver as final fields. The inflate overloads create the view tree and
 * pass it to bind. bind checks each required child in turn and returns the holder only when none
 * is missing.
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
import ru.lannera.trainer.fit.ui.widget.ImageReceiver;

public final class ItemCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView exerciseTimeLabel;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageReceiver imageReceiver;

  private ItemCourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionLabel, @NonNull TextView exerciseTimeLabel,
      @NonNull TextView headerLabel, @NonNull ImageReceiver imageReceiver) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.exerciseTimeLabel = exerciseTimeLabel;
    this.headerLabel = headerLabel;
    this.imageReceiver = imageReceiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root receives no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters. Actual attachment happens
    // below and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id when the block is left.
    int id;
    // If the lookups fail, id holds whichever id failed first in the order descriptionLabel,
    // exerciseTimeLabel, headerLabel, imageReceiver. For example, a tree without exerciseTimeLabel
    // reports that id even if headerLabel is also absent.
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.exerciseTimeLabel;
      TextView exerciseTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTimeLabel == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.imageReceiver;
      // The lookup is generic, so the result is cast to ImageReceiver on assignment. A view with
      // this id but of another class causes ClassCastException instead of the missing-view
      // exception.
      ImageReceiver imageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imageReceiver == null) {
        break missingId;
      }

      return new ItemCourseItemBinding((LinearLayout) rootView, descriptionLabel, exerciseTimeLabel,
          headerLabel, imageReceiver);
    }
    // getResourceName maps the numeric id to its full resource name, so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
