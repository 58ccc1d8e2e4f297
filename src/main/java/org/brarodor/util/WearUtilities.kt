/*
 * Converts dp values to pixels using the display density, and shakes a view through a chain of
 * short rotation animations.
 */
package org.brarodor.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

import org.brarodor.TopFitApplication

object WearUtilities {

    val density: Float by lazy { TopFitApplication.applicationContext.resources.displayMetrics.density }

    fun dp(dp: Float): Float {
        return TopFitApplication.applicationContext.dp(dp)
    }

    fun dp(dp: Int): Int {
        // Truncates toward zero, so 3 dp at density 1.5 gives 4.5, returned as 4.
        return TopFitApplication.applicationContext.dp(dp.toFloat()).toInt()
    }

    // Rocks the view back and forth, re-running itself until the pass count reaches 6, then resets the rotation.
    fun shakeView(view: View, num: Int) {
        if (num == 6) {
            view.rotation = 0f
            return
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "rotation", -9f, 9f))
        animatorSet.duration = 50
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Starts the next pass only when this one ends, so passes run one after another;
                // starting from 0 gives six 50 ms passes.
                shakeView(view, num + 1)
            }
        })
        animatorSet.start()
    }
}

fun Context.dp(value: Float): Float {
    val density = resources.displayMetrics.density
    // At density 2.0, a value of 10 gives 20 pixels.
    return value * density
}
