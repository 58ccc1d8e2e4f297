/*
 * Inflates or wraps the item_harmful_progress layout, with a LinearLayout root, and exposes two
 * TextViews and a ProgressBar as final fields. The inflate methods build the tree and delegate to
 * bind. bind looks up each child by id in a fixed sequence and either returns the holder or throws
 * for the first child not present.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class ItemHarmfulProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  private ItemHarmfulProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionView, @NonNull ProgressBar progressBar,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHarmfulProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHarmfulProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout parameters here. Attaching is a separate step
    // guarded by attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_harmful_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHarmfulProgressBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id when the block is left.
    int id;
    // The order is descriptionView, progressBar, titleView. If progressBar is missing, titleView
    // is never searched for and the exception names progressBar.
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemHarmfulProgressBinding((LinearLayout) rootView, descriptionView, progressBar,
          titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the thrown message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
