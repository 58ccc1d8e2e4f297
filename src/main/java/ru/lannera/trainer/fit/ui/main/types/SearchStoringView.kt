/*
 * A RelativeLayout that only declares two lateinit slots, an image receiver and a name label,
 * which must be assigned before they are read.
 */
package ru.lannera.trainer.fit.ui.main.types

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import ru.lannera.trainer.fit.ui.widget.ImageReceiver

class SearchStoringView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {
    lateinit var imageReceiver: ImageReceiver
    lateinit var nameLabel: TextView
}
