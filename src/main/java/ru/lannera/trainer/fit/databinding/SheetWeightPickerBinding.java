/*
 * Binds the sheet_weight_picker layout: a select button, a primary and a float NumberPicker, a
 * title text and the SheetWeightPicker root. inflate creates the tree from the layout and passes
 * it to bind. bind looks up the four children by ID in order, casts the root and returns the
 * binding, or throws a NullPointerException naming the first ID not found.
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
import ru.lannera.trainer.fit.ui.views.sheet.SheetWeightPicker;
import ru.lannera.trainer.fit.ui.widget.NumberPicker;

public final class SheetWeightPickerBinding implements ViewBinding {
    @NonNull
    private final SheetWeightPicker rootView;

    @NonNull
    public final AppCompatButton buttonSelectedWeight;

    @NonNull
    public final NumberPicker pickerFloat;

    @NonNull
    public final NumberPicker pickerPrimary;

    @NonNull
    public final TextView selectWeight;

    @NonNull
    public final SheetWeightPicker sheetWeight;

    /**
     * Private; bind calls it only after all four lookups and the root cast have succeeded.
     */
    private SheetWeightPickerBinding(@NonNull SheetWeightPicker rootView,
            @NonNull AppCompatButton buttonSelectedWeight, @NonNull NumberPicker pickerFloat,
            @NonNull NumberPicker pickerPrimary, @NonNull TextView selectWeight,
            @NonNull SheetWeightPicker sheetWeight) {
        this.rootView = rootView;
        this.buttonSelectedWeight = buttonSelectedWeight;
        this.pickerFloat = pickerFloat;
        this.pickerPrimary = pickerPrimary;
        this.selectWeight = selectWeight;
        this.sheetWeight = sheetWeight;
    }

    @Override
    @NonNull
    public SheetWeightPicker getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply. The explicit addView
        // attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.sheet_weight_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetWeightPickerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks out with id still set to that view's ID. If pickerPrimary is
        // missing while pickerFloat is found, the break comes after two successful lookups, and
        // pickerPrimary is named in the error.
        missingId: {
            id = R.id.buttonSelectedWeight;
            AppCompatButton buttonSelectedWeight = ViewBindings.findChildViewById(rootView, id);
            if (buttonSelectedWeight == null) {
                break missingId;
            }

            id = R.id.pickerFloat;
            NumberPicker pickerFloat = ViewBindings.findChildViewById(rootView, id);
            if (pickerFloat == null) {
                break missingId;
            }

            id = R.id.pickerPrimary;
            NumberPicker pickerPrimary = ViewBindings.findChildViewById(rootView, id);
            if (pickerPrimary == null) {
                break missingId;
            }

            id = R.id.selectWeight;
            TextView selectWeight = ViewBindings.findChildViewById(rootView, id);
            if (selectWeight == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a SheetWeightPicker; sheetWeight and
            // rootView are the same object.
            SheetWeightPicker sheetWeight = (SheetWeightPicker) rootView;

            return new SheetWeightPickerBinding((SheetWeightPicker) rootView, buttonSelectedWeight,
                    pickerFloat, pickerPrimary, selectWeight, sheetWeight);
        }
        // Turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
