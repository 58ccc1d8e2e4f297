package ru.lannera.trainer.fit.utils

import android.view.animation.PathInterpolator

/**
 * Timing along a cubic Bézier curve from (0,0) to (1,1) with the two given control points.
 */
class CubicBezierInterpolator(x1: Float, y1: Float, x2: Float, y2: Float) : PathInterpolator(x1, y1, x2, y2) {

    companion object {
        @JvmField
        val EASE_IN_CUBIC = CubicBezierInterpolator(0.32f, 0f, 0.67f, 0f)

        @JvmField
        val EASE_OUT_CIRC = CubicBezierInterpolator(0f, 0.55f, 0.45f, 1f)
    }
}
