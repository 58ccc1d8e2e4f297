/*
 * Gives typed access to the fragment_hello_long layout: a ConstraintLayout root, an ImageView and
 * a TextView called nameText. inflate creates the views and passes the new root to bind. bind
 * finds both children by ID, in that order, and either builds the binding or throws an exception
 * naming the first absent ID.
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

public final class FragmentHelloLongBinding implements ViewBinding {
  /**
   * Private root view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView nameText;

  private FragmentHelloLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView21, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.imageView21 = imageView21;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing to attach to and no parent layout params.
   */
  @NonNull
  public static FragmentHelloLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelloLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the return value is the layout's root, not parent. When a parent is
    // supplied, the root still receives layout params generated by it.
    View root = inflater.inflate(R.layout.fragment_hello_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, or NullPointerException if
   * imageView21 or nameText is missing under it.
   */
  @NonNull
  public static FragmentHelloLongBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // If imageView21 is missing, the break leaves id at this value. nameText is then never
      // looked up, and the message names imageView21.
      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new FragmentHelloLongBinding((ConstraintLayout) rootView, imageView21, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
