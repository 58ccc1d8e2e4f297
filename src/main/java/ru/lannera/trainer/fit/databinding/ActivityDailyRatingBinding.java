/*
 * Wraps the activity_daily_rating layout. inflate() builds the view tree and hands its root to
 * bind(). bind() finds the close button, content card, send button and five star images by id and
 * keeps them in final fields. The root FrameLayout is itself the activityDailyRating view, so the
 * same object is stored twice. bind() throws instead of building a binding when any of the eight
 * child views is missing.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.lannera.trainer.fit.R;

/**
 * Binding for activity_daily_rating. The root FrameLayout carries its own id, so
 * activityDailyRating is the root itself.
 */
public final class ActivityDailyRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, exposed under the layout's id name.
   */
  @NonNull
  public final FrameLayout activityDailyRating;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final MaterialButton clickSend;

  /**
   * star1 to star5 are separate fields, and bind() looks them up in numeric order.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  private ActivityDailyRatingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout
      activityDailyRating, @NonNull ImageButton buttonClose, @NonNull CardView cardContent, @NonNull
      MaterialButton clickSend, @NonNull ImageView star1, @NonNull ImageView star2, @NonNull
      ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5) {
    this.rootView = rootView;
    this.activityDailyRating = activityDailyRating;
    this.buttonClose = buttonClose;
    this.cardContent = cardContent;
    this.clickSend = clickSend;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching happens below. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_daily_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup and without setting id. A root that is not a
      // FrameLayout throws ClassCastException here rather than producing the missing-view message.
      FrameLayout activityDailyRating = (FrameLayout) rootView;

      // From here on, each step sets id before its lookup. A break therefore reports the first
      // missing view in the order buttonClose, cardContent, clickSend, star1 through star5. If
      // star3 and star5 are both absent, the message names star3.
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.cardContent;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.clickSend;
      MaterialButton clickSend = ViewBindings.findChildViewById(rootView, id);
      if (clickSend == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both of the first two arguments are the same
      // view.
      return new ActivityDailyRatingBinding((FrameLayout) rootView, activityDailyRating,
          buttonClose, cardContent, clickSend, star1, star2, star3, star4, star5);
    }
    // Only a break gets here, and id then holds a child's id, never the root's, because the root
    // is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
