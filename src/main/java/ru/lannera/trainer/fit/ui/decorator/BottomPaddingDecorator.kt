package ru.lannera.trainer.fit.ui.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Leaves padding pixels below the last item, so it can scroll clear of what covers the list's
 * bottom.
 */
class BottomPaddingDecorator(private val padding: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = padding.roundToInt()
        }
    }
}
