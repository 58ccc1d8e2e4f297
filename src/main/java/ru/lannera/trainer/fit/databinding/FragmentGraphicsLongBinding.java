/*
 * Holds typed references to the views of the fragment_graphics_long layout: its ConstraintLayout
 * root, one ImageView and two TextViews. inflate builds the tree and delegates to bind. bind looks
 * up each child by ID and throws an exception naming the first one it cannot find, so a returned
 * instance never has a null field.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class FragmentGraphicsLongBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is private, so callers reach it only through that accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView34;

  private FragmentGraphicsLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView20, @NonNull TextView textView31, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.imageView20 = imageView20;
    this.textView31 = textView31;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphicsLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphicsLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root pointing at the layout's own top view, which bind expects,
    // while still applying layout params from parent when one is given. The optional attach
    // happens afterwards.
    View root = inflater.inflate(R.layout.fragment_graphics_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds views with the IDs imageView20, textView31 and
   * textView34. A wrong root type fails at the cast with ClassCastException.
   */
  @NonNull
  public static FragmentGraphicsLongBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, and id always holds the ID being tried, so after a break
      // it names the missing view. If imageView20 is absent, textView31 and textView34 are never
      // looked up.
      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      return new FragmentGraphicsLongBinding((ConstraintLayout) rootView, imageView20, textView31,
          textView34);
    }
    // getResourceName turns the integer ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
