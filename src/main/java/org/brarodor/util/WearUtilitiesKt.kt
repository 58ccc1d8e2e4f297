@file:JvmName("WearUtilitiesKt")

package org.brarodor.util

import android.content.Context

/**
 * Density is read on every call; at density 2.0, 16 dp gives 32 px.
 */
fun Context.dp(value: Float): Float {
    val density = resources.displayMetrics.density
    return value * density
}
