/*
 * A ConstraintLayout that paints its own white background in a shape chosen by cornerType: rounded
 * top corners, rounded bottom corners, or a plain rectangle. onSizeChanged stores the bounds.
 * onDraw builds the shape from those bounds, clips to it and fills it, then lets the layout draw.
 * Setting cornerType triggers a redraw.
 */
package ru.lannera.trainer.fit.ui.main.statistics.corner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.elrono.show.repository.util.getDp

class CutCornerConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // ViewGroups skip onDraw by default, so without this the shaped background would never be
        // painted.
        setWillNotDraw(false)
    }

    var cornerType: CornerType = CornerType.NONE
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val path = Path()
    private var rectF = RectF()

    private val radii = getDp(16f)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // onDraw reads these bounds; until the first size change rectF is empty, so nothing
        // visible is drawn.
        rectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        path.reset()

        when (cornerType) {
            CornerType.TOP -> {
                // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the top two corners are rounded here.
                path.addRoundRect(
                    rectF,
                    floatArrayOf(radii, radii, radii, radii,
                        0f, 0f, 0f, 0f),
                    Path.Direction.CW
                )
            }
            CornerType.BOTTOM -> {
                path.addRoundRect(
                    rectF,
                    floatArrayOf(0f, 0f, 0f, 0f,
                        radii, radii, radii, radii),
                    Path.Direction.CW
                )
            }
            CornerType.NONE -> {
                path.addRect(rectF, Path.Direction.CW)
            }
        }

        canvas.clipPath(path)
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
        canvas.restore()
    }
}
