/*
 * Extends AppCompatImageView into an image view that clips its content to rounded corners with an
 * optional stroke border, cross-fades between successive drawables, and draws an indeterminate
 * circular spinner centred over the image while loading. Loading goes through setImageObject,
 * which first asks Glide for the image from cache only; on a miss it sets isLoading and issues a
 * second request whose listener is this view, so onResourceReady or onLoadFailed turns the spinner
 * off. The memory-cache flag set in onResourceReady is read and cleared by the next
 * setImageDrawable, which skips the cross-fade for memory hits. Clip, border and spinner geometry
 * is recomputed in onSizeChanged and in the property setters, and animator builds radius and
 * stroke animations that the caller starts.
 */
package ru.lannera.trainer.fit.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.elrono.show.repository.util.getDp

import ru.lannera.trainer.fit.TrainingApplication
import ru.lannera.trainer.fit.core.model.TopFitImageObject
import ru.lannera.trainer.fit.utils.Theming

class ImageReceiver : AppCompatImageView, RequestListener<Drawable> {
    /**
     * Set to true only when onResourceReady sees a memory-cache hit; Glide calls the listener
     * before it hands the resource to the view, so the following setImageDrawable sees the flag
     * and then resets it.
     */
    var mIsDataFromCache = false
    /**
     * The last drawable passed in, never the TransitionDrawable wrapper; it is the start of the
     * next cross-fade and must be non-null for the border to be drawn.
     */
    private var mCurrentDrawable: Drawable? = null
    private var mBorderPaint: Paint = Paint()
    /**
     * Rebuilds the clip path from clipRect but does not invalidate by itself; setRadius and the
     * animator listeners request the redraw. The clip corners use mRadius + mBorderWidth, so with
     * radius 8 and border 2 the content is clipped at 10.
     */
    var mRadius = 0f
        set(radius) {
            if (field == radius) {
                return
            }
            field = radius
            clipPath.reset()
            clipPath.addRoundRect(
                clipRect, mRadius + mBorderWidth, mRadius + mBorderWidth,
                Path.Direction.CW
            )
        }
    /**
     * Besides the clip path, recomputes cornersRect, inset by half the stroke so a border of width
     * 4 spans from 0 to 4 inside the view edge instead of half of it being cut off.
     */
    var mBorderWidth = 0f
        set(borderWidth) {
            if (field == borderWidth) {
                return
            }
            field = borderWidth
            mBorderPaint.strokeWidth = mBorderWidth
            clipPath.reset()
            clipPath.addRoundRect(
                clipRect, mRadius + mBorderWidth, mRadius + mBorderWidth,
                Path.Direction.CW
            )
            cornersRect.set(
                mBorderWidth / 2,
                mBorderWidth / 2,
                width - mBorderWidth / 2,
                height - mBorderWidth / 2
            )
            postInvalidate()
        }

    var mBorderColor = 0
        set(borderColor) {
            if (field == borderColor) {
                return
            }
            field = borderColor
            mBorderPaint.color = mBorderColor
        }
    /**
     * Turning loading on calls start, which only shows the spinner if isProgressAnimationAllowed
     * is already true; turning it off clears canDrawAnimatable, which ends the redraw loop in
     * onDraw.
     */
    var isLoading = false
        set(loading) {
            field = loading
            if (loading) {
                start()
            } else {
                stop()
            }
            invalidate()
        }

    var progress = 0
        set(progress) {
            field = progress
            invalidate()
        }

    /**
     * Stroke width of both spinner arcs; the setter keeps both paints in step, and the progress
     * ring rectangle is offset by half of it.
     */
    var shadowWidth = getDp(3.5f)
        set(size) {
            field = size
            mShadowPaint.strokeWidth = size
            mFullfillPaint.strokeWidth = size
            invalidate()
        }
    private var currentAngle = 0
        set(currentAngle) {
            field = currentAngle
            invalidate()
        }

    var mFullfillColor = Theming.colorAccent
        set(mFullfillColor) {
            field = mFullfillColor
            mFullfillPaint.color = mFullfillColor
            invalidate()
        }

    var mShadowColor = Theming.colorDivider
        set(mShadowColor) {
            field = mShadowColor
            mShadowPaint.color = mShadowColor
            invalidate()
        }

    /**
     * Must be true before isLoading is set for the spinner to appear, because start checks it once
     * and returns early otherwise.
     */
    var isProgressAnimationAllowed = false
        set(progressAnimationAllowed) {
            field = progressAnimationAllowed
            if (progressAnimationAllowed) {
                stop()
            }
            invalidate()
        }

    var progressAnimator: ValueAnimator = ValueAnimator.ofInt(-90, 270)

    private var mFullfillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mShadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mPrimaryRectF: RectF = RectF()
    /**
     * Phase flag for the main arc: true while its sweep grows, false while it shrinks;
     * updateAnimation flips it at the end of each phase.
     */
    private var risingCircleLength = false

    /**
     * Current sweep angle of the main arc
     */
    private var currentCircleLength = 0f

    /**
     * Time elapsed in the current phase of the main arc's length change
     */
    private var currentProgressTime = 0f

    /**
     * Specify the offset angle comparable to the first position
     */
    private var radOffset = 0f

    private val decelerateInterpolator = DecelerateInterpolator()
    private val accelerateInterpolator = AccelerateInterpolator()
    /**
     * Milliseconds for one full turn of radOffset; with frames capped at 17 ms this gives 360 * 17
     * / 2000 = 3.06 degrees per frame.
     */
    private val rotationTime = 2000.0f
    /**
     * Length in milliseconds of each grow or shrink phase of the main arc.
     */
    private val risingTime = 500.0f
    /**
     * Starts at 0, so the first frame after start gets a huge delta that the 17 ms cap cuts down.
     */
    private var lastUpdateTime: Long = 0
    /**
     * Set by start and cleared by stop; onDraw draws the arcs and keeps the frame loop going only
     * while it is true.
     */
    private var canDrawAnimatable = false

    /**
     * Same geometry as onSizeChanged but based on measuredWidth and measuredHeight, so a new ring
     * size applies without waiting for a size change.
     */
    var progressRoundSize = getDp(48f)
        set(floorRoundSize) {
            field = floorRoundSize
            mPrimaryRectF.left = (measuredWidth - progressRoundSize) / 2f + shadowWidth / 2 + 0.5f
            mPrimaryRectF.right =
                (measuredWidth / 2f + progressRoundSize / 2f + shadowWidth / 2) + 0.5f
            mPrimaryRectF.top = (measuredHeight - progressRoundSize) / 2f - shadowWidth / 2 - 0.5f
            mPrimaryRectF.bottom =
                (measuredHeight / 2f + progressRoundSize / 2f - shadowWidth / 2) - 0.5f
            invalidate()
        }
    private val clipPath = Path()
    private val clipRect = RectF()
    private val cornersRect = RectF()

    fun setRadius(radius: Int) {
        mRadius = radius.toFloat()
        invalidate()
    }

    /**
     * Runs from every constructor to set up the border and spinner paints; the hardware layer
     * keeps clipPath and the arcs drawn on a single offscreen layer.
     */
    private fun build() {
        mBorderPaint.color = mBorderColor
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.strokeWidth = mBorderWidth
        mBorderPaint.isAntiAlias = true
        mFullfillPaint.style = Paint.Style.STROKE
        mShadowPaint.style = Paint.Style.STROKE
        mFullfillPaint.strokeCap = Paint.Cap.ROUND
        mShadowPaint.strokeCap = Paint.Cap.ROUND
        mFullfillPaint.strokeJoin = Paint.Join.MITER
        mShadowPaint.strokeJoin = Paint.Join.MITER
        mShadowPaint.color = Theming.colorDivider
        mFullfillPaint.color = Theming.colorAccent
        mFullfillPaint.strokeWidth = shadowWidth
        mShadowPaint.strokeWidth = shadowWidth
        mFullfillPaint.strokeMiter = 10f
        mShadowPaint.strokeMiter = 10f
        progress = 30
        setLayerType(LAYER_TYPE_HARDWARE, Paint(Paint.ANTI_ALIAS_FLAG))
    }

    override fun setImageResource(resId: Int) {
        // Makes the next setImageDrawable cross-fade from transparent, because a non-null previous
        // drawable enables the transition.
        mCurrentDrawable = ColorDrawable(Color.TRANSPARENT)
        super.setImageResource(resId)
    }

    fun setBorder(color: Int, borderWidth: Int) {
        mBorderWidth = borderWidth.toFloat()
        mBorderColor = color
        mBorderPaint.strokeWidth = mBorderWidth
        // Kotlin turns this indexed assignment into RectF.set(left, top, right, bottom), with the
        // assigned value as bottom.
        cornersRect[mBorderWidth / 2, mBorderWidth / 2, width - mBorderWidth / 2] =
            height - mBorderWidth / 2
        invalidate()
    }

    constructor(context: Context) : super(context) {
        build()
    }

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        build()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        build()
    }

    /**
     * Recomputes every size-dependent shape. For w = h = 200, progressRoundSize 48 and shadowWidth
     * 4, the ring rectangle is left 78.5, right 126.5, top 73.5, bottom 121.5: 48 wide, moved
     * right and up by half the stroke plus 0.5.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mPrimaryRectF.left = (w - progressRoundSize) / 2f + shadowWidth / 2 + 0.5f
        mPrimaryRectF.right = (w / 2f + progressRoundSize / 2f + shadowWidth / 2) + 0.5f
        mPrimaryRectF.top = (h - progressRoundSize) / 2f - shadowWidth / 2 - 0.5f
        mPrimaryRectF.bottom = (h / 2f + progressRoundSize / 2f - shadowWidth / 2) - 0.5f
        // clipRect covers the whole view; before the first size change it is empty, so
        // setter-built paths are rebuilt here.
        clipRect[0f, 0f, width.toFloat()] = height.toFloat()
        clipPath.reset()
        clipPath.addRoundRect(
            clipRect, mRadius + mBorderWidth, mRadius + mBorderWidth,
            Path.Direction.CW
        )
        cornersRect[mBorderWidth / 2, mBorderWidth / 2, width - mBorderWidth / 2] =
            height - mBorderWidth / 2
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The save and restore around the image keep the rounded clip off the spinner, which is
        // drawn afterwards at full view bounds.
        canvas.save()
        if (mRadius > 0) {
            canvas.clipPath(clipPath)
        }
        super.onDraw(canvas)
        // The border is drawn only when rounding, colour, width and a current drawable are all
        // present, so a view with no image shows no border.
        if (mRadius > 0 && mBorderColor != 0 && mBorderWidth > 0 && mCurrentDrawable != null) {
            canvas.drawRoundRect(cornersRect, mRadius, mRadius, mBorderPaint)
        }
        canvas.restore()
        if (isLoading && isProgressAnimationAllowed && canDrawAnimatable) {
            // Full grey ring under the moving arc, always starting at the top (-90 degrees).
            canvas.drawArc(mPrimaryRectF, -90f, 360f, false, mShadowPaint)
            canvas.drawArc(
                mPrimaryRectF,
                radOffset,
                currentCircleLength,
                false,
                mFullfillPaint,
            )
            // Advances the animation and calls invalidate, so each frame schedules the next for as
            // long as the three conditions stay true.
            updateAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Setting isLoading to false stops the spinner loop so a detached view does not keep
        // invalidating itself.
        isLoading = false
        stop()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        // Wraps the bitmap so it goes through the cross-fade logic in setImageDrawable.
        setImageDrawable(BitmapDrawable(context.resources, bm))
    }

    /**
     * Same as setImageDrawable except that the caller's animated flag, not the cache flag, decides
     * whether to cross-fade; both branches keep mCurrentDrawable as the unwrapped new drawable.
     */
    fun setImageDrawableAnimated(drawable: Drawable?, animated: Boolean) {
        val previousDrawable = mCurrentDrawable
        if (previousDrawable != null && drawable != null && animated) {
            mCurrentDrawable = drawable
            val crossfadeDrawable = TransitionDrawable(
                arrayOf<Drawable>(
                    previousDrawable,
                    drawable
                ))
            // 180 ms fade from the previous drawable to the new one.
            crossfadeDrawable.startTransition(180)
            super.setImageDrawable(crossfadeDrawable)
        } else {
            mIsDataFromCache = false
            mCurrentDrawable = drawable
            super.setImageDrawable(drawable)
        }
    }

    // Cross-fades from the previous drawable unless the new one came from the memory cache
    override fun setImageDrawable(drawable: Drawable?) {
        val previousDrawable = mCurrentDrawable
        // A null new drawable, a first image or a memory-cache hit is set directly; anything else
        // fades over 180 ms.
        if (previousDrawable != null && drawable != null && !mIsDataFromCache) {
            mCurrentDrawable = drawable
            val crossfadeDrawable = TransitionDrawable(
                arrayOf<Drawable>(
                    previousDrawable,
                    drawable
                ))
            crossfadeDrawable.startTransition(180)
            super.setImageDrawable(crossfadeDrawable)
        } else {
            // Clearing here makes the cache flag apply to one image only.
            mIsDataFromCache = false
            mCurrentDrawable = drawable
            super.setImageDrawable(drawable)
        }
    }

    private fun start() {
        // Calling stop first resets canDrawAnimatable, so a disallowed start leaves the spinner
        // hidden.
        stop()
        if (!isProgressAnimationAllowed) {
            return
        }
        canDrawAnimatable = true
        updateAnimation()
    }

    private fun updateAnimation() {
        val curTime = System.currentTimeMillis()
        var deltaTime = curTime - lastUpdateTime
        // The 17 ms cap limits how far the animation jumps after a pause or on the first frame.
        if (deltaTime > 17) {
            deltaTime = 17
        }
        lastUpdateTime = curTime

        /**
         * Update for rotation
         */
        radOffset += 360 * deltaTime / rotationTime
        // Wraps the angle into 0..360 using integer division, e.g. 725.5 becomes 725.5 - 2 * 360 =
        // 5.5.
        radOffset = radOffset - radOffset.toInt() / 360 * 360
        currentProgressTime += deltaTime.toFloat()
        // Clamping to risingTime makes the equality test below hit exactly once per phase.
        if (currentProgressTime >= risingTime) {
            currentProgressTime = risingTime
        }

        /*
         * Update for length main arc
         */if (risingCircleLength) currentCircleLength =
            4 + 266 * accelerateInterpolator.getInterpolation(
                currentProgressTime / risingTime
            ) else {
            // The shrinking phase runs from 4 - 270 = -266 when t is 0 up to 4 when t is 1; the
            // negative sweep draws backwards from radOffset, so the arc's head stays put while its
            // tail catches up.
            currentCircleLength =
                4 - 270 * (1.0f - decelerateInterpolator.getInterpolation(
                    currentProgressTime / risingTime
                ))
        }
        // At the end of growth (sweep 270) the start angle jumps forward 270 and the sweep becomes
        // -266, so the arc shows the same span drawn from its other end and the handover does not
        // jump.
        if (currentProgressTime == risingTime) {
            if (risingCircleLength) {
                radOffset += 270f
                currentCircleLength = -266f
            }
            risingCircleLength = !risingCircleLength
            currentProgressTime = 0f
        }
        invalidate()
    }

    private fun stop() {
        canDrawAnimatable = false
        progressAnimator.cancel()
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Only a memory hit counts; disk-cache or remote results still cross-fade.
        mIsDataFromCache = dataSource == DataSource.MEMORY_CACHE
        isLoading = false
        // Returning false lets Glide go on to deliver the resource to this view.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        isLoading = false
        return false
    }

    // Tries the cache first; on a miss, reloads with the progress indicator shown
    fun setImageObject(topFitImageObject: TopFitImageObject) {
        // Clears the current drawable and mCurrentDrawable, so the first image of this load is set
        // without a cross-fade.
        setImageDrawable(null)
        val imageKey = topFitImageObject.thumbnailUrl

        val downloadKey = topFitImageObject.imageUrl
        // Options for the thumbnail request: disk strategy ALL with a scale mode matching the
        // view's scaleType.
        val decorator: RequestOptions = when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> RequestOptions()
                .centerCrop()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            ImageView.ScaleType.FIT_CENTER -> RequestOptions()
                .fitCenter()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            ImageView.ScaleType.CENTER_INSIDE -> RequestOptions()
                .centerInside()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            else -> RequestOptions()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        }

        // Options for the full image, using the AUTOMATIC disk strategy; other scale types get no
        // crop or fit.
        val imageOptions: RequestOptions = when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> RequestOptions()
                .centerCrop()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            ImageView.ScaleType.FIT_CENTER -> RequestOptions()
                .dontTransform()
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            ImageView.ScaleType.CENTER_INSIDE -> RequestOptions()
                .centerInside()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            else -> RequestOptions()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        }
        // With both URLs the retry shows the thumbnail first; with only imageUrl it loads just
        // that; with no imageUrl nothing loads after the clear.
        if (imageKey != null && downloadKey != null) {
            Glide.with(TrainingApplication.applicationContext)
                .asDrawable()
                .load(downloadKey)
                .listener(object : RequestListener<Drawable> {
                    // Called when the cache-only attempt misses: shows the spinner and queues a
                    // network request on the application handler instead of starting it inside
                    // this callback.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        mIsDataFromCache = false
                        isLoading = true
                        TrainingApplication.applicationHandler.post(Runnable {
                            val thumbRequest = Glide.with(TrainingApplication.applicationContext)
                                .asDrawable()
                                .apply(decorator)
                                .load(imageKey)
                            Glide
                                .with(TrainingApplication.applicationContext)
                                .asDrawable()
                                .load(downloadKey)
                                .listener(this@ImageReceiver)
                                .thumbnail(thumbRequest)
                                .apply(imageOptions)
                                .into(this@ImageReceiver)
                        })
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Cache hit: returning false lets Glide put the cached image into this
                        // view with no spinner.
                        return false
                    }
                })
                .apply(
                    imageOptions
                        .clone()
                        .onlyRetrieveFromCache(true)
                )
                .into(this)
        } else if (downloadKey != null) {
            // Same cache-first then retry flow as above, without a thumbnail.
            Glide.with(TrainingApplication.applicationContext)
                .load(downloadKey)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        isLoading = true
                        TrainingApplication.applicationHandler.post(Runnable {
                            Glide.with(TrainingApplication.applicationContext)
                                .load(downloadKey)
                                .listener(this@ImageReceiver)
                                .apply(imageOptions)
                                .into(this@ImageReceiver)
                        })
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .apply(
                    imageOptions
                        .clone()
                        .onlyRetrieveFromCache(true)
                )
                .into(this)
        }
    }

    /**
     * Builds an unstarted animation of the corner radius: when widening (startWidth < endWidth) it
     * sets the radius to startRadius and animates it to 0, otherwise from the current radius back
     * to startRadius. The widths are only compared; duration and start are up to the caller.
     */
    fun animator(startWidth: Int, endWidth: Int, startRadius: Float): Animator {
        val animatorSet = AnimatorSet()
        var animatorRadius: ValueAnimator
        if (startWidth < endWidth) {
            animatorRadius = ValueAnimator.ofFloat(startRadius, 0f)
            mRadius = startRadius
        } else {
            animatorRadius = ValueAnimator.ofFloat(mRadius, startRadius)
        }
        animatorRadius.interpolator = AccelerateInterpolator()
        animatorRadius.addUpdateListener { animation ->
            mRadius = animation.animatedValue as Float
            postInvalidate()
        }
        animatorSet.playTogether(animatorRadius)
        return animatorSet
    }

    /**
     * Same radius animation as the other overload, played together with a change of the spinner
     * stroke from its current width to the given one.
     */
    fun animator(startWidth: Int, endWidth: Int, startRadius: Float, shadowWidth: Float): Animator {
        val animatorSet = AnimatorSet()
        var animatorRadius: ValueAnimator
        if (startWidth < endWidth) {
            animatorRadius = ValueAnimator.ofFloat(startRadius, 0f)
            mRadius = startRadius
        } else {
            animatorRadius = ValueAnimator.ofFloat(mRadius, startRadius)
        }
        animatorRadius.interpolator = AccelerateInterpolator()
        animatorRadius.addUpdateListener { animation ->
            mRadius = animation.animatedValue as Float
            postInvalidate()
        }
        // The parameter hides the property, so this@ImageReceiver reads the current stroke width
        // as the starting value.
        val animatorShadow = ValueAnimator.ofFloat(this@ImageReceiver.shadowWidth, shadowWidth)
        animatorShadow.interpolator = AccelerateInterpolator()
        animatorShadow.addUpdateListener { animation ->
            this@ImageReceiver.shadowWidth = animation.animatedValue as Float
        }
        animatorSet.playTogether(animatorRadius, animatorShadow)
        return animatorSet
    }
}
