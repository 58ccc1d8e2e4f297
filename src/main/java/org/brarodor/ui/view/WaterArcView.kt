/*
 * Draws a 270-degree water-intake ring with a star marker at the progress tip and two centered
 * text lines: a percent, and an amount over the profile's daily goal. addProgress animates the
 * progress property, which drives setProgress. When progress reaches maxProgress, setProgress
 * starts a chained sequence that swings the star to the top, cross-fades it from outline to
 * filled, vibrates and pulses its size. Three flags track that sequence and block new progress
 * animations until it ends. Each constructor reads the unit suffix and then calls build to prepare
 * paints and drawables.
 */
package org.brarodor.ui.view

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import org.brarodor.TopFitApplication
import org.brarodor.core.LocalizableString
import org.brarodor.core.WearProfile
import org.brarodor.util.WearUtilities
import ru.lannera.trainer.fit.R
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin

class WaterArcView : View {

    private var shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared by both arcs, and also used to inset the arc rectangle so the round caps stay inside
     * the view.
     */
    private val strokeWidth = WearUtilities.dp(6.5f).toFloat()
    /**
     * Current amount on a 0..maxProgress scale, written only in setProgress, which the "progress"
     * animator in addProgress calls on every frame.
     */
    private var progress: Float = 0.0f
    /**
     * Full-scale value: progress at or above it counts as the goal reached and fills the whole
     * sweep.
     */
    var maxProgress: Int = 10000
        private set
    private var ovalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var percentTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG + Paint.SUBPIXEL_TEXT_FLAG)
    private var goalTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG + Paint.SUBPIXEL_TEXT_FLAG)
    private var mArcRectF = RectF()
    /**
     * Extra inset on each side of the arc rectangle, leaving room for the star drawn centered on
     * the arc line.
     */
    private val decreaserSize = WearUtilities.dp(11.0f).toFloat()
    /**
     * Animated by name during the goal pulse; the setter skips equal values and otherwise redraws.
     */
    var requestedStarSize = WearUtilities.dp(12.0f).toFloat()
        set(value) {
            if(value == field) return
            field = value
            invalidate()
        }
    /**
     * How far the white backing oval reaches past the star on each side.
     */
    private val requestOvalPadding = WearUtilities.dp(1.2f).toFloat()
    /**
     * Star position during the goal sequence, in degrees past startAngle, animated from 270 (the
     * end of the sweep) to 135 (the top of the ring).
     */
    var goalAchievedAngle = 270.0f
        set(value) {
            if(field == value) return
            field = value
            invalidate()
        }

    /**
     * True from the moment the goal is reached until the shrink step ends; while set, onDraw
     * places the star by goalAchievedAngle.
     */
    var isAnimatingGoalAchieved: Boolean = false

    /**
     * Set once the whole goal sequence has run, so it does not replay while progress stays at or
     * above maxProgress; cleared when progress falls below.
     */
    var wasAnimatedGoalAchieved = false
    /**
     * True while any progress or goal animation runs, and addProgress refuses to start while it is
     * set.
     */
    var isAnimationGoing = false

    private var textBounds = Rect()
    private var goalTextBound = Rect()

    /**
     * The marker actually drawn: borderDrawable below the goal, and a TransitionDrawable from
     * outline to filled after the goal is reached.
     */
    private var starDrawable: Drawable? = null
    private var fillDrawable: Drawable? = null
    private var borderDrawable: Drawable? = null

    private var unitSuffix:String? = null

    /**
     * Equal and negative values are ignored. Example: 10000 with wasAnimatedGoalAchieved false
     * starts animateGoalAchieved, and a later 9000 clears both goal flags and restores the outline
     * star, so the next crossing replays the sequence.
     */
    fun setProgress(value: Float) {
        if(progress == value || value < 0) return
        progress = value


        if(progress >= maxProgress && !wasAnimatedGoalAchieved) {
            isAnimatingGoalAchieved = true
            animateGoalAchieved()
        }
        else if(progress < maxProgress) {
            isAnimatingGoalAchieved = false
            wasAnimatedGoalAchieved = false
            starDrawable = borderDrawable
        }
        invalidate()
    }

    /**
     * Chains three animators: a 500 ms swing of goalAchievedAngle; then, on its end, the
     * cross-fade, a vibration and a 250 ms grow; then a 250 ms shrink whose end marks the sequence
     * done and clears both busy flags.
     */
    private fun animateGoalAchieved() {
        isAnimatingGoalAchieved = true
        isAnimationGoing = true
        ObjectAnimator.ofFloat(this,"goalAchievedAngle", 270.0f, 135.0f).apply {
            duration = 500
            interpolator = DecelerateInterpolator(1.6f)
            addListener( object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // With cross-fade enabled, the outline fades out while the filled star fades
                    // in over 300 ms, rather than the fill being layered on top.
                    val transaction = TransitionDrawable(arrayOf(borderDrawable, fillDrawable))
                    transaction.setCrossFadeEnabled(true)
                    transaction.startTransition(300)
                    starDrawable = transaction

                    val starOriginalSize = WearUtilities.dp(12.0f).toFloat()
                    val starFinalSize = WearUtilities.dp(19.0f).toFloat()

                    val starGrowAnimator = ObjectAnimator.ofFloat(this@WaterArcView, "requestedStarSize", starOriginalSize, starFinalSize).apply {
                        duration = 250
                    }
                    // Vibrates only if VIBRATE permission is granted. The pattern is a 100 ms
                    // pause, 150 ms of vibration and a 200 ms pause, and a repeat index of -1
                    // plays it once.
                    if (ContextCompat.checkSelfPermission(TopFitApplication.applicationContext, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                        val vibrator = TopFitApplication.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(100, 150, 200), -1))
                        } else {
                            //deprecated in API 26
                            vibrator.vibrate(longArrayOf(100, 150, 200), -1)
                        }
                    }
                    starGrowAnimator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Shrinks with acceleration back to the starting size, so the star
                            // ends the pulse at the size it had before.
                            val starShrinkAnimator = ObjectAnimator.ofFloat(this@WaterArcView, "requestedStarSize", starFinalSize, starOriginalSize).apply {
                                duration = 250
                                interpolator = AccelerateInterpolator()
                            }
                            starShrinkAnimator.addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    wasAnimatedGoalAchieved = true
                                    isAnimatingGoalAchieved = false
                                    isAnimationGoing = false
                                }
                            })
                            starShrinkAnimator.start()
                        }
                    })
                    starGrowAnimator.interpolator = DecelerateInterpolator()
                    starGrowAnimator.start()
                }
            })
            start()
        }
    }

    /**
     * Callers can check this first, because addProgress silently drops requests under the same two
     * flags.
     */
    fun canAddProgress() = !isAnimatingGoalAchieved && !isAnimationGoing
    /**
     * Animates progress over 350 ms from its current value to value, which is the new total rather
     * than an increment. Each frame passes through setProgress, so crossing maxProgress
     * mid-animation starts the goal sequence.
     */
    fun addProgress(value: Float) {
        if(isAnimatingGoalAchieved || isAnimationGoing) return
        isAnimationGoing = true
        ObjectAnimator.ofFloat(this, "progress", progress, value).apply {
            duration = 350
            interpolator = DecelerateInterpolator(1.4f)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    isAnimationGoing = false
                }
            })
            start()
        }
    }
    private fun build(){
        // Paint.textSize is in pixels, so these two text sizes do not scale with screen density.
        percentTextPaint.textSize = 14.0f
        percentTextPaint.color = Color.WHITE
        percentTextPaint.textAlign = Paint.Align.CENTER
        percentTextPaint.style = Paint.Style.FILL

        goalTextPaint.textSize = 16.0f
        goalTextPaint.color = Color.WHITE
        goalTextPaint.textAlign = Paint.Align.CENTER
        goalTextPaint.style = Paint.Style.FILL

        // The two arcs differ only in color: a grey track underneath and the accent-colored
        // progress drawn over it.
        shadowPaint.strokeWidth = strokeWidth
        shadowPaint.color = ContextCompat.getColor(TopFitApplication.applicationContext, R.color.colorLightGrey)
        shadowPaint.strokeCap = Paint.Cap.ROUND
        shadowPaint.strokeJoin = Paint.Join.MITER
        shadowPaint.style = Paint.Style.STROKE

        progressPaint.strokeWidth = strokeWidth
        progressPaint.color = ContextCompat.getColor(TopFitApplication.applicationContext, R.color.lightBlueAccent)
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeJoin = Paint.Join.MITER
        progressPaint.style = Paint.Style.STROKE

        // white oval drawn behind the star indicator
        ovalPaint.style = Paint.Style.FILL
        ovalPaint.color = Color.WHITE

        // mutate gives each star its own state, so the accent color filter does not tint other
        // users of the same resource; SRC_ATOP recolors only the icon's opaque pixels.
        borderDrawable = ContextCompat.getDrawable(TopFitApplication.applicationContext, R.drawable.baseline_star_border_black_18)?.mutate().apply {
            this?.setColorFilter(ContextCompat.getColor(TopFitApplication.applicationContext, R.color.lightBlueAccent), PorterDuff.Mode.SRC_ATOP)
        }
        fillDrawable = ContextCompat.getDrawable(TopFitApplication.applicationContext, R.drawable.baseline_star_black_18)?.mutate().apply {
            this?.setColorFilter(ContextCompat.getColor(TopFitApplication.applicationContext, R.color.lightBlueAccent), PorterDuff.Mode.SRC_ATOP)
        }
        starDrawable = borderDrawable

        setLayerType(View.LAYER_TYPE_HARDWARE, Paint(Paint.ANTI_ALIAS_FLAG))
    }


    /**
     * Insets the arc rectangle on each side by half the stroke, plus 0.5, plus decreaserSize.
     * Example: a stroke of 13 and a decreaserSize of 22 give left and top of 29, right of w minus
     * 29 and bottom of h minus 29.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mArcRectF.left = strokeWidth / 2f + 0.5f + decreaserSize
        mArcRectF.right = w - strokeWidth / 2f - 0.5f - decreaserSize
        mArcRectF.top = strokeWidth / 2f + 0.5f + decreaserSize
        mArcRectF.bottom = h - strokeWidth / 2f - 0.5f - decreaserSize
    }

    /**
     * Canvas angles run clockwise from three o'clock, so the ring starts at the lower left and
     * sweeps 270 degrees to the lower right, leaving its gap at the bottom.
     */
    private val startAngle = 135.0f
    private val sweepAngle = 270.0f

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) {
            return
        }

        canvas.drawArc(mArcRectF, startAngle, sweepAngle, false, shadowPaint)

        // Draw the progress arc and the star indicator
        if (progress != 0.0f) {

            // The fraction of the goal is capped at 1 and scaled to degrees. Example: 5000 of
            // 10000 gives 0.5, which becomes a 135-degree arc.
            var finalProgress = if (progress > maxProgress) 1.0f else progress / maxProgress
            finalProgress *= sweepAngle


            // The star is fixed at the top once the sequence is done, follows the animated angle
            // during the sequence, and otherwise sits at the arc tip.
            val starAngle = if(wasAnimatedGoalAchieved) {
                135.0f }
            else if(isAnimatingGoalAchieved) {
                (goalAchievedAngle)}
            else { (finalProgress) }

            canvas.drawArc(mArcRectF, startAngle, finalProgress, false, progressPaint)
            //Draw Arch indicator
            val radius = mArcRectF.width() / 2

            // Example: a starAngle of 135 plus startAngle gives 270 degrees, where cos is 0 and
            // sin is -1, so the star lands at centerX and centerY minus radius, the top of the
            // ring.
            val starX = (radius * cos(Math.toRadians(starAngle.toDouble() + startAngle)) + mArcRectF.centerX()).toFloat()
            val starY = (radius * sin(Math.toRadians(starAngle.toDouble() + startAngle)) + mArcRectF.centerY()).toFloat()

            val halfStar = requestedStarSize / 2.0f

            val starLeft = starX - halfStar
            val starRight = starX + halfStar

            val starTop = starY - halfStar
            val starBottom = starY + halfStar

            // The oval is drawn before the star so the star sits on a white backing slightly
            // larger than itself.
            canvas.drawOval(starLeft - requestOvalPadding, starTop - requestOvalPadding, starRight + requestOvalPadding, starBottom + requestOvalPadding, ovalPaint)

            starDrawable?.setBounds(starLeft.toInt(), starTop.toInt(), starRight.toInt(), starBottom.toInt())
            starDrawable?.draw(canvas)

        }

        // The UK locale forces a decimal point. Example: 2500 of 10000 gives "25 %", and a daily
        // goal of 2.0 gives "0.5 / 2.0 " followed by unitSuffix; neither value is capped, so both
        // can pass the goal.
        val percent = String.format(Locale.UK, "%.0f %%", progress / maxProgress * 100)
        val goal = String.format(Locale.UK, "%.1f / %.1f " + unitSuffix,
                progress / maxProgress * WearProfile.profile.dailyGoal, WearProfile.profile.dailyGoal)
        goalTextPaint.getTextBounds(goal, 0, goal.length, goalTextBound)
        percentTextPaint.getTextBounds(percent, 0, percent.length, textBounds)
        // The percent baseline sits one text height above center and the goal line half its height
        // below, so the two lines stack around the middle.
        canvas.drawText(percent, mArcRectF.centerX(), mArcRectF.centerY() - textBounds.height(), percentTextPaint)
        canvas.drawText(goal, mArcRectF.centerX(), mArcRectF.centerY() + goalTextBound.height() / 2  , goalTextPaint)
    }

    /**
     * Each constructor picks the liter or ounce suffix from the profile before build, because
     * onDraw appends it to the goal line.
     */
    constructor(context: Context) : super(context) {
        unitSuffix = LocalizableString.getString(if(WearProfile.profile.isLitersMetrics) R.string.Suffix_Metrics_Liter else R.string.Suffix_Metrics_Oz)
        build()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        unitSuffix = LocalizableString.getString(if(WearProfile.profile.isLitersMetrics) R.string.Suffix_Metrics_Liter else R.string.Suffix_Metrics_Oz)
        build()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        unitSuffix = LocalizableString.getString(if(WearProfile.profile.isLitersMetrics) R.string.Suffix_Metrics_Liter else R.string.Suffix_Metrics_Oz)
        build()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        unitSuffix = LocalizableString.getString(if(WearProfile.profile.isLitersMetrics) R.string.Suffix_Metrics_Liter else R.string.Suffix_Metrics_Oz)
        build()
    }
}
