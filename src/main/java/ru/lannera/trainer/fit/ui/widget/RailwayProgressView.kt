package ru.lannera.trainer.fit.ui.widget

import androidx.annotation.Keep

/**
 * Provides a constant RailwayProgressView animation meant for indeterminate loading indicators
 */
class RailwayProgressView(context: android.content.Context) : android.view.View(context) {

    /**
     * Width of the progress view's circle border shadow; setting it also updates the stroke width
     */
    @set:Keep
    var shadowWidth: Float = 0.toFloat()
        set(value) {
            field = value
            // paint is created in dynamicallySize before this setter is first called there, so the
            // !! holds.
            paint!!.setStrokeWidth(value)
            invalidate()
        }

    private var paint: android.graphics.Paint? = null
    /**
     * Encapsulates the progress view's circle region
     */
    private var bounds: android.graphics.RectF? = null
    /**
     * The currently animated section of the progress view
     */
    private var sweepAngle: Float = 0.toFloat()

    /**
     * Starting degree offset to start painting the progress view circle
     */
    private var startAngle: Float = 0.toFloat()

    /**
     * Whether the progress view arc is currently growing
     */
    private var growing: Boolean = false
    /**
     * Elapsed time that progress view startAngle has been animated over for current phase
     */
    private var elapsed: Float = 0.toFloat()
    /**
     * Long value of last animation loop performed
     */
    private var lastFrameTime: Long = 0
    /**
     * Time in milliseconds for the start angle to make a full turn
     */
    private var phaseDuration: Float = 0f
    /**
     * Time in milliseconds for one grow or shrink phase of the arc
     */
    private var sweepDuration: Float = 0f

    private var decelerateInterpolator: android.view.animation.DecelerateInterpolator? = null
    private var accelerateInterpolator: android.view.animation.AccelerateInterpolator? = null

    /**
     * Run the loading progress animation
     */
    @set:Keep
    var isLoading: Boolean = false
        set(loading) {
            // Repeating the same value does nothing.
            if (field == loading) {
                return
            }

            if (loading) {
                field = true
                start()
            } else {
                field = false
                invalidateView()
            }
        }

    private fun start() {
        invalidateView()
        if (isLoading) {
            advance()
        }
    }

    private fun invalidateView() {
        invalidate()
    }

    private fun advance() {
        val newTime = System.currentTimeMillis()
        var deltaTime = newTime - lastFrameTime
        /*Prevent weird animations*/
        if (deltaTime > 17) {
            deltaTime = 17
        }

        lastFrameTime = newTime

        // Degrees of rotation for this step. 17ms at a 1333ms turn is about 4.6 degrees.
        val deltaNormalized = deltaTime * 360 / phaseDuration
        startAngle += deltaNormalized
        // Wraps the angle back under 360, so 370 becomes 10.
        startAngle -= (startAngle / 360).toInt() * 360
        elapsed += deltaTime.toFloat()

        // Clamped so the equality check below sees the exact end of the phase.
        if (elapsed >= sweepDuration) {
            elapsed = sweepDuration
        }

        if (growing) {
            // Grows from 4 to 270 degrees.
            sweepAngle = 4 + 266 * accelerateInterpolator!!.getInterpolation(elapsed / sweepDuration)
        } else {
            // Shrinks from -266 to 4 degrees. A negative sweep draws counterclockwise from
            // startAngle.
            sweepAngle = 4 - 270 * (1.0f - decelerateInterpolator!!.getInterpolation(elapsed / sweepDuration))
        }

        if (elapsed == sweepDuration) {
            /*Invert the flag for completed sweep angle and reset elapsed flag*/
            if (growing) {
                // Re-anchors the full arc at its far end with a negative sweep, so shrinking pulls
                // the tail forward without a visible jump.
                startAngle += 270.0f
                sweepAngle = -266.0f
            }
            growing = !growing
            elapsed = 0.0f
        }

        invalidateView()
    }

    /**
     * Draws the progress view animation frame
     */
    override fun onDraw(canvas: android.graphics.Canvas?) {
        super.onDraw(canvas)
        // Each draw calls advance, which invalidates again. Frames keep coming only while
        // isLoading is true.
        if (isLoading) {
            canvas?.drawArc(bounds!!, startAngle, sweepAngle, false, paint!!)
            advance()
        }
    }

    /**
     * Recomputes the arc bounds on size changed event
     * i.e. Orientation change
     */
    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        // Inset by half the shadow width plus 0.5px so the shadow stays inside the view.
        val left = 0 + shadowWidth / 2.0f + 0.5f
        val right = width - shadowWidth / 2.0f - 0.5f
        val top = 0 + shadowWidth / 2.0f + 0.5f
        val bottom = height - shadowWidth / 2.0f - 0.5f
        bounds!!.left = left
        bounds!!.right = right
        bounds!!.top = top
        bounds!!.bottom = bottom
    }

    init {
        dynamicallySize()
    }

    private fun dynamicallySize() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // The shadow layer on the arc needs software rendering on older hardware-accelerated
            // canvases.
            setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null)
        }

        paint = android.graphics.Paint()
        startAngle = 270f
        sweepAngle = 20f
        growing = true
        elapsed = 0f
        lastFrameTime = System.currentTimeMillis()
        phaseDuration = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            2000f
        } else {
            1333f
        }
        sweepDuration = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            500f
        } else {
            666f
        }
        decelerateInterpolator = android.view.animation.DecelerateInterpolator()
        accelerateInterpolator = android.view.animation.AccelerateInterpolator()
        bounds = android.graphics.RectF()
        shadowWidth = shadowWidth()
        paint!!.setShadowLayer(shadowWidth, 0.0f, 0.0f, android.graphics.Color.WHITE)
        paint!!.setAntiAlias(true)
        paint!!.setStyle(android.graphics.Paint.Style.STROKE)
        paint!!.setColor(android.graphics.Color.RED)
        // Runs after the shadowWidth setter, so the stroke ends up 1dp, not the 8dp shadow width.
        paint!!.setStrokeWidth(strokeWidth())
    }

    private fun strokeWidth(): Float {
        val r = context.getResources()
        val size = 1
        val dm = r.getDisplayMetrics()
        return size * dm.density
    }

    private fun shadowWidth(): Float {
        val r = context.getResources()
        val size = 8
        val dm = r.getDisplayMetrics()
        return size * dm.density
    }
}
