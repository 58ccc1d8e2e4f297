/*
 * Binds the widget_change_language layout: a RelativeLayout root with a flag image, a second image
 * and a title label. inflate builds the tree and calls bind. bind finds the three children by ID,
 * casts the root and returns the binding, or throws a NullPointerException naming the first
 * missing ID.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class WidgetChangeLanguageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView flagView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleLabel;

    /**
     * Private; bind supplies every argument after checking it is non-null.
     */
    private WidgetChangeLanguageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView flagView, @NonNull ImageView imageView, @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.flagView = flagView;
        this.imageView = imageView;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only provides layout params. addView then attaches it and
        // fails if parent is null.
        View root = inflater.inflate(R.layout.widget_change_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetChangeLanguageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup leaves id on the failing ID and jumps past the return. If flagView and
        // titleLabel are both missing, flagView is named because it is checked first.
        missingId: {
            id = R.id.flagView;
            ImageView flagView = ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new WidgetChangeLanguageBinding((RelativeLayout) rootView, flagView, imageView,
                    titleLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
