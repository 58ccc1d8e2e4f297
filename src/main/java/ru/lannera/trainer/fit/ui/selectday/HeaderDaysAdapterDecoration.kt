package ru.lannera.trainer.fit.ui.selectday

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the horizontal day header at both ends by half the free width, so the snap helper can
 * bring the first and the last day to the centre too.
 */
class HeaderDaysAdapterDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val childWidth = view.layoutParams.width.takeIf { it > 0 } ?: view.measuredWidth
        val sidePadding = ((parent.width - childWidth) / 2).coerceAtLeast(0)
        if (position == 0) outRect.left = sidePadding
        if (position == state.itemCount - 1) outRect.right = sidePadding
    }
}
