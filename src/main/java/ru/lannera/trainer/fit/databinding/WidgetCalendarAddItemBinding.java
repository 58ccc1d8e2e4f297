/*
 * Binds the widget_calendar_add_item layout: a RelativeLayout root with a date label, a right-hand
 * frame, an add image and a weight label. inflate builds the tree and passes it to bind. bind
 * finds the four children by ID, casts the root and builds the binding, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package ru.lannera.trainer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lannera.trainer.fit.R;

public final class WidgetCalendarAddItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final FrameLayout frameRight;

    @NonNull
    public final ImageView imageAdd;

    @NonNull
    public final TextView weightLabel;

    /**
     * Private, so bind is the only way in, and it passes no null.
     */
    private WidgetCalendarAddItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dateLabel, @NonNull FrameLayout frameRight,
            @NonNull ImageView imageAdd, @NonNull TextView weightLabel) {
        this.rootView = rootView;
        this.dateLabel = dateLabel;
        this.frameRight = frameRight;
        this.imageAdd = imageAdd;
        this.weightLabel = weightLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCalendarAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCalendarAddItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. A true attachToParent
        // requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.widget_calendar_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCalendarAddItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The first null lookup breaks out with id on that view's ID. The order is dateLabel,
        // frameRight, imageAdd, weightLabel, so a missing dateLabel is reported ahead of any other
        // missing view.
        missingId: {
            id = R.id.dateLabel;
            TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.frameRight;
            FrameLayout frameRight = ViewBindings.findChildViewById(rootView, id);
            if (frameRight == null) {
                break missingId;
            }

            id = R.id.imageAdd;
            ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
            if (imageAdd == null) {
                break missingId;
            }

            id = R.id.weightLabel;
            TextView weightLabel = ViewBindings.findChildViewById(rootView, id);
            if (weightLabel == null) {
                break missingId;
            }

            // The root is cast here and stored only as rootView, reachable through getRoot. A root
            // that is not a RelativeLayout causes ClassCastException.
            return new WidgetCalendarAddItemBinding((RelativeLayout) rootView, dateLabel, frameRight, imageAdd, weightLabel);
        }
        // Reached only after a break; the resource name makes the error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
