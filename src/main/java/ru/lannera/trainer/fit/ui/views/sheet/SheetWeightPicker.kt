/*
 * Sets up a two-wheel weight picker from the profile and reports the chosen value to a delegate.
 * build finds both NumberPicker children and the done button by id, so they must already exist
 * when it runs. The primary wheel holds the whole part, shifted by 20 in metric mode, and the
 * second wheel holds one decimal digit. The button puts the two back together into one weight.
 */
package ru.lannera.trainer.fit.ui.views.sheet

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.serve.FusionMath
import ru.lannera.trainer.fit.ui.widget.NumberPicker
import ru.lannera.trainer.fit.utils.Theming

class SheetWeightPicker : LinearLayout {
    /**
     * Receives the chosen weight when the done button is pressed; while it is null, a press has no
     * effect.
     */
    var delegate: SheetWeightPickerDelegate? = null

    constructor(context: Context) : super(context) {
        // post makes build run after the constructor returns, once the inflated children with
        // these ids can be found.
        post { build(context) }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        post { build(context) }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        build(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        build(context)
    }

    fun build(context: Context?) {
        context ?: return
        val pickerFloatValue: NumberPicker = findViewById(R.id.pickerFloat)
        val pickerPrimaryValue: NumberPicker = findViewById(R.id.pickerPrimary)
        val selectWeight: TextView = findViewById(R.id.selectWeight)
        selectWeight.text = LocalizableString.getString(R.string.sheet_select_weight)
        val button: Button = findViewById(R.id.buttonSelectedWeight)
        button.text = LocalizableString.getString(R.string.button_done)
        // In metric mode the primary picker starts at 20 kg
        pickerPrimaryValue.formatter = NumberPicker.Formatter { i: Int ->
            return@Formatter if (Profile.profile.weightMetrics == UserMetrics.IMPERIAL) i.toString(10) else (i + 20).toString(
                10
            )
        }
        // The second picker holds one decimal digit, 0 to 9. Primary index 150 shows 170 in metric
        // mode; in imperial mode the top index is 170 kg converted to pounds.
        pickerFloatValue.maxValue = 9
        pickerPrimaryValue.maxValue = if (Profile.profile.weightMetrics == UserMetrics.IMPERIAL) {
            FusionMath.kgToLbs(170f).toInt()
        } else {
            150
        }
        pickerPrimaryValue.dividerColor = Theming.colorAccent
        pickerFloatValue.dividerColor = Theming.colorAccent

        // A stored weight of exactly zero counts as unset and is replaced by 70 kg, or by 70 kg
        // converted to pounds in imperial mode.
        var currentValue = Profile.profile.mUserWeight
        if (currentValue == 0.0f) {
            currentValue = if (Profile.profile.weightMetrics != UserMetrics.IMPERIAL) {
                70f
            } else {
                FusionMath.kgToLbs(70f)
            }
        }
        if (Profile.profile.weightMetrics != UserMetrics.IMPERIAL) {
            // Metric example: 72.5 kg gives primary index 52, shown as 72, and decimal 5 from 725
            // % 10. A weight of 20 kg or less leaves both pickers at their current values.
            if (currentValue > 20) {
                pickerPrimaryValue.value = (currentValue - 20).toInt()
                pickerFloatValue.value = ((currentValue * 10).toInt() % 10)
            }
        } else {
            // Imperial mode uses no offset: 154.3 lb gives primary 154 and decimal 3.
            pickerPrimaryValue.value = currentValue.toInt()
            pickerFloatValue.value = (currentValue * 10).toInt() % 10
        }
        button.setOnClickListener {
            // Rebuilds the weight in the profile's unit with no conversion: metric index 52 and
            // digit 5 give 52 + 0.5 + 20 = 72.5.
            val float =
                pickerPrimaryValue.value + pickerFloatValue.value / 10f + (if (Profile.profile.weightMetrics == UserMetrics.IMPERIAL) {
                    0f
                } else {
                    20f
                })
            delegate?.didSelectWeight(float)
        }
        // Asks both pickers to measure again now that their formatter, range and value have
        // changed.
        pickerPrimaryValue.requestLayout()
        pickerFloatValue.requestLayout()
        pickerPrimaryValue.invalidate()
    }
}
