/*
 * A floating action button that, while running, draws a rotating arc that grows and shrinks in
 * turn, then fades it out on success. startProgressing fades the arc in, disables clicks and
 * starts a frame loop. While isRunning is true, each onDraw draws the arc and calls
 * updateAnimation, which moves the angles forward and calls invalidate again. setSuccess (animated
 * or not) and detaching from the window clear isRunning, which stops the loop. All of these steps
 * share one Paint, whose alpha carries the fades.
 */
package ru.lannera.trainer.fit.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import com.elrono.show.repository.util.getDp
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.TrainingApplication

class FloatingProgressButton : FloatingActionButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Starts at 0, so the first frame's delta is huge; it is clamped to 17ms.
     */
    private var lastUpdateTime: Long = 0
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }
    private var isRunning: Boolean = false
    /**
     * Start angle of the arc in degrees, wrapped back into the range 0 to 360 on each update.
     */
    private var radOffset: Float = 0f
    private var currentProgressTime: Float = 0f
    /**
     * Sweep of the arc in degrees; a negative value draws counter-clockwise from radOffset.
     */
    private var currentCircleLength: Float = 0f

    public var mColor = Color.WHITE
        set(value) {
            field = value
            mPaint.color = value
            invalidate()
        }

    /**
     * true while the arc grows from 4 to 270 degrees, false while it shrinks from -266 to 4.
     */
    private var risingCircleLength: Boolean = false

    private val decelerateInterpolator: DecelerateInterpolator = DecelerateInterpolator()
    private val accelerateInterpolator: AccelerateInterpolator = AccelerateInterpolator()
    /**
     * One full turn takes 2000ms, and each grow or shrink phase takes 500ms.
     */
    private val rotationTime = 2_000f
    private val risingTime = 500f
    private val fBounds = RectF()

    private var mBorderWidth: Float = 0f

    private lateinit var mPaint: Paint

    private var drawableSuccess: Drawable? = null

    init {
        init()
    }

    fun tintDrawable(@ColorInt color: Int) {
        drawable?.let { DrawableCompat.setTint(it, color) }
    }

    private fun init() {
        mBorderWidth = getDp(1.8f)
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = mBorderWidth
        mPaint.color = Color.WHITE
        tintDrawable(Color.WHITE)
        // Loaded through the application context and tinted white; the !! expects this resource to
        // exist.
        drawableSuccess =
            ContextCompat.getDrawable(TrainingApplication.applicationContext, R.drawable.ic_done_black_24dp)
        DrawableCompat.setTint(drawableSuccess!!, Color.WHITE)
        setLayerType(LAYER_TYPE_HARDWARE, Paint(Paint.ANTI_ALIAS_FLAG))
    }

    public fun setAccentColor(color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
    }

    public fun startProgressing() {
        // A second call while running would start another fade and reset the flags, so it returns
        // early.
        if (isRunning) return
        isClickable = false
        isRunning = true
        // Fades the arc's alpha in from 0 to 255 over 300ms, keeping the RGB of mColor.
        ValueAnimator.ofInt(0, 255).apply {
            interpolator = LinearInterpolator()
            addUpdateListener {
                mPaint.color =
                    ColorUtils.setAlphaComponent(mColor, animatedValue as Int)
                invalidate()
            }
            duration = 300
            start()
        }
        // Calls invalidate once to start the loop; after that, each onDraw drives the next frame.
        updateAnimation()
    }

    public fun setSuccess(animated: Boolean, completion: (() -> Unit)? = null) {
        // When not running, completion is not invoked.
        if (!isRunning) return
        if (animated) {
            ValueAnimator.ofInt(255, 0).apply {
                addUpdateListener {
                    mPaint.color =
                        ColorUtils.setAlphaComponent(mColor, animatedValue as Int)
                    invalidate()
                }
                interpolator = LinearInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    // After the fade-out, the paint gets its opaque colour back, clearing
                    // isRunning stops onDraw from drawing and looping, clicks are enabled again,
                    // and then completion runs.
                    override fun onAnimationEnd(animation: Animator) {
                        mPaint.color = mColor
                        this@FloatingProgressButton.isRunning = false
                        this@FloatingProgressButton.isClickable = true
                        invalidate()
                        completion?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                duration = 300
                start()
            }
        } else {
            isRunning = false
            completion?.invoke()
            isClickable = true
        }

    }

    private fun updateAnimation() {
        if (!isRunning) return
        val newUpdateTime = System.currentTimeMillis()
        // A gap of 100ms between frames counts as 17ms, so a stalled frame does not make the arc
        // jump.
        var deltaTime = newUpdateTime - lastUpdateTime
        if (deltaTime > 17) {
            deltaTime = 17 // avoid skiping on freeze frames
        }
        lastUpdateTime = newUpdateTime
        // With a 17ms step the angle moves forward by 360 * 17 / 2000 = 3.06 degrees; the next
        // line wraps 361.5 to 1.5.
        val radOffset = radOffset + 360 * deltaTime / rotationTime
        this.radOffset = radOffset - (radOffset / 360f).toInt() * 360f

        currentProgressTime += deltaTime.toFloat()
        if (currentProgressTime >= risingTime)
            currentProgressTime = risingTime

        // Growing uses acceleration, from 4 up to 270. Shrinking uses deceleration, from 4 - 270 =
        // -266 up to 4.
        if (risingCircleLength)
            currentCircleLength = 4 + 266 * accelerateInterpolator.getInterpolation(
                currentProgressTime / risingTime
            )
        else
            currentCircleLength = 4 - 270 * (1.0f - decelerateInterpolator.getInterpolation(
                currentProgressTime / risingTime
            ))

        // When growing ends, moving the start forward by 270 and setting the sweep to -266 covers
        // the same visible span (start + 4 to start + 270). The arc therefore continues smoothly
        // into the shrinking phase, where its tail catches up.
        if (currentProgressTime == risingTime) {
            if (risingCircleLength) {
                this.radOffset += 270f
                currentCircleLength = -266f
            }
            risingCircleLength = !risingCircleLength
            currentProgressTime = 0f
        }
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the frame loop so a detached view stops calling invalidate.
        isRunning = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = if (size == SIZE_MINI) getDp(40f) else getDp(56f)
        with(fBounds) {
            // Insets the arc by half the stroke plus 0.5, the same layout as the bordered button,
            // so the stroke stays inside the button's circle.
            with(mBorderWidth) {
                left = w / 2f - size / 2f + (this / 2) + 0.5f
                right = w / 2f + size / 2f - (this / 2) - 0.5f
                top = h / 2f - size / 2f + (this / 2) + 0.5f
                bottom = h / 2f + size / 2f - (this / 2) - 0.5f
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isRunning) {
            canvas.drawArc(
                fBounds,
                radOffset,
                currentCircleLength,
                false,
                mPaint
            )
            // Calling this from onDraw moves the animation forward once per drawn frame and
            // schedules the next one.
            updateAnimation()
        }
    }
}
