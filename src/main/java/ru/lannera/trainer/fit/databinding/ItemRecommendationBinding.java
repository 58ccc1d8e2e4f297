/*
 * Inflates or wraps the item_recommendation layout, whose root is a LinearLayout, and exposes
 * bodyLabel and identifierLabel as final fields. Instances come only from bind, either directly or
 * through the inflate overloads. bind confirms both labels exist before building the holder.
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

public final class ItemRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final TextView identifierLabel;

  private ItemRecommendationBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyLabel,
      @NonNull TextView identifierLabel) {
    this.rootView = rootView;
    this.bodyLabel = bodyLabel;
    this.identifierLabel = identifierLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters are created for the root, and the result is not
    // attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means inflate hands the layout's own root to
    // bind. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id when the block is left.
    int id;
    // bodyLabel is checked before identifierLabel. If both are absent, only bodyLabel is reported,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.bodyLabel;
      TextView bodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.identifierLabel;
      TextView identifierLabel = ViewBindings.findChildViewById(rootView, id);
      if (identifierLabel == null) {
        break missingId;
      }

      // Both labels are non-null here. The cast throws ClassCastException if the bound root is not
      // a LinearLayout.
      return new ItemRecommendationBinding((LinearLayout) rootView, bodyLabel, identifierLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
