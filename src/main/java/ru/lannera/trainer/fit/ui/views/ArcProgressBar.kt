/*
 * Draws a ring-shaped progress indicator. Two arcs start at the top and sweep clockwise in
 * proportion to progress and secondaryProgress out of max, and the primary arc is painted over the
 * secondary one. Each setter stores its value and redraws. The width setters also rerun
 * onSizeChanged, so the shared drawing rectangle stays inset by half of the wider stroke and
 * neither arc is clipped at the view's edges.
 */
package ru.lannera.trainer.fit.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import ru.lannera.trainer.fit.utils.DeviceUtils
import ru.lannera.trainer.fit.utils.ThemeColors

class ArcProgressBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    private var secondaryPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    internal var mPrimaryPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var primaryRect = RectF()
    private var secondaryRect = RectF()

    /**
     * Keep on each setter guards it against removal or renaming by code shrinking, so it stays
     * callable by name.
     */
    @set:Keep
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    @set:Keep
    var secondaryProgress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    @set:Keep
    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    @set:Keep
    var mSecondaryBorderWidth = DeviceUtils.dpToPx(2f)
        set(value) {
            field = value

            secondaryPaint.strokeWidth = value
            // Reruns the inset calculation with the current measured size, because the rectangles
            // depend on the wider stroke; before the first measure both sizes are 0.
            onSizeChanged(measuredWidth, measuredHeight, measuredWidth, measuredHeight)

            invalidate()
        }

    @set:Keep
    var mPrimaryBorderWidth = DeviceUtils.dpToPx(5f)
        set(value) {
            field = value

            mPrimaryPaint.strokeWidth = value
            onSizeChanged(measuredWidth, measuredHeight, measuredWidth, measuredHeight)

            invalidate()
        }

    @set:Keep
    var mPrimaryBorderColor: Int = ThemeColors.primaryColor()
        set(value) {
            field = value

            mPrimaryPaint.color = field
            invalidate()
        }

    @set:Keep
    var mSecondaryBorderColor: Int = ThemeColors.secondaryColor()
        set(value) {
            field = value

            secondaryPaint.color = field
            invalidate()
        }

    init {
        secondaryPaint.strokeCap = Paint.Cap.ROUND
        secondaryPaint.strokeJoin = Paint.Join.MITER
        secondaryPaint.color = mSecondaryBorderColor

        mPrimaryPaint.strokeCap = Paint.Cap.ROUND
        mPrimaryPaint.strokeJoin = Paint.Join.MITER

        secondaryPaint.style = Paint.Style.STROKE

        mPrimaryPaint.color = mPrimaryBorderColor
        mPrimaryPaint.style = Paint.Style.STROKE

        mPrimaryPaint.strokeWidth = mPrimaryBorderWidth
        secondaryPaint.strokeWidth = mSecondaryBorderWidth

        secondaryPaint.strokeMiter = DeviceUtils.dpToPx(10f)
        mPrimaryPaint.strokeMiter = DeviceUtils.dpToPx(10f)

        setLayerType(View.LAYER_TYPE_HARDWARE, Paint(Paint.ANTI_ALIAS_FLAG))
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        canvas?.apply {
            val angle = 360f
            // Fraction of a full turn: progress 25 with max 100 gives 0.25, which times 360 is a
            // 90 degree arc.
            val sweep = progress / max.toFloat()
            val secondSweep = secondaryProgress / max.toFloat()
            // -90 degrees is the top of the oval; the secondary arc is drawn first so the primary
            // one covers it where they overlap.
            drawArc(secondaryRect, -90f, angle * secondSweep, false, secondaryPaint)
            drawArc(primaryRect, -90f, angle * sweep, false, mPrimaryPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both arcs share one rectangle inset by half the wider stroke plus half a pixel: with a
        // 10 px primary and a 4 px secondary stroke the offset is 5.5, so a 200 px view gets 5.5
        // to 194.5 on each axis.
        val mSquare = mPrimaryBorderWidth.coerceAtLeast(mSecondaryBorderWidth)
        val baseOffset = mSquare / 2f + 0.5f
        val left = 0 + baseOffset
        val right = w - baseOffset
        val top = 0 + baseOffset
        val bottom = h - baseOffset
        primaryRect.left = left
        primaryRect.right = right
        primaryRect.top = top
        primaryRect.bottom = bottom
        secondaryRect.left = left
        secondaryRect.right = right
        secondaryRect.top = top
        secondaryRect.bottom = bottom
    }
}
