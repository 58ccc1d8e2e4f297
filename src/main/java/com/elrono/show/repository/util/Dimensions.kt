package com.elrono.show.repository.util

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Density-independent pixels to pixels, by the display density of the device.
 */
fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()

fun getDp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

@JvmName("floatDp")
fun Float.getDp(): Float = getDp(this)

val Int.dp: Int
    @JvmName("intDpProperty") get() = getDp(this)

val Float.dp: Float
    @JvmName("floatDpProperty") get() = getDp(this)

/**
 * For Java callers, which reach it through INSTANCE.
 */
object JavaDpConverter {
    fun dp(value: Int): Int = getDp(value)
}
