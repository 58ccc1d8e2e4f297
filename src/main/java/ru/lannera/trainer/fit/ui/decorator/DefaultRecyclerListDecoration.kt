/*
 * Draws an inset divider over the bottom of every RecyclerView row at or after mStartPosition.
 * getItemOffsets sets aside the divider's intrinsic height below those rows, and onDrawOver then
 * paints the drawable into that space after the rows have drawn, so it covers them. Earlier rows
 * get no space and no divider, and the start position cannot change after construction.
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

class DefaultRecyclerListDecoration : RecyclerView.ItemDecoration {

    private var mContext: Context
    /**
     * Null when the divider resource fails to load; onDrawOver then returns at once and each
     * offset is zero.
     */
    private val mDivider: Drawable?
    private var mBounds = Rect()
    private var mDefaultPadding: Int
    /**
     * Rows below this position are skipped; 0, the default, decorates every row, while 2 leaves
     * the first two rows bare.
     */
    private var mStartPosition = 0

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

        // Restored at the end, so the padding clip applies only to these dividers.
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
            // Uses the layout position, while getItemOffsets uses the adapter position; they can
            // disagree while adapter updates are still pending.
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

        // An unbound view returns NO_POSITION, -1, which falls below any start position of 0 or
        // more, so its offset is emptied.
        val adapterPosition = parent.getChildAdapterPosition(view)

        if (adapterPosition < mStartPosition) {
            //No spacing for items before the start position, since no divider is drawn under them
            outRect.setEmpty()
        } else {
            //Divider decoration for each item
            outRect.bottom = if (mDivider != null) mDivider!!.intrinsicHeight else 0
        }
    }
}
