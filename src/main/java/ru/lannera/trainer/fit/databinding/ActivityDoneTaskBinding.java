/*
 * Gives typed access to the views of activity_done_task. inflate() builds the view tree from the
 * layout and hands its root to bind(). bind() looks up each required child by id and calls the
 * private constructor only after all are found. bind() can also be called on its own for a tree
 * inflated elsewhere. The binding keeps only final references, and they all point into the same
 * tree that getRoot() returns.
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

import com.google.android.material.button.MaterialButton;

import ru.lannera.trainer.fit.R;

/**
 * Binding for activity_done_task: two labels and six MaterialButtons, all required.
 */
public final class ActivityDoneTaskBinding implements ViewBinding {
  /**
   * The same view object that inflate() created or that was passed to bind(); getRoot() hands it
   * back so the caller can show or attach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonFifth;

  @NonNull
  public final MaterialButton buttonFirst;

  @NonNull
  public final MaterialButton buttonFourth;

  @NonNull
  public final MaterialButton buttonSecond;

  @NonNull
  public final MaterialButton buttonThird;

  @NonNull
  public final TextView headlineLabel;

  /**
   * Only bind() calls this, so every argument has already passed its null check.
   */
  private ActivityDoneTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyLabel,
      @NonNull MaterialButton buttonContinue, @NonNull MaterialButton buttonFifth, @NonNull
      MaterialButton buttonFirst, @NonNull MaterialButton buttonFourth, @NonNull MaterialButton
      buttonSecond, @NonNull MaterialButton buttonThird, @NonNull TextView headlineLabel) {
    this.rootView = rootView;
    this.bodyLabel = bodyLabel;
    this.buttonContinue = buttonContinue;
    this.buttonFifth = buttonFifth;
    this.buttonFirst = buttonFirst;
    this.buttonFourth = buttonFourth;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.headlineLabel = headlineLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoneTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root tag's layout_ attributes have no container to build layout params
    // from, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoneTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is given, so the inflater uses the parent only for layout
    // params and does not add the view. With attachToParent true and a null parent, the addView
    // call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_done_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoneTaskBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a null result and break leave id naming the missing view.
    // For example, a layout that has bodyLabel and buttonContinue but lacks buttonFifth leaves id
    // equal to R.id.buttonFifth.
    int id;
    missingId: {
      id = R.id.bodyLabel;
      TextView bodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonFifth;
      MaterialButton buttonFifth = ViewBindings.findChildViewById(rootView, id);
      if (buttonFifth == null) {
        break missingId;
      }

      id = R.id.buttonFirst;
      MaterialButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.buttonFourth;
      MaterialButton buttonFourth = ViewBindings.findChildViewById(rootView, id);
      if (buttonFourth == null) {
        break missingId;
      }

      id = R.id.buttonSecond;
      MaterialButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.buttonThird;
      MaterialButton buttonThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = R.id.headlineLabel;
      TextView headlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (headlineLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // though every child was found.
      return new ActivityDoneTaskBinding((LinearLayout) rootView, bodyLabel, buttonContinue,
          buttonFifth, buttonFirst, buttonFourth, buttonSecond, buttonThird, headlineLabel);
    }
    // Reached only through a break. Lookups stop at the first missing view, so only that one is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
