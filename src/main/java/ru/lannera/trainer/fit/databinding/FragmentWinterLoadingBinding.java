/*
 * Binds the fragment_winter_loading layout: a ConstraintLayout root with a ProgressBar, three
 * TextViews and an AppCompatButton. Callers inflate through inflate, which attaches to a parent
 * only when asked and always ends in bind, or call bind on an existing view. bind builds the
 * holder only when all five children are found. The holder sets no values on the views; it only
 * keeps references to them.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class FragmentWinterLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView persents;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final AppCompatButton winterButtonContinue;

  private FragmentWinterLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView persents, @NonNull ProgressBar progressBar, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull AppCompatButton winterButtonContinue) {
    this.rootView = rootView;
    this.persents = persents;
    this.progressBar = progressBar;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.winterButtonContinue = winterButtonContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated detached and without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root. Attaching, when
    // requested, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_winter_loading, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinterLoadingBinding bind(@NonNull View rootView) {
    // Declared before the block so the failing ID is still known once a break leaves it.
    int id;
    // persents is checked first and winterButtonContinue last. For example, with progressBar and
    // winterButtonContinue both missing, the block exits at progressBar, the second lookup, and
    // only that ID is reported.
    missingId: {
      id = R.id.persents;
      TextView persents = ViewBindings.findChildViewById(rootView, id);
      if (persents == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Returns null if no descendant has this ID. A view of another class here throws
      // ClassCastException on assignment.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.winterButtonContinue;
      AppCompatButton winterButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (winterButtonContinue == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root must be a ConstraintLayout
      // for this cast.
      return new FragmentWinterLoadingBinding((ConstraintLayout) rootView, persents, progressBar,
          textView32, textView33, winterButtonContinue);
    }
    // Resolves the failed ID to a name of the form package:id/entry, so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
