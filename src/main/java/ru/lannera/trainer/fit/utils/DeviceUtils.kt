package ru.lannera.trainer.fit.utils

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Converts density-independent sizes to pixels of this device's screen.
 */
object DeviceUtils {

    private val displayMetrics get() = Resources.getSystem().displayMetrics

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * displayMetrics.density

    @JvmStatic
    fun dp(dp: Float): Float = dpToPx(dp)

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = dpToPx(dp.toFloat()).roundToInt()

    @JvmStatic
    fun dpInt(dp: Int): Int = dpToPxInt(dp)

    object DimenUtils {
        /**
         * A text size in sp as pixels, following the user's font scale.
         */
        @JvmStatic
        fun toPixelSize(size: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, Resources.getSystem().displayMetrics)
    }
}
