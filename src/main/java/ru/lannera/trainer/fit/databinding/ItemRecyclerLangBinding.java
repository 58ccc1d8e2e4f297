/*
 * Inflates or wraps the item_recycler_lang layout, whose root is a DecoratedRelativeLayout, and
 * exposes two ImageViews and a TextView as final fields. The inflate overloads create the tree and
 * pass it to bind. bind checks each child by id in order and returns the holder only when all
 * three are present.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.decorator.DecoratedRelativeLayout;

public final class ItemRecyclerLangBinding implements ViewBinding {
  @NonNull
  private final DecoratedRelativeLayout rootView;

  @NonNull
  public final ImageView imageSelection;

  @NonNull
  public final ImageView langFlag;

  @NonNull
  public final TextView textSpinner;

  private ItemRecyclerLangBinding(@NonNull DecoratedRelativeLayout rootView,
      @NonNull ImageView imageSelection, @NonNull ImageView langFlag,
      @NonNull TextView textSpinner) {
    this.rootView = rootView;
    this.imageSelection = imageSelection;
    this.langFlag = langFlag;
    this.textSpinner = textSpinner;
  }

  @Override
  @NonNull
  public DecoratedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerLangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied as layout parameters
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the DecoratedRelativeLayout itself, which
    // bind casts. Attaching afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerLangBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id when the block is left.
    int id;
    // The order is imageSelection, langFlag, textSpinner. For a layout missing langFlag and
    // textSpinner, the exception names langFlag.
    missingId: {
      id = R.id.imageSelection;
      ImageView imageSelection = ViewBindings.findChildViewById(rootView, id);
      if (imageSelection == null) {
        break missingId;
      }

      id = R.id.langFlag;
      ImageView langFlag = ViewBindings.findChildViewById(rootView, id);
      if (langFlag == null) {
        break missingId;
      }

      id = R.id.textSpinner;
      TextView textSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textSpinner == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. The cast raises
      // ClassCastException if the root is not a DecoratedRelativeLayout.
      return new ItemRecyclerLangBinding((DecoratedRelativeLayout) rootView, imageSelection,
          langFlag, textSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
