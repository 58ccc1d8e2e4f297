/*
 * Binds the views of the sheet_change_level layout to typed fields, so callers reach the done
 * button, three labels, three row layouts and three radio buttons without repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind finds each child by ID, casts
 * the root to SheetChangeLevel and builds the instance through the private constructor. bind can
 * also be called directly on a tree that was inflated elsewhere. If a required child is absent, no
 * binding is made and a NullPointerException names the first missing ID.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;
import ru.lannera.trainer.fit.ui.views.sheet.SheetChangeLevel;
import ru.lannera.trainer.fit.ui.widget.RadioButton;

/**
 * Every field is final and set once in the constructor, so each keeps pointing at the view found
 * when bind ran.
 */
public final class SheetChangeLevelBinding implements ViewBinding {
    @NonNull
    private final SheetChangeLevel rootView;

    @NonNull
    public final AppCompatButton buttonDone;

    @NonNull
    public final TextView changeLabel;

    @NonNull
    public final TextView labelHigh;

    @NonNull
    public final TextView labelLow;

    @NonNull
    public final TextView labelMiddle;

    @NonNull
    public final LinearLayout layoutHigh;

    @NonNull
    public final LinearLayout layoutLow;

    @NonNull
    public final LinearLayout layoutMiddle;

    @NonNull
    public final RadioButton radioHigh;

    @NonNull
    public final RadioButton radioLow;

    @NonNull
    public final RadioButton radioMiddle;

    /**
     * Same object as rootView, offered as a public field as well as through getRoot.
     */
    @NonNull
    public final SheetChangeLevel sheetChange;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private SheetChangeLevelBinding(@NonNull SheetChangeLevel rootView,
            @NonNull AppCompatButton buttonDone, @NonNull TextView changeLabel,
            @NonNull TextView labelHigh, @NonNull TextView labelLow, @NonNull TextView labelMiddle,
            @NonNull LinearLayout layoutHigh, @NonNull LinearLayout layoutLow,
            @NonNull LinearLayout layoutMiddle, @NonNull RadioButton radioHigh,
            @NonNull RadioButton radioLow, @NonNull RadioButton radioMiddle,
            @NonNull SheetChangeLevel sheetChange) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.changeLabel = changeLabel;
        this.labelHigh = labelHigh;
        this.labelLow = labelLow;
        this.labelMiddle = labelMiddle;
        this.layoutHigh = layoutHigh;
        this.layoutLow = layoutLow;
        this.layoutMiddle = layoutMiddle;
        this.radioHigh = radioHigh;
        this.radioLow = radioLow;
        this.radioMiddle = radioMiddle;
        this.sheetChange = sheetChange;
    }

    @Override
    @NonNull
    public SheetChangeLevel getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetChangeLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetChangeLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so parent only supplies layout
        // params here and the explicit addView below does the attaching. A true attachToParent
        // with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.sheet_change_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetChangeLevelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup that returns null breaks out of this labeled block with id still holding the
        // ID that failed, which skips the return and falls through to the throw. Lookups run in a
        // fixed order, so if labelLow and radioHigh are both absent, the error names labelLow.
        missingId: {
            id = R.id.buttonDone;
            AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonDone == null) {
                break missingId;
            }

            id = R.id.changeLabel;
            TextView changeLabel = ViewBindings.findChildViewById(rootView, id);
            if (changeLabel == null) {
                break missingId;
            }

            id = R.id.labelHigh;
            TextView labelHigh = ViewBindings.findChildViewById(rootView, id);
            if (labelHigh == null) {
                break missingId;
            }

            id = R.id.labelLow;
            TextView labelLow = ViewBindings.findChildViewById(rootView, id);
            if (labelLow == null) {
                break missingId;
            }

            id = R.id.labelMiddle;
            TextView labelMiddle = ViewBindings.findChildViewById(rootView, id);
            if (labelMiddle == null) {
                break missingId;
            }

            id = R.id.layoutHigh;
            LinearLayout layoutHigh = ViewBindings.findChildViewById(rootView, id);
            if (layoutHigh == null) {
                break missingId;
            }

            id = R.id.layoutLow;
            LinearLayout layoutLow = ViewBindings.findChildViewById(rootView, id);
            if (layoutLow == null) {
                break missingId;
            }

            id = R.id.layoutMiddle;
            LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
            if (layoutMiddle == null) {
                break missingId;
            }

            id = R.id.radioHigh;
            RadioButton radioHigh = ViewBindings.findChildViewById(rootView, id);
            if (radioHigh == null) {
                break missingId;
            }

            id = R.id.radioLow;
            RadioButton radioLow = ViewBindings.findChildViewById(rootView, id);
            if (radioLow == null) {
                break missingId;
            }

            id = R.id.radioMiddle;
            RadioButton radioMiddle = ViewBindings.findChildViewById(rootView, id);
            if (radioMiddle == null) {
                break missingId;
            }

            // Throws ClassCastException if the tree's root is not a SheetChangeLevel; the same
            // object becomes both rootView and sheetChange.
            SheetChangeLevel sheetChange = (SheetChangeLevel) rootView;

            return new SheetChangeLevelBinding((SheetChangeLevel) rootView, buttonDone, changeLabel,
                    labelHigh, labelLow, labelMiddle, layoutHigh, layoutLow, layoutMiddle, radioHigh,
                    radioLow, radioMiddle, sheetChange);
        }
        // Reached only after a break. The numeric ID is turned into its resource name, so the
        // message shows the ID's name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
