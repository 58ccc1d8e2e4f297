/*
 * Adds a one-pixel line along the bottom of a LinearLayout, drawn in its own onDraw after the
 * default drawing. disableClipToPadding picks the span: true, the default, runs the line across
 * the full width, and false keeps it between paddingStart and width minus paddingEnd.
 */
package ru.lannera.trainer.fit.ui.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout

class DecoratedLinearLayout : LinearLayout {

    private var mDividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var disableClipToPadding = true

    /**
     * Every constructor calls initView, so the paint and the draw flag are set whether the view is
     * created from code or inflated from XML.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    private fun initView() {
        mDividerPaint.strokeWidth = 1F
        mDividerPaint.color = 0xFFD9D9D9.toInt()
        // A view group without a background skips onDraw unless this is cleared.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!disableClipToPadding) {
            // The line sits in the last pixel row; for height 120 it runs from y=119 to y=120.
            canvas.drawLine(
                    paddingStart.toFloat(), height.toFloat() - 1,
                    width.toFloat() - paddingEnd, height.toFloat(),
                    mDividerPaint)
        } else {
            canvas.drawLine(
                    0F, height.toFloat() - 1,
                    width.toFloat(), height.toFloat(),
                    mDividerPaint)
        }
    }
}
