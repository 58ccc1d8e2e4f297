/*
 * Shows a fixed oval background: a filled circle ringed by a stroke whose width comes from a
 * dimension resource. The colors are set once in init and never change afterwards.
 */
package ru.lannera.trainer.fit.ui.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

import ru.lannera.trainer.fit.R

class SpotifyInstructionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val gradientDrawable = GradientDrawable()

    init {
        gradientDrawable.shape = GradientDrawable.OVAL
        gradientDrawable.setStroke(resources.getDimensionPixelSize(R.dimen.Widget_Successfully_Indicator_Highlight_Size), 0xFFE0E0E0.toInt())
        gradientDrawable.setColor(0xFF4CAF50.toInt())
        background = gradientDrawable
    }
}
