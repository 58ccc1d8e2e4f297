/*
 * A linear layout manager, vertical and not reversed by default, whose smooth scrolls stop with
 * the target item at the start of the list rather than at whichever edge is nearest. Each call to
 * smoothScrollToPosition builds a new TopSnappedSmoothScroller. That scroller asks the outer
 * manager for the scroll direction and returns SNAP_TO_START for vertical snapping.
 */
package ru.lannera.trainer.fit.utils;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, VERTICAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // This delegates to the outer manager so the direction respects its orientation and
            // reverseLayout setting.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Only vertical snapping is overridden, so a horizontal manager keeps
            // LinearSmoothScroller's default horizontal alignment.
            return SNAP_TO_START;
        }
    }
}
