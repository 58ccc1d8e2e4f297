/*
 * Draws a divider over the bottom of every row of an exercise-set list, with the first row treated
 * differently. The first row's divider is inset only by the default padding, and that row gets
 * extra space above and below it. Every later row's divider starts further right, at
 * mGreatestFiniteLeftMargin. getItemOffsets reserves the divider height that onDrawOver then
 * paints into.
 */
package ru.lannera.trainer.fit.ui.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elrono.show.repository.util.getDp

import ru.lannera.trainer.fit.R

class ExercisesSetItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private var mContext: Context
    private val mDivider: Drawable?
    private var mBounds = Rect()
    /**
     * Starts at getDp(140); the init block then adds the resource padding, so the final value is
     * the sum of both, fixed at construction.
     */
    private var mGreatestFiniteLeftMargin = getDp(140)
    /**
     * The getDp(16) start value is replaced in init by the dimension resource before any drawing.
     */
    private var mDefaultPadding = getDp(16)

    init {
        mContext = context
        mDivider = ContextCompat.getDrawable(context, R.drawable.default_divider)
        mDefaultPadding = context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        // Runs after both property initialisers, which is why the resource padding, not getDp(16),
        // is the value added here.
        mGreatestFiniteLeftMargin += mDefaultPadding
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

            parent.getDecoratedBoundsWithMargins(child, mBounds)

            val bottom = mBounds.bottom
            val top = bottom - mDivider.intrinsicHeight
            // For example, with padding 48 and getDp(140) giving 420, row 0's divider starts at
            // parentStart + 48 and every other row's at parentStart + 468.
            mDivider.setBounds(
                    parentStart + (if (adapterPosition == 0) mDefaultPadding else mGreatestFiniteLeftMargin),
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

        // Row 0 also gets getDp(8) above and below; since onDrawOver uses the decorated bottom,
        // its divider lands under that extra space.
        if (adapterPosition == 0) {
            outRect.top = getDp(8)
            outRect.bottom = (if (mDivider != null) mDivider!!.intrinsicHeight else 0) + getDp(8)
        } else {
            //Divider decoration for each item
            outRect.bottom = if (mDivider != null) mDivider!!.intrinsicHeight else 0
        }
    }
}
