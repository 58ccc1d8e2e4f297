/*
 * Paints the course list's dividers beneath the item views and reserves room for them.
 * getItemOffsets adds the divider's intrinsic height below each non-header row, and onDraw later
 * paints the drawable into that strip at the bottom of each child's decorated bounds. Both methods
 * ask the same adapter instance whether a position is a header, which keeps the reserved space and
 * the drawing in step. The drawable and horizontal inset are loaded once, when the decoration is
 * built.
 */
package ru.lannera.trainer.fit.ui.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.ui.coursecomponents.CourseComponentsAdapter

/**
 * Draws a divider under every item of a course components list, except for headers.
 * The adapter decides which positions are headers.
 */

class CourseDividerDecoration (
        private val context: Context,
        private var adapter: CourseComponentsAdapter
) : RecyclerView.ItemDecoration() {

    /**
     * Null when the drawable resource cannot be loaded; onDraw then draws nothing and
     * getItemOffsets reserves zero height.
     */
    private val mDivider: Drawable?
    private var mBounds = Rect()
    /**
     * Inset in pixels applied to both ends of each divider, taken from the horizontal activity
     * margin.
     */
    private var mDefaultPadding: Int

    init {
        mDivider = ContextCompat.getDrawable(context, R.drawable.default_divider)
        mDefaultPadding = context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
    }

    override fun onDraw(c: Canvas,
                        parent: RecyclerView,
                        state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val parentWidth: Int
        val parentStart: Int

        val layoutManager = parent.layoutManager
        if (layoutManager == null || mDivider == null) {
            return
        }

        // Saved so that the padding clip below is undone by restore at the end and does not affect
        // other drawing on this canvas.
        c.save()
        val clipPadding = parent.clipToPadding
        // With clipToPadding on, dividers stay inside the padded area; e.g. width 1080, padding 24
        // on each side and inset 48 give a divider from x=72 to x=1008.
        if (clipPadding) {
            parentStart = parent.paddingLeft
            parentWidth = parent.width - parent.paddingRight
            c.clipRect(parentStart,
                    parent.paddingTop,
                    parentWidth,
                    parent.height - parent.paddingBottom)
        } else {
            parentStart = 0
            parentWidth = parent.width
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Fills the reused mBounds with the child's rect including decorations, so its bottom
            // is the bottom of the strip that getItemOffsets reserved.
            parent.getDecoratedBoundsWithMargins(child, mBounds)

            val adapterCount = adapter.itemCount
            val adapterPosition = parent.getChildLayoutPosition(child)
            if (adapterPosition < 0 || adapterPosition >= adapterCount
                    || adapter.isHeader(parent.getChildLayoutPosition(child))) {
                //Skip drawing a divider under headers and positions outside the adapter
                continue
            }

            val bottom = mBounds.bottom
            val top = bottom - mDivider.intrinsicHeight
            mDivider.setBounds(
                    parentStart + mDefaultPadding,
                    top,
                    parentWidth - mDefaultPadding,
                    bottom)
            mDivider.draw(c)
        }

        c.restore()
    }

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)

        if (adapterPosition == RecyclerView.NO_POSITION || adapter.isHeader(adapterPosition)) {
            //No spacing for headers, since no divider is drawn under them
            outRect.setEmpty()
        } else {
            //Divider decoration for each item
            outRect.bottom = if (mDivider != null) mDivider!!.intrinsicHeight else 0
        }
    }

}
