/*
 * Binds the fragment_winter_level layout: a ConstraintLayout root with three ConstraintLayout
 * children, eight TextViews and one AppCompatButton. The inflate overloads inflate the layout
 * detached, attach it to a parent if asked, and hand it to bind. bind resolves all twelve children
 * by ID before building the holder, and throws on the first one it cannot find.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class FragmentWinterLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amateur;

  @NonNull
  public final TextView amateurDescription;

  @NonNull
  public final TextView beginer;

  /**
   * Typed ConstraintLayout rather than a button class. If the layout gives this ID another view
   * type, the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout beginerButton;

  @NonNull
  public final TextView beginerDescription;

  /**
   * Also a ConstraintLayout. Its name does not follow the word used by the amateur and
   * amateurDescription text fields, so match it to the layout by ID rather than by name.
   */
  @NonNull
  public final ConstraintLayout middleButton;

  @NonNull
  public final TextView pro;

  @NonNull
  public final ConstraintLayout proButton;

  @NonNull
  public final TextView proDescription;

  /**
   * The same ID names also appear in other layouts. This holder only ever sees the instances found
   * beneath its own root.
   */
  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final AppCompatButton winterButtonContinue;

  private FragmentWinterLevelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amateur,
      @NonNull TextView amateurDescription, @NonNull TextView beginer,
      @NonNull ConstraintLayout beginerButton, @NonNull TextView beginerDescription,
      @NonNull ConstraintLayout middleButton, @NonNull TextView pro,
      @NonNull ConstraintLayout proButton, @NonNull TextView proDescription,
      @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull AppCompatButton winterButtonContinue) {
    this.rootView = rootView;
    this.amateur = amateur;
    this.amateurDescription = amateurDescription;
    this.beginer = beginer;
    this.beginerButton = beginerButton;
    this.beginerDescription = beginerDescription;
    this.middleButton = middleButton;
    this.pro = pro;
    this.proButton = proButton;
    this.proDescription = proDescription;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.winterButtonContinue = winterButtonContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinterLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, leaving the root detached and without parent-built
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinterLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent is used only to shape LayoutParams, and the explicit
    // addView below attaches the root, so bind is handed the layout's own root.
    View root = inflater.inflate(R.layout.fragment_winter_level, parent, false);
    // If this is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinterLevelBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so after a break it holds the ID whose lookup returned null.
    int id;
    // Lookups go in constructor order. For example, if proButton and textView18 are both missing,
    // the first seven succeed, proButton fails eighth, and the block exits before textView18 is
    // tried, so only proButton is reported.
    missingId: {
      id = R.id.amateur;
      TextView amateur = ViewBindings.findChildViewById(rootView, id);
      if (amateur == null) {
        break missingId;
      }

      id = R.id.amateurDescription;
      TextView amateurDescription = ViewBindings.findChildViewById(rootView, id);
      if (amateurDescription == null) {
        break missingId;
      }

      id = R.id.beginer;
      TextView beginer = ViewBindings.findChildViewById(rootView, id);
      if (beginer == null) {
        break missingId;
      }

      id = R.id.beginerButton;
      // The generic lookup infers the target type from the variable, so a view of the wrong class
      // fails here and not later.
      ConstraintLayout beginerButton = ViewBindings.findChildViewById(rootView, id);
      if (beginerButton == null) {
        break missingId;
      }

      id = R.id.beginerDescription;
      TextView beginerDescription = ViewBindings.findChildViewById(rootView, id);
      if (beginerDescription == null) {
        break missingId;
      }

      id = R.id.middleButton;
      ConstraintLayout middleButton = ViewBindings.findChildViewById(rootView, id);
      if (middleButton == null) {
        break missingId;
      }

      id = R.id.pro;
      TextView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.proButton;
      ConstraintLayout proButton = ViewBindings.findChildViewById(rootView, id);
      if (proButton == null) {
        break missingId;
      }

      id = R.id.proDescription;
      TextView proDescription = ViewBindings.findChildViewById(rootView, id);
      if (proDescription == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.winterButtonContinue;
      AppCompatButton winterButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (winterButtonContinue == null) {
        break missingId;
      }

      // Runs only when every one of the twelve lookups succeeded. Casting rootView requires the
      // layout root to be a ConstraintLayout.
      return new FragmentWinterLevelBinding((ConstraintLayout) rootView, amateur, amateurDescription,
          beginer, beginerButton, beginerDescription, middleButton, pro, proButton, proDescription,
          textView17, textView18, winterButtonContinue);
    }
    // Maps the numeric ID to its resource name, which getResourceName produces as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
