/*
 * Turns a single tap into an item click without taking over touch handling. An item touch listener
 * feeds each event to a GestureDetector, and when the detector reports a tap-up, performItemClick
 * finds the row under that point. The listener is called only if the adapter is a SelectionAdapter
 * that enables that holder and the holder still has an adapter position.
 */
package ru.lannera.trainer.fit.ui.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that tells a tap on a row to its OnItemClickListener, for the rows its
 * SelectionAdapter reports as enabled.
 */
public class RecyclerListView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public abstract static class SelectionAdapter<VH extends ViewHolder> extends Adapter<VH> {
        public abstract boolean isEnabled(ViewHolder holder);
    }

    private OnItemClickListener onItemClickListener;

    private final GestureDetector gestureDetector;

    public RecyclerListView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                // Returning true makes onTouchEvent report the finger-up event of a single tap,
                // which is the signal for a click.
                return true;
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (gestureDetector.onTouchEvent(e)) {
                    performItemClick(e.getX(), e.getY());
                }
                // Returning false leaves the event stream with the RecyclerView and its children,
                // so rows keep their own touches and the list still scrolls.
                return false;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void performItemClick(float x, float y) {
        if (onItemClickListener == null) return;
        View child = findChildViewUnder(x, y);
        if (child == null) return;
        ViewHolder holder = getChildViewHolder(child);
        Adapter<?> adapter = getAdapter();
        if (!(adapter instanceof SelectionAdapter) || !((SelectionAdapter<?>) adapter).isEnabled(holder)) {
            return;
        }
        int position = holder.getAdapterPosition();
        // A holder whose item was removed, or that is waiting for a layout after a data change,
        // has no position, so no click is sent.
        if (position == NO_POSITION) return;
        playSoundEffect(android.view.SoundEffectConstants.CLICK);
        onItemClickListener.onItemClick(child, position);
    }
}
