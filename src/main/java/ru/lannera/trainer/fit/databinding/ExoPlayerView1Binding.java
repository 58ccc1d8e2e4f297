/*
 * Wraps the exo_player_view_1 layout, whose root must be a Frame16x9Layout holding a PlayerView
 * with id playerView. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up the child, casts the root and returns the holder, or throws a NullPointerException naming the
 * resource when the child is absent.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.views.Frame16x9Layout;

public final class ExoPlayerView1Binding implements ViewBinding {
  @NonNull
  private final Frame16x9Layout rootView;

  @NonNull
  public final PlayerView playerView;

  private ExoPlayerView1Binding(@NonNull Frame16x9Layout rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public Frame16x9Layout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerView1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, with parent only supplying layout params. Attaching is
    // done as a separate step so one path serves both cases.
    View root = inflater.inflate(R.layout.exo_player_view_1, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerView1Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup, so a break leaves it holding the id that was not found,
    // for the message below.
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Requires the layout root to be a Frame16x9Layout; any other root type throws
      // ClassCastException here.
      return new ExoPlayerView1Binding((Frame16x9Layout) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
