/*
 * Draws a round badge with a light outline whose fill and content show a step's state. An
 * unfinished step shows its 1-based number over one fill, and a finished step shows a white check,
 * or a star for the last one, over another fill. The oval GradientDrawable is kept as a field so
 * both setters can recolour the background in place. An image child and a text child overlap, both
 * filling the frame, and each setter shows one and hides the other.
 */
package ru.lannera.trainer.fit.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import ru.lannera.trainer.fit.R

class IndicatorSuccessfullyImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This is the background object itself, so changing its colour later updates the badge without
     * setting the background again.
     */
    private val gradientDrawable = GradientDrawable()
    private val imageView : AppCompatImageView

    private val textLabel : AppCompatTextView

    companion object {

        private const val unFinishedColour = 0xFFFFD600.toInt()
        private const val finishedColour = 0xFF4CAF50.toInt()
    }

    init {

        //make drawable

        gradientDrawable.shape = GradientDrawable.OVAL
        gradientDrawable.setStroke(context.resources.getDimensionPixelSize(R.dimen.Widget_Successfully_Indicator_Highlight_Size), 0xFFE0E0E0.toInt())
        // Until a setter runs, the badge shows the check icon over the unfinished fill.
        gradientDrawable.setColor(unFinishedColour)


        this.background = gradientDrawable

        imageView = AppCompatImageView(context)
        // addView with no parameters gives the child FrameLayout's default layout params, which
        // are then stretched to fill the badge so the icon centres in the circle.
        addView(imageView)
        (imageView.layoutParams as? LayoutParams)?.width = LayoutParams.MATCH_PARENT
        (imageView.layoutParams as? LayoutParams)?.height = LayoutParams.MATCH_PARENT
        imageView.setImageResource(R.drawable.ic_check_black_12dp)
        imageView.setColorFilter(Color.WHITE)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

        // The text shares the full frame with the image, so only one of them should be visible at
        // a time.
        textLabel = AppCompatTextView(context)
        addView(textLabel)
        (textLabel.layoutParams as? LayoutParams)?.width = LayoutParams.MATCH_PARENT
        (textLabel.layoutParams as? LayoutParams)?.height = LayoutParams.MATCH_PARENT

        textLabel.setTextColor(Color.WHITE)
        textLabel.textSize = 13f
        textLabel.visibility = View.GONE

        textLabel.gravity = Gravity.CENTER
    }

    fun setUnFinished(positioning : Int) {
        imageView.visibility = View.GONE
        gradientDrawable.setColor(unFinishedColour)
        // positioning is zero-based, so 0 shows "1" and 4 shows "5".
        textLabel.text = "${positioning + 1}"
        textLabel.visibility = View.VISIBLE

    }

    fun setFinished(isLast : Boolean) {
        imageView.visibility = View.VISIBLE
        gradientDrawable.setColor(finishedColour)
        textLabel.text =  " "
        textLabel.visibility = View.GONE

        // The same image view is reused for both icons, so each call sets the icon explicitly
        // rather than relying on the previous one.
        if (isLast) imageView.setImageResource(R.drawable.ic_star_black_18dp) else imageView.setImageResource(R.drawable.ic_check_black_12dp)

    }


}
