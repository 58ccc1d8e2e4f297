package ru.lannera.trainer.fit.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * A radio button in colours of its own, which can be checked with or without the animation.
 */
class RadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    /**
     * color is the ring of an unchecked button, checkedColor that of a checked one.
     */
    fun setColor(color: Int, checkedColor: Int) {
        buttonTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(checkedColor, color)
        )
    }

    fun setChecked(checked: Boolean, animated: Boolean) {
        isChecked = checked
        if (!animated) jumpDrawablesToCurrentState()
    }
}
