/*
 * Draws a ring-shaped progress indicator with a secondary arc and a primary arc. Both arcs start
 * at the top and sweep clockwise in proportion to their value over max. Each property setter
 * stores its value, updates the matching Paint where there is one, and calls invalidate, so a
 * change shows on the next frame. The stroke-width setters also rerun onSizeChanged, because the
 * arc bounds depend on the wider stroke.
 */
package ru.lannera.trainer.fit.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elrono.show.repository.util.dp
import ru.lannera.trainer.fit.utils.Theming

/** Circular progress bar rendered with two arcs. */
open class ArcProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /** Current primary progress value. */
    var progress = 0
        set(value) {
            // Only a redraw is needed, because draw reads progress directly rather than caching
            // it.
            field = value
            invalidate()
        }

    /** Current secondary progress value. */
    var secondaryProgress = 0
        set(value) {
            field = value
            invalidate()
        }

    /** Maximum progress value. */
    var max = 100
        set(value) {
            field = value
            invalidate()
        }

    private val mPrimaryRectF = RectF()
    private val mSecondaryRectF = RectF()

    /** Paint used for the secondary arc. */
    var mSecondaryPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Paint used for the primary arc. */
    var mPrimaryPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Stroke width for the secondary arc. */
    var mSecondaryBorderWidth = 2f.dp
        set(value) {
            field = value
            mSecondaryPaint.strokeWidth = value
            // Passes the current measured size as both the old and new size, which re-insets both
            // rectangles for the new stroke width. Before the first measure, these sizes are zero.
            onSizeChanged(measuredWidth, measuredHeight, measuredWidth, measuredHeight)
            invalidate()
        }

    /** Stroke width for the primary arc. */
    var mPrimaryBorderWidth = 5f.dp
        set(value) {
            field = value
            mPrimaryPaint.strokeWidth = value
            onSizeChanged(measuredWidth, measuredHeight, measuredWidth, measuredHeight)
            invalidate()
        }

    /** Color of the primary arc. */
    var mPrimaryBorderColor = Theming.colorAccent
        set(value) {
            field = value
            mPrimaryPaint.color = value
            invalidate()
        }

    /** Color of the secondary arc. */
    var mSecondaryBorderColor = Theming.colorDivider
        set(value) {
            field = value
            mSecondaryPaint.color = value
            invalidate()
        }

    init {
        mSecondaryPaint.strokeCap = Paint.Cap.ROUND
        mSecondaryPaint.strokeJoin = Paint.Join.MITER
        mSecondaryPaint.color = mSecondaryBorderColor

        mPrimaryPaint.strokeCap = Paint.Cap.ROUND
        mPrimaryPaint.strokeJoin = Paint.Join.MITER

        mSecondaryPaint.style = Paint.Style.STROKE

        mPrimaryPaint.color = mPrimaryBorderColor
        mPrimaryPaint.style = Paint.Style.STROKE

        mPrimaryPaint.strokeWidth = mPrimaryBorderWidth
        mSecondaryPaint.strokeWidth = mSecondaryBorderWidth

        mSecondaryPaint.strokeMiter = 10f.dp
        mPrimaryPaint.strokeMiter = 10f.dp
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // The sweep is the fraction of max times 360 degrees. For example, progress 25 with max
        // 100 gives 90 degrees, a quarter circle.
        val sweepAngle = 360f * (progress.toFloat() / max)
        val secondSweepAngle = 360f * (secondaryProgress.toFloat() / max)

        // Starts at -90 degrees, the top of the oval. The secondary arc is drawn first, so the
        // primary arc paints over it where they overlap.
        canvas.drawArc(mSecondaryRectF, -90F, secondSweepAngle, false, mSecondaryPaint)
        canvas.drawArc(mPrimaryRectF, -90F, sweepAngle, false, mPrimaryPaint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Renders the view into a hardware layer while it is attached. onDetachedFromWindow drops
        // it back to no layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, Paint(Paint.ANTI_ALIAS_FLAG))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setLayerType(View.LAYER_TYPE_NONE, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both rectangles are inset by half the wider stroke plus half a pixel, so neither stroke
        // is clipped at the view edge and both arcs share one circle. For w = 100 and a 10 px
        // stroke, left is 5.5 and right is 94.5.
        val maxBorderWidth = mPrimaryBorderWidth.coerceAtLeast(mSecondaryBorderWidth)

        mPrimaryRectF.left = (maxBorderWidth / 2f + 0.5f)
        mPrimaryRectF.right = w - (maxBorderWidth / 2f + 0.5f)
        mPrimaryRectF.top = (0 + maxBorderWidth / 2f + 0.5f)
        mPrimaryRectF.bottom = h - (maxBorderWidth / 2f + 0.5f)

        mSecondaryRectF.left = (maxBorderWidth / 2f + 0.5f)
        mSecondaryRectF.right = w - (maxBorderWidth / 2f + 0.5f)
        mSecondaryRectF.top = (0 + maxBorderWidth / 2f + 0.5f)
        mSecondaryRectF.bottom = h - (maxBorderWidth / 2f + 0.5f)
    }
}
