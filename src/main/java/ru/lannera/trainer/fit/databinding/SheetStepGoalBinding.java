/*
 * Binds the sheet_step_goal layout, whose root is a LinearLayout holding a MaterialButton, a
 * NumberPicker and a value label. inflate builds the tree and calls bind. bind finds the three
 * children by ID, casts the root to LinearLayout and builds the binding, or throws a
 * NullPointerException naming the first missing ID.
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
import ru.lannera.trainer.fit.ui.widget.NumberPicker;

public final class SheetStepGoalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonDone;

    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final TextView selectValue;

    /**
     * Refers to the root LinearLayout, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout sheetHydrationGoal;

    private SheetStepGoalBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton buttonDone, @NonNull NumberPicker numberPicker,
            @NonNull TextView selectValue, @NonNull LinearLayout sheetHydrationGoal) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.numberPicker = numberPicker;
        this.selectValue = selectValue;
        this.sheetHydrationGoal = sheetHydrationGoal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetStepGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetStepGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that parent only lends layout params. Attaching is done by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sheet_step_goal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetStepGoalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The first null lookup ends this block with id on the missing ID. Checks run buttonDone,
        // numberPicker, selectValue, so an absent button is reported even if the other two are
        // absent too.
        missingId: {
            id = R.id.buttonDone;
            MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonDone == null) {
                break missingId;
            }

            id = R.id.numberPicker;
            NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
            if (numberPicker == null) {
                break missingId;
            }

            id = R.id.selectValue;
            TextView selectValue = ViewBindings.findChildViewById(rootView, id);
            if (selectValue == null) {
                break missingId;
            }

            // The root must be a LinearLayout or a subclass of it, or the cast throws
            // ClassCastException.
            LinearLayout sheetHydrationGoal = (LinearLayout) rootView;

            return new SheetStepGoalBinding((LinearLayout) rootView, buttonDone, numberPicker,
                    selectValue, sheetHydrationGoal);
        }
        // Converts the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
