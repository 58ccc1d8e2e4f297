/*
 * Turns the item_main_screen_native_static layout into a binding object. inflate() builds the view
 * tree and passes its root to bind(). bind() looks up the call-to-action text, details text, image
 * and title by id and keeps them in final fields next to the root. Because bind() throws rather
 * than construct an instance with a gap, every instance holds all four views.
 */
package net.ralvovan.fitness.women.workout.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import net.ralvovan.fitness.women.workout.R;

/**
 * Binding for item_main_screen_native_static, rooted at a NativeAdView. The four asset views are
 * required.
 */
public final class ItemMainScreenNativeStaticBinding implements ViewBinding {
  /**
   * getRoot() returns this field typed as NativeAdView, so callers reach NativeAdView methods on
   * it without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView callToActionView;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleLabel;

  private ItemMainScreenNativeStaticBinding(@NonNull NativeAdView rootView, @NonNull TextView
      callToActionView, @NonNull TextView detailsLabel, @NonNull ImageView imageView, @NonNull
      TextView titleLabel) {
    this.rootView = rootView;
    this.callToActionView = callToActionView;
    this.detailsLabel = detailsLabel;
    this.imageView = imageView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainScreenNativeStaticBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainScreenNativeStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent to supplying layout params only, and attaching happens just
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_screen_native_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainScreenNativeStaticBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing view in the order
    // callToActionView, detailsLabel, imageView, titleLabel. If detailsLabel and titleLabel are
    // both absent, the message names detailsLabel.
    missingId: {
      id = R.id.callToActionView;
      TextView callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R.id.detailsLabel;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; it throws ClassCastException if the
      // layout's root is not a NativeAdView.
      return new ItemMainScreenNativeStaticBinding((NativeAdView) rootView, callToActionView,
          detailsLabel, imageView, titleLabel);
    }
    // Only a break reaches here. getResourceName turns the numeric id into its package:id/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
