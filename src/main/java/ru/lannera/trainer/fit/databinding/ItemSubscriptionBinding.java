/*
 * Gives typed access to the views of the item_subscription layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * eleven child views by id in a fixed order and either builds the binding or throws an exception
 * naming the first id not found. The root itself is exposed twice, through getRoot and through the
 * pageReview field, and every field is set once in the private constructor.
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

public final class ItemSubscriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as pageReview. bind casts its argument to
   * ConstraintLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateReview;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imv;

  /**
   * Not found by an id lookup: bind assigns the root view here, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout pageReview;

  @NonNull
  public final ImageView reviewImages;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView tvRewiev;

  @NonNull
  public final TextView tvRewievFirst;

  private ItemSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateReview,
      @NonNull ImageView imageView42, @NonNull ImageView imageView43, @NonNull ImageView imageView44,
      @NonNull ImageView imageView45, @NonNull ImageView imageView46, @NonNull ImageView imv,
      @NonNull ConstraintLayout pageReview, @NonNull ImageView reviewImages,
      @NonNull TextView textUserName, @NonNull TextView tvRewiev, @NonNull TextView tvRewievFirst) {
    this.rootView = rootView;
    this.dateReview = dateReview;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.imageView46 = imageView46;
    this.imv = imv;
    this.pageReview = pageReview;
    this.reviewImages = reviewImages;
    this.textUserName = textUserName;
    this.tvRewiev = tvRewiev;
    this.tvRewievFirst = tvRewievFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater use parent for layout params without
    // adding the view. Adding is done below only on request, and attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null, the break leaves id naming
    // exactly the view that was not found.
    missingId: {
      id = R.id.date_review;
      TextView dateReview = ViewBindings.findChildViewById(rootView, id);
      if (dateReview == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      // Taken from the root instead of by lookup. id is not changed here, so this view can never
      // be the one reported as missing; the cast fails only if the root is not a ConstraintLayout.
      ConstraintLayout pageReview = (ConstraintLayout) rootView;

      id = R.id.reviewImages;
      ImageView reviewImages = ViewBindings.findChildViewById(rootView, id);
      if (reviewImages == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.tv_rewiev;
      TextView tvRewiev = ViewBindings.findChildViewById(rootView, id);
      if (tvRewiev == null) {
        break missingId;
      }

      id = R.id.tv_rewiev_first;
      TextView tvRewievFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRewievFirst == null) {
        break missingId;
      }

      return new ItemSubscriptionBinding((ConstraintLayout) rootView, dateReview, imageView42,
          imageView43, imageView44, imageView45, imageView46, imv, pageReview, reviewImages,
          textUserName, tvRewiev, tvRewievFirst);
    }
    // Reached only via a break. The id is turned into its resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
