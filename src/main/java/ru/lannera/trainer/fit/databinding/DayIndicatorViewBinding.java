/*
 * Binds day_indicator_view, whose root is a custom IndicatorCheckView holding one required
 * ImageView, indicatorImage. Both inflate overloads pass the inflated root to bind. bind looks up
 * that child and either builds the binding or throws a NullPointerException naming the
 * indicatorImage resource when it is absent.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.views.IndicatorCheckView;

public final class DayIndicatorViewBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot with its IndicatorCheckView type, so callers need no cast.
   */
  @NonNull
  private final IndicatorCheckView rootView;

  @NonNull
  public final ImageView indicatorImage;

  private DayIndicatorViewBinding(@NonNull IndicatorCheckView rootView,
      @NonNull ImageView indicatorImage) {
    this.rootView = rootView;
    this.indicatorImage = indicatorImage;
  }

  @Override
  @NonNull
  public IndicatorCheckView getRoot() {
    return rootView;
  }

  @NonNull
  public static DayIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the IndicatorCheckView itself; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.day_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayIndicatorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicatorImage;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      // The root must be an IndicatorCheckView or a subclass, or this cast throws
      // ClassCastException.
      return new DayIndicatorViewBinding((IndicatorCheckView) rootView, indicatorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
