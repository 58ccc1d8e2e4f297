package ru.lannera.trainer.fit.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A slider over a value range that tells its delegate each value the user drags to.
 */
class SeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * progress is the position from 0 to 1 within the range, value the value there.
     */
    fun interface SeekBarDelegate {
        fun onSeekBarDrag(progress: Float, value: Int)
    }

    private var delegate: SeekBarDelegate? = null

    init {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                val range = (max - min).coerceAtLeast(1)
                delegate?.onSeekBarDrag((progress - min).toFloat() / range, progress)
            }

            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}

            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {}
        })
    }

    fun setDelegate(delegate: SeekBarDelegate?) {
        this.delegate = delegate
    }

    /**
     * The range of values; set it before the progress.
     */
    fun setMinMax(minValue: Int, maxValue: Int) {
        if (minValue > max) {
            max = maxValue
            min = minValue
        } else {
            min = minValue
            max = maxValue
        }
    }
}
