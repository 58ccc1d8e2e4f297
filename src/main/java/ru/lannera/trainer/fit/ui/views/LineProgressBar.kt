/*
 * Draws two rounded-cap horizontal lines along the view's vertical centre, a secondary track
 * underneath and a primary bar on top. Each line's length is its progress divided by max.
 * onSizeChanged builds both drawing rectangles, inset by half the thicker stroke so the caps stay
 * inside the view, and draw scales each rectangle's width by its ratio. Every property setter
 * invalidates the view. The stroke-width setters also rerun onSizeChanged with the measured size,
 * so the inset follows the new width.
 */
package ru.lannera.trainer.fit.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elrono.show.repository.util.getDp
import ru.lannera.trainer.fit.utils.Theming

class LineProgressBar @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    var progress : Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var secondaryProgress : Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * When max is 0 and a progress value is positive, the ratio is infinite and draw clamps that
     * line to the full rectangle width.
     */
    var max = 100
        set(value) {
            field = value
            invalidate()
        }

    var mSecondaryBorderWidth = getDp(2f)
        set(value) {
            field = value
            mSecondaryPaint.strokeWidth = value
            // This reuses the current measured size. Before the first measure pass that size is 0,
            // which gives inverted rectangles until the real size change arrives.
            onSizeChanged(measuredWidth, measuredHeight, measuredWidth, measuredHeight)
            invalidate()
        }

    var mPrimaryBorderWidth = getDp(5f)
        set(value) {
            field = value
            mPrimaryPaint.strokeWidth = value
            onSizeChanged(measuredWidth, measuredHeight, measuredWidth, measuredHeight)
            invalidate()
        }

    var mPrimaryBorderColor = Theming.colorAccent
        set(value) {
            field = value
            mPrimaryPaint.color = value
            invalidate()
        }

    var mSecondaryBorderColor = Theming.colorDivider
        set(value) {
            field = value
            mSecondaryPaint.color = value
            invalidate()
        }

    private val mSecondaryPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val mPrimaryPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private lateinit var mPrimaryRectF: RectF
    private lateinit var mSecondaryRectF: RectF

    init {
        mSecondaryPaint.strokeCap =  Paint.Cap.ROUND
        mSecondaryPaint.strokeJoin = Paint.Join.MITER
        mSecondaryPaint.color = mSecondaryBorderColor
        mPrimaryPaint.strokeCap =  Paint.Cap.ROUND
        mPrimaryPaint.strokeJoin = Paint.Join.MITER
        mSecondaryPaint.style = Paint.Style.STROKE
        mPrimaryPaint.color = mPrimaryBorderColor
        mPrimaryPaint.style = Paint.Style.STROKE
        mPrimaryPaint.strokeWidth = mPrimaryBorderWidth
        mSecondaryPaint.strokeWidth = mSecondaryBorderWidth
        mSecondaryPaint.strokeMiter = getDp(10f)
        mPrimaryPaint.strokeMiter = getDp(10f)


        // Rendering goes through a hardware layer, composited with an anti-aliased paint.
        setLayerType(View.LAYER_TYPE_HARDWARE, Paint(Paint.ANTI_ALIAS_FLAG))

        // The rectangles are created here, before any onSizeChanged call, because both
        // onSizeChanged and draw read them.
        mPrimaryRectF = RectF()
        mSecondaryRectF = RectF()
    }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // For example, a 200 px wide rectangle with progress 30 and max 100 gives a 60 px line.
        // Progress 150 would give 300, which is clamped to 200.
        val bottomPlace = Math.min(mPrimaryRectF.width() * (progress.toFloat() / max), mPrimaryRectF.width())
        val bottomPlace2 = Math.min(mSecondaryRectF.width() * (secondaryProgress.toFloat() / max), mSecondaryRectF.width())
        // The secondary line is drawn first so the primary line paints over it. A progress of zero
        // or less draws nothing for that line.
        if (secondaryProgress > 0) {
            canvas.drawLine(mSecondaryRectF.left, mSecondaryRectF.centerY(), mSecondaryRectF.left + bottomPlace2, mSecondaryRectF.centerY(), mSecondaryPaint)
        }
        if (progress > 0) {
            canvas.drawLine(mPrimaryRectF.left, mPrimaryRectF.centerY(), mPrimaryRectF.left + bottomPlace, mPrimaryRectF.centerY(), mPrimaryPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Both rectangles use half the thicker stroke plus 0.5 px as their inset, so the two lines
        // share a start point and a centre line. For example, strokes of 5 and 2 px on a 100 by 10
        // view give left 3, right 97, top 3, bottom 7 and centreY 5.
        val currentMax = Math.max(mPrimaryBorderWidth, mSecondaryBorderWidth)

        mPrimaryRectF.left = currentMax / 2f + 0.5f
        mPrimaryRectF.right = w - currentMax / 2f - 0.5f
        mPrimaryRectF.top = 0 + currentMax / 2f + 0.5f
        mPrimaryRectF.bottom = h - currentMax / 2f - 0.5f


        mSecondaryRectF.left = currentMax / 2f + 0.5f
        mSecondaryRectF.right = w - currentMax / 2f - 0.5f
        mSecondaryRectF.top = 0 + currentMax / 2f + 0.5f
        mSecondaryRectF.bottom = h - currentMax / 2f - 0.5f

    }
}
