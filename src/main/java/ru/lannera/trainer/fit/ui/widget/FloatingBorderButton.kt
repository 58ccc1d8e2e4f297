/*
 * A floating action button that draws a stroked circle over its normal content. The colour and
 * width setters update one shared Paint and redraw. onSizeChanged places the circle on the
 * button's own diameter (40dp for the mini size, otherwise 56dp), centred in the view. onDraw
 * strokes that circle after the button has drawn itself.
 */
package ru.lannera.trainer.fit.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.elrono.show.repository.util.getDp
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FloatingBorderButton : FloatingActionButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var borderColor: Int = Color.WHITE
        set(value) {
            field = value
            with(mPaint) {
                this.color = borderColor
            }
            invalidate()
        }

    /**
     * The circle's bounds only use this width when the size next changes; a later change alters
     * the stroke but not the inset.
     */
    var borderWidth: Float = getDp(1.5f)
        set(value) {
            field = value
            with(mPaint) {
                strokeWidth = borderWidth
            }
            invalidate()
        }

    private var fBounds = RectF()

    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        init()
    }

    private fun init() {
        with(mPaint) {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
            color = Color.WHITE
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The local val shadows the button's size property; the right-hand side still reads the
        // button's size mode.
        val size = if (size == SIZE_MINI) getDp(40f) else getDp(56f)
        with(fBounds) {
            with(borderWidth) {
                // Insetting by half the stroke plus 0.5 keeps the ring inside the button's circle;
                // with w = 56dp and a 1.5dp stroke, left = 0.75dp + 0.5.
                left = w / 2f - size / 2f + (this / 2) + 0.5f
                right = w / 2f + size / 2f - (this / 2) - 0.5f
                top = h / 2f - size / 2f + (this / 2) + 0.5f
                bottom = h / 2f + size / 2f - (this / 2) - 0.5f
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        with(fBounds) {
            canvas.drawCircle(centerX(), centerY(), width() / 2, mPaint)
        }
    }
}
