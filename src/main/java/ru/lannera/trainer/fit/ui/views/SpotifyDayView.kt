/*
 * Shows a circular background that fades between transparent and the theme accent color. The
 * animated setters run a short ValueAnimator over a GradientDrawable, and the immediate setters
 * jump straight to the end color. colorAnimator holds the only running animation, and every setter
 * cancels it first so the last call wins.
 */
package ru.lannera.trainer.fit.ui.views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

import com.elrono.show.repository.util.adjustAlpha

import ru.lannera.trainer.fit.utils.Theming

class SpotifyDayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val gradientDrawable = GradientDrawable()
    private val selectedColor: Int
    private val unselectedColour: Int
    private var colorAnimator: ValueAnimator? = null

    /**
     * setUnSelectedImmediately only cancels any running animation and writes 0, so calling it
     * before selectedColor is assigned is harmless.
     */
    init {
        gradientDrawable.shape = GradientDrawable.OVAL
        setUnSelectedImmediately()
        selectedColor = Theming.colorAccent
        // The accent color with zero alpha keeps the same RGB channels, so ArgbEvaluator only
        // fades the alpha instead of passing through other hues.
        unselectedColour = selectedColor.adjustAlpha(0f)
        background = gradientDrawable
    }

    fun setSelected() {
        // Each animation starts from a fixed endpoint, not from the current color, so interrupting
        // a fade halfway makes the color jump before the new fade begins.
        colorAnimator?.cancel()
        colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), unselectedColour, selectedColor).apply {
            duration = SPOTIFY_SELECTION_DURATION
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                gradientDrawable.setColor(animatedValue)
            }
        }.also { it.start() }
    }

    fun setUnSelected() {
        colorAnimator?.cancel()
        colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), selectedColor, unselectedColour).apply {
            duration = SPOTIFY_SELECTION_DURATION
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                gradientDrawable.setColor(animatedValue)
            }
        }.also { it.start() }
    }

    fun setUnSelectedImmediately() {
        colorAnimator?.cancel()
        // Color 0 is fully transparent, so the visible result matches unselectedColour.
        gradientDrawable.setColor(0)
    }

    fun setSelectedImmediately() {
        colorAnimator?.cancel()
        gradientDrawable.setColor(selectedColor)
    }

    companion object {
        /**
         * The fade duration is in milliseconds.
         */
        const val SPOTIFY_SELECTION_DURATION = 100L
    }
}
