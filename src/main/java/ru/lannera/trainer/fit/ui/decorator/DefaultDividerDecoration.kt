/*
 * Draws an inset divider over the bottom of each RecyclerView row from mStartPosition onward.
 * getItemOffsets reserves the divider's intrinsic height under those rows, and onDrawOver later
 * paints the drawable into that strip after the items are drawn, so it sits on top of them. Rows
 * before the start position get neither space nor a divider. The start position is fixed at
 * construction and defaults to 0.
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

class DefaultDividerDecoration : RecyclerView.ItemDecoration {

    private var mContext: Context
    /**
     * Null if the resource cannot be loaded; drawing then stops early and all offsets are zero.
     */
    private val mDivider: Drawable?
    private var mBounds = Rect()
    private var mDefaultPadding: Int
    /**
     * First position that gets a divider; with the default 0 every row gets one, and with 1 the
     * first row is left bare.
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

        // The save/restore pair limits the padding clip to this drawing pass.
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
            // Compared against layout positions here but against adapter positions in
            // getItemOffsets; the two can differ while adapter updates are pending.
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

        // A view with no adapter position yields NO_POSITION, -1, which is below any start
        // position of 0 or more, so it gets an empty offset.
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
