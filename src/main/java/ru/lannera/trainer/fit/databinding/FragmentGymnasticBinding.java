/*
 * Binds the fragment_gymnastic layout, whose root is a NestedScrollView, to typed fields for a
 * LinearLayout named adLayout and two TextViews. The inflate overloads create the views and pass
 * the root to bind. bind resolves the three children by ID and either constructs the binding or
 * throws for the first missing one. Because the fields are final, a binding always refers to the
 * same view objects it was built with.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class FragmentGymnasticBinding implements ViewBinding {
  /**
   * The NestedScrollView root. getRoot returns it with that narrower type, so callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView gymnasticNameLabel;

  @NonNull
  public final TextView instructionLabel;

  private FragmentGymnasticBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView gymnasticNameLabel,
      @NonNull TextView instructionLabel) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.gymnasticNameLabel = gymnasticNameLabel;
    this.instructionLabel = instructionLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach, so the returned root is detached and has no
   * layout params from a container.
   */
  @NonNull
  public static FragmentGymnasticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGymnasticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false rather than attachToParent, so it returns the inflated root itself.
    // If attachment is requested, it is done by hand on the next lines and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_gymnastic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a NestedScrollView root. Any other root type fails at the cast below even when all
   * three children are found.
   */
  @NonNull
  public static FragmentGymnasticBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so whichever check breaks out leaves id naming the
      // view that was absent.
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.gymnasticNameLabel;
      TextView gymnasticNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (gymnasticNameLabel == null) {
        break missingId;
      }

      id = R.id.instructionLabel;
      TextView instructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (instructionLabel == null) {
        break missingId;
      }

      return new FragmentGymnasticBinding((NestedScrollView) rootView, adLayout,
          gymnasticNameLabel, instructionLabel);
    }
    // Reached only through break missingId; the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
