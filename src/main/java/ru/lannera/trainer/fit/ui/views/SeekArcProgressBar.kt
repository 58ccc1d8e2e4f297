/*
 * Draws two concentric stroked arcs that start at the same angle, one for secondary progress and
 * one for primary progress, each scaled against a shared max. Every property setter stores its
 * value and calls invalidate, so draw picks up the change on the next frame. onSizeChanged fits
 * both arcs into the view and gives the primary paint a vertical gradient. The border-width
 * setters call onSizeChanged themselves, because the arc bounds depend on the wider stroke.
 * onMeasure passes the width spec for both dimensions.
 */
package ru.lannera.trainer.fit.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.elrono.show.repository.util.dp

import ru.lannera.trainer.fit.utils.Theming

class SeekArcProgressBar @JvmOverloads constructor(

    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : View(context, attrs, defStyleAttr) {

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var secondaryProgress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var mSecondaryBorderWidth = 16.0f.dp
        set(value) {
            field = value
            mSecondaryPaint.strokeWidth = value
            // The bounds are recomputed from the current measured size because the inset depends
            // on the wider of the two strokes; invalidate alone would keep the old inset.
            onSizeChanged(measuredWidth, measuredHeight, measuredWidth, measuredHeight)
            invalidate()
        }

    var mPrimaryBorderWidth = 16.0f.dp
        set(value) {
            field = value
            mPrimaryPaint.strokeWidth = value
            onSizeChanged(measuredWidth, measuredHeight, measuredWidth, measuredHeight)
            invalidate()
        }

    var mPrimaryBorderColor: Int = Theming.colorAccent
        set(value) {
            field = value
            mPrimaryPaint.color = value
            invalidate()
        }

    var mSecondaryBorderColor: Int = Color.parseColor("#ababab")
        set(value) {
            field = value
            mSecondaryPaint.color = value
            invalidate()
        }

    private val mSecondaryPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mPrimaryPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Both rects are created once in init and then mutated in place by onSizeChanged, so draw
     * never allocates.
     */
    private var mPrimaryRectF: RectF
    private var mSecondaryRectF: RectF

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
        mSecondaryPaint.strokeMiter = 10.0f.dp
        mPrimaryPaint.strokeMiter = 10.0f.dp

        // The view renders into a hardware layer, using an anti-aliased paint for compositing that
        // layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, Paint(Paint.ANTI_ALIAS_FLAG))

        mPrimaryRectF = RectF()
        mSecondaryRectF = RectF()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Arcs start at 125 degrees and sweep up to roughly 292 degrees at full progress
        val primaryAngle = (progress.toFloat() / max) * 292
        val secondaryAngle = (secondaryProgress.toFloat() / max) * 291
        // The secondary arc is drawn first so the primary arc paints over it where they overlap;
        // for example, progress 50 with max 100 gives 50/100*292 = 146 degrees of primary sweep.
        canvas.drawArc(mSecondaryRectF, 125f, secondaryAngle, false, mSecondaryPaint)
        canvas.drawArc(mPrimaryRectF, 125f, primaryAngle, false, mPrimaryPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Both arcs share one rect inset by half the wider stroke plus half a pixel, so the round
        // caps stay inside the bounds; with a widest stroke of 40px the rect spans 20.5 to w-20.5.
        val maxBorderWidth = mPrimaryBorderWidth.coerceAtLeast(mSecondaryBorderWidth)
        val halfBorderWidth = maxBorderWidth / 2f

        val startX = halfBorderWidth + 0.5f
        val endX = w - halfBorderWidth - 0.5f
        val startY = 0 + halfBorderWidth + 0.5f
        val endY = h - halfBorderWidth - 0.5f

        mPrimaryRectF.left = startX
        mPrimaryRectF.right = endX
        mPrimaryRectF.top = startY
        mPrimaryRectF.bottom = endY

        mSecondaryRectF.left = startX
        mSecondaryRectF.right = endX
        mSecondaryRectF.top = startY
        mSecondaryRectF.bottom = endY

        val colors = intArrayOf(
            Color.parseColor("#5166f7"),
            Color.parseColor("#ae2cfe"),

            Color.parseColor("#ff1363"),
            Color.parseColor("#fc309f"),
            Color.parseColor("#f2a70e"),
            Color.parseColor("#ffd307"),
        )
        // The gradient runs from the top to the bottom of the current height, and the array is
        // reversed, so the last listed color sits at the top; once this shader is set, it decides
        // the primary arc's hues rather than mPrimaryBorderColor.
        val shader = LinearGradient(
            0f,
            0f,
            0f,
            height.toFloat(),
            colors.reversedArray(),
            null,
            Shader.TileMode.CLAMP
        )
        mPrimaryPaint.shader = shader
    }

    // The width spec is used for both dimensions so the view stays square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
