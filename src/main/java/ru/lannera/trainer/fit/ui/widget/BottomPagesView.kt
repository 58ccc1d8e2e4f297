/*
 * Draws a row of page dots on a rounded, translucent background, shows at most five dot slots, and
 * slides the row sideways when there are more pages. The page count always comes from delegate,
 * and onDraw reads the selected page from the delegate's viewPagerCustom. setCurrentPage animates
 * canvasTranslationX through an ObjectAnimator. setPageOffset stores swipe progress, which
 * stretches the selected dot. onMeasure sizes the view to the capped slot count and fills
 * clipRect, and onDraw uses clipRect both as the background shape and as the clip for the shifted
 * dots.
 */
package ru.lannera.trainer.fit.ui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Property
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.elrono.show.repository.util.getDp
import ru.lannera.trainer.fit.utils.Theming

class BottomPagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Supplies the page count and the pager; with no delegate, onDraw treats the count as 0 and
     * draws nothing, while onMeasure treats it as 1.
     */
    public var delegate: BottomPageViewDelegate? = null
    /**
     * ObjectAnimator drives this property through canvasTranslationXProperty. Equal values are
     * skipped so a no-op animation frame does not redraw.
     */
    private var canvasTranslationX = 0f
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }
    /**
     * Lets ObjectAnimator get and set the private canvasTranslationX through this object, so
     * animation frames go through the redrawing setter.
     */
    private val canvasTranslationXProperty =
        object : Property<BottomPagesView, Float>(Float::class.javaObjectType, "canvasTranslationX") {
            override fun get(view: BottomPagesView): Float = view.canvasTranslationX
            override fun set(view: BottomPagesView, value: Float) {
                view.canvasTranslationX = value
            }
        }
    private val paint: Paint
    private val rect = RectF()
    private val backgroundPaint: Paint
    /**
     * Holds the fractional swipe offset from setPageOffset; 0 draws the selected dot at its
     * resting size.
     */
    private var progress: Float = 0f
    private var scrollPosition: Int = 0
    private var interpolator: AccelerateDecelerateInterpolator
    private var clipRect = Rect()
    /**
     * Width and height of every dot rectangle; with dotSize as the corner radius (half of it),
     * each dot draws as a circle.
     */
    private var dotShift: Float = getDp(5f)
    private val viewHeight = getDp(10)
    /**
     * Horizontal distance between the left edges of neighbouring dots, and the width of one slot
     * in onMeasure.
     */
    private val fullItemWidth = getDp(11)
    private var rectF = RectF()
    private val dotSize = getDp(2.5f)
    private val viewPaddingStart = getDp(4)
    private var currentPage = 0
    private val selectedDotColor = Theming.colorAccent


    init {
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.color = 0x99F5F5F5.toInt()
        backgroundPaint.style = Paint.Style.FILL
        interpolator = AccelerateDecelerateInterpolator()
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * Stores the pager's scroll state so the next onDraw can stretch the selected dot toward its
     * neighbour.
     */
    fun setPageOffset(position: Int, offset: Float) {
        progress = offset
        scrollPosition = position
        invalidate()
    }

    fun setCurrentPage(page: Int) {
        currentPage = page
        val pagesCount: Int = delegate?.getPagesCount() ?: 0
        // Only more than 5 dots need the strip to scroll
        if (pagesCount > 5) {
            // && binds tighter than ||, so page 0 always animates back to 0, but page 1 animates
            // only while the row is shifted.
            if (currentPage == 0 || currentPage == 1 && canvasTranslationX != 0F) {
                val animator = ObjectAnimator.ofFloat(this, canvasTranslationXProperty, (canvasTranslationX), 0F)
                animator.duration = 180
                animator.interpolator = interpolator
                animator.start()
            } else if (currentPage == pagesCount - 2 || currentPage == pagesCount - 1) {
                // For the last two pages, the target shift shows the final five dots; with 8 pages
                // that is 3 * 11dp = 33dp, so dots 3 to 7 are visible. No animation starts if the
                // row is already there.
                if (canvasTranslationX != (pagesCount - 5).toFloat() * getDp(11f)) {
                    val animator = ObjectAnimator.ofFloat(
                        this, canvasTranslationXProperty, (canvasTranslationX),
                        (pagesCount - 5).toFloat() * getDp(11f)
                    )
                    animator.duration = 180
                    animator.interpolator = interpolator
                    animator.start()
                }
            } else if (currentPage != 1) {
                val animator =
                    ObjectAnimator.ofFloat(
                        this,
                        canvasTranslationXProperty, (canvasTranslationX), ((currentPage) - 2) * getDp(11f)
                    )
                animator.duration = 180
                animator.interpolator = interpolator
                animator.start()
            }
        }
        // Redraws even when no animation started, so the accent colour moves to the new page.
        postInvalidateOnAnimation()
    }

    /**
     * Measuring must run again because the view's width depends on the page count.
     */
    fun notifyDataChanged() {
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(viewHeight), MeasureSpec.EXACTLY)
        )
        // The width covers at most five slots plus 3dp; with 8 pages that is 5 * 11dp + 3dp =
        // 58dp.
        val count: Int = (delegate?.getPagesCount() ?: 1).coerceAtMost(5)
        setMeasuredDimension((count * fullItemWidth) + getDp(3), viewHeight)
        // This rectangle matches the measured size. onDraw fills it as the background and clips
        // the shifted dots to it.
        clipRect.set(
            0,
            0,
            (count * fullItemWidth) + getDp(3),
            viewHeight
        )
    }

    override fun onDraw(canvas: Canvas) {
        val pagesCount: Int = delegate?.getPagesCount() ?: 0
        // With zero or one page, neither the background nor any dots are drawn.
        if (pagesCount <= 1) {
            return
        }
        val backColor = 0xFFA3A3A3.toInt()
        paint.color = backColor
        rectF.set(clipRect)
        canvas.drawRoundRect(rectF, getDp(4f), getDp(4f), backgroundPaint)
        canvas.save()
        // Replaces the value from setCurrentPage with the pager's live item on every frame.
        currentPage = delegate?.viewPagerCustom?.currentItem ?: 0
        canvas.clipRect(clipRect)
        // A positive shift moves the row left, which brings later dots into the clipped window.
        canvas.translate(-canvasTranslationX, 0f)
        // Centres the dot vertically: (10dp - 5dp) / 2 = 2.5dp from the top.
        val topDot = (viewHeight - dotShift) / 2

        if (pagesCount > 0) {
            for (i in 0 until pagesCount) {
                // The selected index is skipped here and drawn last, in the accent colour.
                if (i != currentPage) {
                    val left = viewPaddingStart + (fullItemWidth * i)
                    rect.set(left.toFloat(), topDot.toFloat(), left + dotShift, topDot + dotShift)
                    canvas.drawRoundRect(rect, dotSize, dotSize, paint)
                }
            }
        }
        paint.color = selectedDotColor
        val left = viewPaddingStart + ((0 + (currentPage)) * fullItemWidth)
        // While swiping, the selected dot stretches into a pill shape. If scrollPosition is at or
        // past currentPage, the right edge grows by progress * 11dp (progress 0.5 adds 5.5dp).
        // Otherwise the left edge moves back by (1 - progress) * 11dp (progress 0.8 moves it
        // 2.2dp).
        if (progress != 0f) {
            if (scrollPosition >= currentPage) {
                rect.set(
                    left.toFloat(),
                    topDot.toFloat(),
                    left + dotShift.toInt() + fullItemWidth * progress,
                    topDot + dotShift
                )
            } else {
                rect.set(
                    left.toFloat() - fullItemWidth * (1f - progress),
                    topDot.toFloat(),
                    left + dotShift,
                    topDot + dotShift
                )
            }
        } else {
            rect.set(
                left.toFloat(),
                topDot.toFloat(),
                left.toFloat() + dotShift,
                topDot.toFloat() + dotShift
            )
        }
        canvas.drawRoundRect(rect, dotSize, dotSize, paint)
        // Undoes both the clip and the translation, so other drawing on this canvas is not
        // affected.
        canvas.restore()
    }
}
