/*
 * Binds fragment_finished_sharing, a LinearLayout root holding three labels, close and share
 * MaterialButtons, a CardView, a SeekArcProgressBar and an inner snapshotView layout. inflate
 * delegates to bind. bind looks up eight children by id and takes finishLayout as the root itself.
 * It returns a complete binding or throws, naming the first id it cannot find.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.views.SeekArcProgressBar;

public final class FragmentFinishedSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView burntLabel;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView detailsLabel;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final SeekArcProgressBar seekArcProgressBar;

  /**
   * A LinearLayout found by id below the root, so it is a different view from rootView and
   * finishLayout.
   */
  @NonNull
  public final LinearLayout snapshotView;

  private FragmentFinishedSharingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView burntLabel, @NonNull MaterialButton buttonClose,
      @NonNull MaterialButton buttonShare, @NonNull CardView cardView,
      @NonNull TextView detailsLabel, @NonNull LinearLayout finishLayout,
      @NonNull TextView progressLabel, @NonNull SeekArcProgressBar seekArcProgressBar,
      @NonNull LinearLayout snapshotView) {
    this.rootView = rootView;
    this.burntLabel = burntLabel;
    this.buttonClose = buttonClose;
    this.buttonShare = buttonShare;
    this.cardView = cardView;
    this.detailsLabel = detailsLabel;
    this.finishLayout = finishLayout;
    this.progressLabel = progressLabel;
    this.seekArcProgressBar = seekArcProgressBar;
    this.snapshotView = snapshotView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishedSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishedSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The flag is always false here, so root
    // is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_finished_sharing, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishedSharingBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.burntLabel;
      TextView burntLabel = ViewBindings.findChildViewById(rootView, id);
      if (burntLabel == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detailsLabel;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById checks only children. A
      // non-LinearLayout root throws ClassCastException here. id still holds R.id.detailsLabel
      // until the next lookup replaces it.
      LinearLayout finishLayout = (LinearLayout) rootView;

      id = R.id.progressLabel;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.seekArcProgressBar;
      SeekArcProgressBar seekArcProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (seekArcProgressBar == null) {
        break missingId;
      }

      id = R.id.snapshotView;
      LinearLayout snapshotView = ViewBindings.findChildViewById(rootView, id);
      if (snapshotView == null) {
        break missingId;
      }

      // This point is reached only after all eight lookups succeed. Each argument is non-null at
      // this point.
      return new FragmentFinishedSharingBinding((LinearLayout) rootView, burntLabel, buttonClose,
          buttonShare, cardView, detailsLabel, finishLayout, progressLabel, seekArcProgressBar,
          snapshotView);
    }
    // Example: if only snapshotView is absent, seven lookups pass, id holds R.id.snapshotView, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
