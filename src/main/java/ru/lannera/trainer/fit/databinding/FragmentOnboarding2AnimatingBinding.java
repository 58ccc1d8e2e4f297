/*
 * Ties the fragment_onboarding2_animating layout to a text view and a Lottie animation view under
 * a LinearLayout root. Both inflate overloads build the tree from the layout resource and then
 * pass it to bind. bind finds the two children by id and wraps them with the root. A failed lookup
 * ends in an exception carrying the missing view's resource name.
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

import com.airbnb.lottie.LottieAnimationView;

import ru.lannera.trainer.fit.R;

public final class FragmentOnboarding2AnimatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private FragmentOnboarding2AnimatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyLabel, @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.bodyLabel = bodyLabel;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding2AnimatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2AnimatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below, and only when
    // attachToParent is true, so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.fragment_onboarding2_animating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2AnimatingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bodyLabel;
      TextView bodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Unlike a ConstraintLayout root, this layout's root must be a LinearLayout, or the cast
      // throws a ClassCastException.
      return new FragmentOnboarding2AnimatingBinding((LinearLayout) rootView, bodyLabel,
          lottieAnimationView);
    }
    // The break leaves id at the lookup that failed. If bodyLabel is present but the animation
    // view is not, the name reported is that of lottieAnimationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
