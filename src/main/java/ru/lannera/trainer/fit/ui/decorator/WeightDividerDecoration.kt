/*
 * Draws inset dividers over RecyclerView rows from mStartPosition onward and can push the last row
 * further from the end of the list. getItemOffsets reserves the divider height under each
 * decorated row, plus mLastPositionOffset under the last one. onDrawOver paints the divider into
 * the bottom of each row's decorated bounds, so on the last row it lands at the bottom of the
 * extra space.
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

class WeightDividerDecoration : RecyclerView.ItemDecoration {

    private var mContext: Context
    private val mDivider: Drawable?
    private var mBounds = Rect()
    private var mDefaultPadding: Int
    /**
     * Rows at positions below this get no divider and no space.
     */
    private var mStartPosition = 0
    /**
     * Extra bottom space in pixels for the last row. Offsets are computed during layout, so a new
     * value shows only when RecyclerView asks for offsets again, e.g. after
     * invalidateItemDecorations.
     */
    var mLastPositionOffset = 0

    constructor(context: Context) : super() {
        mContext = context
        mDivider = ContextCompat.getDrawable(context, R.drawable.default_divider)
        mDefaultPadding = context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
    }

    constructor(context: Context, startPosition: Int) : super() {
        mContext = context
        mDivider = ContextCompat.getDrawable(context, R.drawable.default_divider)
        mDefaultPadding = context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        mStartPosition = startPosition
    }

    override fun onDrawOver(c: Canvas,
                            parent: RecyclerView,
                            state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val parentWidth: Int
        val parentStart: Int

        val layoutManager = parent.layoutManager
        if (layoutManager == null || mDivider == null) {
            return
        }

        c.save()
        val clipPadding = parent.clipToPadding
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
            val adapterPosition = parent.getChildLayoutPosition(child)
            if(adapterPosition < mStartPosition)
                continue

            parent.getDecoratedBoundsWithMargins(child, mBounds)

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
        super.getItemOffsets(outRect, view, parent, state)

        val adapterPosition = parent.getChildAdapterPosition(view)

        if (adapterPosition < mStartPosition) {
            //No spacing for items before the start position, since no divider is drawn under them
            outRect.setEmpty()
        } else {
            //Divider decoration for each item, the last one also gets the extra offset
            if(adapterPosition > 0 && (parent.adapter?.itemCount ?: 0).minus(1) == adapterPosition)
                // Reached only for the last position when it is above 0, so a one-item list never
                // gets the extra space; with no adapter, the count is 0 and the target -1 matches
                // no row. E.g. 5 items, divider height 2 and offset 100 give position 4 a bottom
                // offset of 102.
                outRect.bottom = (if (mDivider != null) mDivider!!.intrinsicHeight else 0) + mLastPositionOffset
            else
                outRect.bottom = if (mDivider != null) mDivider!!.intrinsicHeight else 0
        }
    }
}
