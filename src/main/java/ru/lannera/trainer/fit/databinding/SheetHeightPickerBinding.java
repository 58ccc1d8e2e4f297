/*
 * Binds the sheet_height_picker layout: a select button, two NumberPicker wheels, a title text and
 * the SheetHeightPicker root. inflate builds the tree from the layout and passes it to bind. bind
 * looks up the four children by ID in a fixed order, casts the root and returns a binding, or
 * throws a NullPointerException naming the first ID it could not find.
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
import ru.lannera.trainer.fit.ui.views.sheet.SheetHeightPicker;
import ru.lannera.trainer.fit.ui.widget.NumberPicker;

public final class SheetHeightPickerBinding implements ViewBinding {
    @NonNull
    private final SheetHeightPicker rootView;

    @NonNull
    public final AppCompatButton buttonSelectedHeight;

    @NonNull
    public final NumberPicker pickerFloatHeight;

    @NonNull
    public final NumberPicker pickerPrimaryHeight;

    @NonNull
    public final TextView selectHeight;

    @NonNull
    public final SheetHeightPicker sheetHeight;

    /**
     * Private; only bind calls it, after every lookup has succeeded, so no field is null.
     */
    private SheetHeightPickerBinding(@NonNull SheetHeightPicker rootView,
            @NonNull AppCompatButton buttonSelectedHeight,
            @NonNull NumberPicker pickerFloatHeight, @NonNull NumberPicker pickerPrimaryHeight,
            @NonNull TextView selectHeight, @NonNull SheetHeightPicker sheetHeight) {
        this.rootView = rootView;
        this.buttonSelectedHeight = buttonSelectedHeight;
        this.pickerFloatHeight = pickerFloatHeight;
        this.pickerPrimaryHeight = pickerPrimaryHeight;
        this.selectHeight = selectHeight;
        this.sheetHeight = sheetHeight;
    }

    @Override
    @NonNull
    public SheetHeightPicker getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent's layout params are applied without
        // adding the view. Attaching, if asked for, happens through addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.sheet_height_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetHeightPickerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks out with id set to the failing ID. For example, if
        // pickerFloatHeight is missing, buttonSelectedHeight has already been found, the break
        // skips the remaining lookups, and the throw below reports pickerFloatHeight.
        missingId: {
            id = R.id.buttonSelectedHeight;
            AppCompatButton buttonSelectedHeight = ViewBindings.findChildViewById(rootView, id);
            if (buttonSelectedHeight == null) {
                break missingId;
            }

            id = R.id.pickerFloatHeight;
            NumberPicker pickerFloatHeight = ViewBindings.findChildViewById(rootView, id);
            if (pickerFloatHeight == null) {
                break missingId;
            }

            id = R.id.pickerPrimaryHeight;
            NumberPicker pickerPrimaryHeight = ViewBindings.findChildViewById(rootView, id);
            if (pickerPrimaryHeight == null) {
                break missingId;
            }

            id = R.id.selectHeight;
            TextView selectHeight = ViewBindings.findChildViewById(rootView, id);
            if (selectHeight == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a SheetHeightPicker; rootView and
            // sheetHeight end up as the same object.
            SheetHeightPicker sheetHeight = (SheetHeightPicker) rootView;

            return new SheetHeightPickerBinding((SheetHeightPicker) rootView, buttonSelectedHeight,
                    pickerFloatHeight, pickerPrimaryHeight, selectHeight, sheetHeight);
        }
        // Turns the integer ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
