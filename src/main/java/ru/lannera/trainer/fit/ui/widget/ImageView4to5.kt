/*
 * Forces both measure specs to EXACTLY, taking the width from the incoming spec and setting the
 * height to five quarters of it, whatever height the parent offers.
 */
package ru.lannera.trainer.fit.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose height is always 5/4 of its width.
 */
class ImageView4to5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer division truncates: a width of 101 gives 505 / 4 = 126.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(width * 5 / 4, MeasureSpec.EXACTLY)
        )
    }
}
