/*
 * Binds the fragment_research layout, a FrameLayout root holding a header image, title and body
 * text, a NestedScrollView and two MaterialButtons. The static inflate methods create the tree and
 * pass it to bind; bind finds each required view under the root, builds the binding only when all
 * six exist, and otherwise throws naming the first missing id. Callers read views through the
 * public final fields and attach the layout through getRoot.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.lannera.trainer.fit.R;

public final class FragmentResearchBinding implements ViewBinding {
  /**
   * The FrameLayout root itself; scrollView below is a separate child, not this root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  private FragmentResearchBinding(@NonNull FrameLayout rootView, @NonNull TextView bodyView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton downloadButton,
      @NonNull ImageView headerImageView, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.cancelButton = cancelButton;
    this.downloadButton = downloadButton;
    this.headerImageView = headerImageView;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result must be attached by the caller through
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself, which bind needs as its argument.
    View root = inflater.inflate(R.layout.fragment_research, parent, false);
    // A true flag with a null parent throws on addView, so parent is needed whenever
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is updated before each lookup so that any break leaves it on the view that was not found;
    // for example a layout lacking download_button exits with id equal to R.id.download_button.
    missingId: {
      id = R.id.body_view;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.download_button;
      MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.header_image_view;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll view is looked up like the others, among the descendants of rootView; it is not
      // the root.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException here.
      return new FragmentResearchBinding((FrameLayout) rootView, bodyView, cancelButton,
          downloadButton, headerImageView, scrollView, titleView);
    }
    // getResourceName converts the failing id to its full resource name, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
