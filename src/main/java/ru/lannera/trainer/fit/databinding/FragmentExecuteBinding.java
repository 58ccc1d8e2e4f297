/*
 * Binds fragment_execute, whose RelativeLayout root holds an ad container, navigation buttons,
 * text labels, a LineProgressBar, an ArcProgressBar and a WorkoutVideoWidget. inflate inflates the
 * layout and passes the root to bind. bind fills sixteen fields: fifteen by id lookup, and
 * greatLayout by casting the root itself. A binding is built only when all fifteen lookups
 * succeed. Otherwise bind throws, naming the first missing id.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.views.LineProgressBar;
import ru.lannera.trainer.fit.views.ArcProgressBar;
import ru.lannera.trainer.fit.views.WorkoutVideoWidget;

public final class FragmentExecuteBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageButton buttonPrevious;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout greatLayout;

  @NonNull
  public final TextView gymnasticName;

  @NonNull
  public final ImageButton infoOutline;

  @NonNull
  public final ImageView layoutControl;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final TextView nextGymnasticLabel;

  @NonNull
  public final TextView partCompleteLabel;

  /**
   * progressBar and progressIndicator have different types from different packages, a
   * LineProgressBar and an ArcProgressBar. Check which one you need before changing either.
   */
  @NonNull
  public final LineProgressBar progressBar;

  @NonNull
  public final FrameLayout progressControlLayout;

  @NonNull
  public final ArcProgressBar progressIndicator;

  @NonNull
  public final TextView timeLabel;

  /**
   * A custom widget found by id like the other children. It has no setup in this class.
   */
  @NonNull
  public final WorkoutVideoWidget videoWidget;

  private FragmentExecuteBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull ImageButton buttonPrevious, @NonNull RelativeLayout greatLayout,
      @NonNull TextView gymnasticName, @NonNull ImageButton infoOutline,
      @NonNull ImageView layoutControl, @NonNull RelativeLayout layoutNavigation,
      @NonNull RelativeLayout layoutProgress, @NonNull ImageButton nextButton,
      @NonNull TextView nextGymnasticLabel, @NonNull TextView partCompleteLabel,
      @NonNull LineProgressBar progressBar, @NonNull FrameLayout progressControlLayout,
      @NonNull ArcProgressBar progressIndicator, @NonNull TextView timeLabel,
      @NonNull WorkoutVideoWidget videoWidget) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.buttonPrevious = buttonPrevious;
    this.greatLayout = greatLayout;
    this.gymnasticName = gymnasticName;
    this.infoOutline = infoOutline;
    this.layoutControl = layoutControl;
    this.layoutNavigation = layoutNavigation;
    this.layoutProgress = layoutProgress;
    this.nextButton = nextButton;
    this.nextGymnasticLabel = nextGymnasticLabel;
    this.partCompleteLabel = partCompleteLabel;
    this.progressBar = progressBar;
    this.progressControlLayout = progressControlLayout;
    this.progressIndicator = progressIndicator;
    this.timeLabel = timeLabel;
    this.videoWidget = videoWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so root is the layout's own root view. When needed,
    // it is added to parent below.
    View root = inflater.inflate(R.layout.fragment_execute, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExecuteBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.adLayout;
      // findChildViewById returns null instead of throwing when the id is absent under the root,
      // which sends control to the missing-id path.
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.buttonPrevious;
      ImageButton buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById searches only
      // the root's children. id is not updated here, and the cast cannot miss.
      RelativeLayout greatLayout = (RelativeLayout) rootView;

      id = R.id.gymnasticName;
      TextView gymnasticName = ViewBindings.findChildViewById(rootView, id);
      if (gymnasticName == null) {
        break missingId;
      }

      id = R.id.infoOutline;
      ImageButton infoOutline = ViewBindings.findChildViewById(rootView, id);
      if (infoOutline == null) {
        break missingId;
      }

      id = R.id.layoutControl;
      ImageView layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      RelativeLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextGymnasticLabel;
      TextView nextGymnasticLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextGymnasticLabel == null) {
        break missingId;
      }

      id = R.id.partCompleteLabel;
      TextView partCompleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (partCompleteLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LineProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressControlLayout;
      FrameLayout progressControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressControlLayout == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ArcProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.videoWidget;
      WorkoutVideoWidget videoWidget = ViewBindings.findChildViewById(rootView, id);
      if (videoWidget == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and for greatLayout, with the same result. A root
      // that is not a RelativeLayout fails at the greatLayout cast before this line.
      return new FragmentExecuteBinding((RelativeLayout) rootView, adLayout, buttonPrevious,
          greatLayout, gymnasticName, infoOutline, layoutControl, layoutNavigation, layoutProgress,
          nextButton, nextGymnasticLabel, partCompleteLabel, progressBar, progressControlLayout,
          progressIndicator, timeLabel, videoWidget);
    }
    // Example: if videoWidget is missing, the fourteen earlier lookups have passed, id holds
    // R.id.videoWidget, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
