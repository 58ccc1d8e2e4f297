/*
 * Binds the sheet_rest_set layout, whose SheetRestSet root holds a done button, one NumberPicker
 * and a value label. The inflate overloads build the tree and delegate to bind. bind fetches the
 * three children by ID, casts the root and constructs the binding. A missing child makes bind
 * throw a NullPointerException carrying that child's resource name.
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
import ru.lannera.trainer.fit.ui.views.sheet.SheetRestSet;
import ru.lannera.trainer.fit.ui.widget.NumberPicker;

public final class SheetRestSetBinding implements ViewBinding {
    @NonNull
    private final SheetRestSet rootView;

    @NonNull
    public final AppCompatButton buttonDone;

    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final TextView selectValue;

    @NonNull
    public final SheetRestSet sheetRestSet;

    private SheetRestSetBinding(@NonNull SheetRestSet rootView,
            @NonNull AppCompatButton buttonDone, @NonNull NumberPicker numberPicker,
            @NonNull TextView selectValue, @NonNull SheetRestSet sheetRestSet) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.numberPicker = numberPicker;
        this.selectValue = selectValue;
        this.sheetRestSet = sheetRestSet;
    }

    @Override
    @NonNull
    public SheetRestSet getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetRestSetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetRestSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. The addView below does the attaching and
        // fails on a null parent.
        View root = inflater.inflate(R.layout.sheet_rest_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetRestSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out leaves id on the ID that failed. If numberPicker and selectValue are both
        // missing, numberPicker is reported because it is checked first.
        missingId: {
            id = R.id.buttonDone;
            AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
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

            // Throws ClassCastException if the root is not a SheetRestSet; sheetRestSet and
            // rootView refer to the same view.
            SheetRestSet sheetRestSet = (SheetRestSet) rootView;

            return new SheetRestSetBinding((SheetRestSet) rootView, buttonDone, numberPicker,
                    selectValue, sheetRestSet);
        }
        // Only reached through a break, with id naming the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
