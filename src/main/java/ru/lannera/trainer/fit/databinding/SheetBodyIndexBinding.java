/*
 * Gives typed access to the views of the sheet_body_index layout, whose root is the custom
 * SheetBodyIndex view. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up seven child views by id and either builds the binding or throws an exception naming the first
 * id not found. The root is exposed both through getRoot and through the sheetBody field.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.views.sheet.SheetBodyIndex;

public final class SheetBodyIndexBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to SheetBodyIndex, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final SheetBodyIndex rootView;

  @NonNull
  public final TextView ageStatusLabel;

  @NonNull
  public final TextView bodyIndexLabel;

  @NonNull
  public final AppCompatButton buttonUnderstood;

  @NonNull
  public final TextView detailsStatusLabel;

  @NonNull
  public final TextView generalStatusLabel;

  @NonNull
  public final TextView labelRecommend;

  @NonNull
  public final TextView primeLabel;

  /**
   * Same object as the root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final SheetBodyIndex sheetBody;

  private SheetBodyIndexBinding(@NonNull SheetBodyIndex rootView, @NonNull TextView ageStatusLabel,
      @NonNull TextView bodyIndexLabel, @NonNull AppCompatButton buttonUnderstood,
      @NonNull TextView detailsStatusLabel, @NonNull TextView generalStatusLabel,
      @NonNull TextView labelRecommend, @NonNull TextView primeLabel,
      @NonNull SheetBodyIndex sheetBody) {
    this.rootView = rootView;
    this.ageStatusLabel = ageStatusLabel;
    this.bodyIndexLabel = bodyIndexLabel;
    this.buttonUnderstood = buttonUnderstood;
    this.detailsStatusLabel = detailsStatusLabel;
    this.generalStatusLabel = generalStatusLabel;
    this.labelRecommend = labelRecommend;
    this.primeLabel = primeLabel;
    this.sheetBody = sheetBody;
  }

  @Override
  @NonNull
  public SheetBodyIndex getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBodyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBodyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater use its layout params without adding
    // the view. Adding happens below only on request, and attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sheet_body_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBodyIndexBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when one returns null, the break leaves id holding that
    // view's id for the exception below.
    missingId: {
      id = R.id.ageStatusLabel;
      TextView ageStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageStatusLabel == null) {
        break missingId;
      }

      id = R.id.bodyIndexLabel;
      TextView bodyIndexLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyIndexLabel == null) {
        break missingId;
      }

      id = R.id.buttonUnderstood;
      AppCompatButton buttonUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstood == null) {
        break missingId;
      }

      id = R.id.detailsStatusLabel;
      TextView detailsStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsStatusLabel == null) {
        break missingId;
      }

      id = R.id.generalStatusLabel;
      TextView generalStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (generalStatusLabel == null) {
        break missingId;
      }

      id = R.id.labelRecommend;
      TextView labelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (labelRecommend == null) {
        break missingId;
      }

      id = R.id.primeLabel;
      TextView primeLabel = ViewBindings.findChildViewById(rootView, id);
      if (primeLabel == null) {
        break missingId;
      }

      // No lookup here, so id still holds primeLabel's id. This cast and the one in the
      // constructor call below succeed or fail together.
      SheetBodyIndex sheetBody = (SheetBodyIndex) rootView;

      return new SheetBodyIndexBinding((SheetBodyIndex) rootView, ageStatusLabel, bodyIndexLabel,
          buttonUnderstood, detailsStatusLabel, generalStatusLabel, labelRecommend, primeLabel,
          sheetBody);
    }
    // Reached only via a break. The resource name tells which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
