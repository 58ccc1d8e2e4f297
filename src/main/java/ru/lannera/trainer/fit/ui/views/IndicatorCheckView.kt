/*
 * Wraps a single indicator image in a frame layout and exposes that image to callers.
 */
package ru.lannera.trainer.fit.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import ru.lannera.trainer.fit.R

class IndicatorCheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var indicatorView: ImageView

    /**
     * Call this after inflation and before reading indicatorView, because reading the lateinit
     * field before assignment throws.
     */
    fun loadViews() {
        indicatorView = findViewById(R.id.indicatorImage)
    }
}
