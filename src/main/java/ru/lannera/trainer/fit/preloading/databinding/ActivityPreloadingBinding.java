/*
 * Binds the preloading screen layout to typed fields. inflate inflates the layout and passes its
 * root to bind, which looks up the downloading label, the get-ready label and the progress
 * indicator by id. bind either returns a binding that holds all three views plus the root, or it
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, because bind
 * casts it to one.
 */
package ru.lannera.trainer.fit.preloading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.lannera.trainer.fit.preloading.R;

public final class ActivityPreloadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView downloadingLabelView;

  public final TextView getReadyView;

  public final LinearProgressIndicator progressBar;

  private ActivityPreloadingBinding(ConstraintLayout rootView,
      TextView downloadingLabelView, TextView getReadyView,
      LinearProgressIndicator progressBar) {
    this.rootView = rootView;
    this.downloadingLabelView = downloadingLabelView;
    this.getReadyView = getReadyView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPreloadingBinding inflate(LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityPreloadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards, so it still gets
    // layout parameters from parent while the inflated root, not the parent, goes to bind. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPreloadingBinding bind(View rootView) {
    // Holds the id of the view currently being looked up, so a missing one can be reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the missing view. Reaching the return inside the block means all three views were found.
    missingId: {
      id = R.id.downloading_label_view;
      TextView downloadingLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadingLabelView == null) {
        break missingId;
      }

      id = R.id.get_ready_view;
      TextView getReadyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getReadyView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityPreloadingBinding((ConstraintLayout) rootView, downloadingLabelView,
          getReadyView, progressBar);
    }
    // The numeric id is turned into its resource name so that the exception message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
