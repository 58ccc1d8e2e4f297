/*
 * Binds the root of the widget_day_highlight layout, a FrameLayout, with a TextView and a
 * SpotifyDayView found under it. inflate inflates the layout, attaches it only when asked, and
 * passes the root to bind. bind looks up dayLabel and then spotifyView, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.views.SpotifyDayView;

public final class WidgetDayHighlightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final SpotifyDayView spotifyView;

  private WidgetDayHighlightBinding(@NonNull FrameLayout rootView, @NonNull TextView dayLabel,
      @NonNull SpotifyDayView spotifyView) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.spotifyView = spotifyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDayHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDayHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what bind receives; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_day_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDayHighlightBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.spotifyView;
      // A view with this id that is not a SpotifyDayView makes this assignment throw
      // ClassCastException rather than yield null.
      SpotifyDayView spotifyView = ViewBindings.findChildViewById(rootView, id);
      if (spotifyView == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, else ClassCastException.
      return new WidgetDayHighlightBinding((FrameLayout) rootView, dayLabel, spotifyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
