/*
 * A CardView that measures itself to a width:height ratio (16:9 by default), taking the height
 * from the available width. If that height exceeds a nonzero available height, it narrows the
 * width to fit instead.
 */
package ru.lannera.trainer.fit.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.cardview.widget.CardView

class RatioCardView : CardView {
    private var mWidthRatio = 16
    private var mHeightRatio = 9

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setRatio(width: Int, height: Int) {
        mWidthRatio = width
        mHeightRatio = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        // Integer arithmetic, so a width of 1080 gives 1080 * 9 / 16 = 607. The width ratio must
        // be nonzero or this division throws.
        val expectedHeight = width * mHeightRatio / mWidthRatio

        // A height of 0 counts as unbounded. With width 1080 and height 500, 607 exceeds 500, so
        // the width becomes 500 * 16 / 9 = 888.
        if (expectedHeight > height && height > 0) {
            width = height * mWidthRatio / mHeightRatio
        } else {
            height = expectedHeight
        }
        Log.d("TAG", "width: $width height: $height")
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
