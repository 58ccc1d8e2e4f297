/*
 * Ties the fragment_onboarding2_second layout to three material buttons and a text label under a
 * FrameLayout root. Both inflate overloads build the view tree and hand it to bind. bind finds
 * each child by id in a fixed order and stores it unchanged. If any child is absent, no binding is
 * created and an exception names the first missing view. getRoot gives the whole tree; the public
 * fields give the buttons and the label.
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

import com.google.android.material.button.MaterialButton;

import ru.lannera.trainer.fit.R;

public final class FragmentOnboarding2SecondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonGetStrong;

  @NonNull
  public final MaterialButton buttonLose;

  @NonNull
  public final MaterialButton buttonStayShape;

  @NonNull
  public final TextView textLabel;

  private FragmentOnboarding2SecondBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonGetStrong, @NonNull MaterialButton buttonLose,
      @NonNull MaterialButton buttonStayShape, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.buttonGetStrong = buttonGetStrong;
    this.buttonLose = buttonLose;
    this.buttonStayShape = buttonStayShape;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding2SecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2SecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is added to the parent below
    // only when attachToParent is true, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding2_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2SecondBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups go buttonGetStrong, buttonLose, buttonStayShape, then textLabel. A null result
    // leaves the block at once, so later ids are never tried.
    missingId: {
      id = R.id.buttonGetStrong;
      MaterialButton buttonGetStrong = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStrong == null) {
        break missingId;
      }

      id = R.id.buttonLose;
      MaterialButton buttonLose = ViewBindings.findChildViewById(rootView, id);
      if (buttonLose == null) {
        break missingId;
      }

      id = R.id.buttonStayShape;
      MaterialButton buttonStayShape = ViewBindings.findChildViewById(rootView, id);
      if (buttonStayShape == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The three MaterialButton arguments share one type. Their order must follow the
      // constructor's parameters, or each field would still compile but refer to a different
      // button. The cast requires a FrameLayout root.
      return new FragmentOnboarding2SecondBinding((FrameLayout) rootView, buttonGetStrong,
          buttonLose, buttonStayShape, textLabel);
    }
    // Reached only after a break, with id left at the missing view. For example, if the first two
    // buttons exist but buttonStayShape does not, the message names buttonStayShape.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
