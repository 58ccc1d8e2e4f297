/*
 * Sheet view whose two pickers together give a height: one picker holds the whole part and the
 * other the tenths digit. build seeds them from Profile.mUserHeight, or from a 1.7 m default when
 * that is 0, and shows metric values with an offset. On Done it turns the two picker values back
 * into a Float and passes it to the delegate. Nothing is written to Profile here, and the units
 * follow Profile.heightMetrics each time they are read.
 */
package ru.lannera.trainer.fit.ui.views.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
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

class SheetHeightPicker : LinearLayout {

    /**
     * The one- and two-argument constructors post build so that it runs after construction, once
     * the children can be found; the other two constructors call it directly.
     */
    constructor(context: Context?) : super(context) {
        post { build(context) }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        post { build(context) }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        build(context)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        build(context)
    }

    val containerView: View
        get() = this

    var delegate: SheetHeightPickerDelegate? = null

    private fun build(context: Context?) {
        // The constructors accept a null Context, and in that case build leaves the views
        // untouched.
        if (context == null) {
            return
        }

        val floatPicker = findViewById<NumberPicker>(R.id.pickerFloatHeight)
        val primaryPicker = findViewById<NumberPicker>(R.id.pickerPrimaryHeight)
        val selectHeight = findViewById<TextView>(R.id.selectHeight)
        val done = findViewById<Button>(R.id.buttonSelectedHeight)

        selectHeight.text = LocalizableString.getString(R.string.sheet_select_height)
        done.text = LocalizableString.getString(R.string.button_done)

        // Metric picker values are stored with an offset of 50
        primaryPicker.setFormatter { i: Int ->
            if (Profile.profile.heightMetrics == UserMetrics.IMPERIAL) {
                "$i"
            } else {
                "${i + 50}"
            }
        }

        // The float picker holds the tenths digit, 0 to 9. The primary picker goes up to 200,
        // which in metric displays up to 250 through the formatter above.
        floatPicker.maxValue = 9
        primaryPicker.maxValue = 200
        primaryPicker.setDividerColor(Theming.colorAccent)
        floatPicker.setDividerColor(Theming.colorAccent)

        var userHeight = Profile.profile.mUserHeight

        // A stored height of 0 is replaced by a 170 cm default, or in imperial by 1.7 m converted
        // with FusionMath.meterToFt.
        if (userHeight == 0f) {
            userHeight = if (Profile.profile.heightMetrics != UserMetrics.IMPERIAL) {
                170.0f
            } else {
                FusionMath.meterToFt(1.7f)
            }
        }

        if (Profile.profile.heightMetrics != UserMetrics.IMPERIAL) {

            // Example: 172.5 cm gives primary 122 (shown as 172) and tenths 1725 % 10 = 5. Heights
            // of 50 or less leave both pickers at their current values.
            if (userHeight > 50) {
                primaryPicker.value = (userHeight - 50).toInt()
                floatPicker.value = (userHeight * 10).toInt() % 10
            }
        } else {
            // Imperial uses no offset, so 5.5 gives primary 5 and tenths 5.
            primaryPicker.value = userHeight.toInt()
            floatPicker.value = (userHeight * 10).toInt() % 10
        }

        done.setOnClickListener {

            var userBodyHeight: Float

            // Reverses the seeding: in metric, primary 122 plus 50 plus tenths 5 / 10 gives 172.5,
            // while imperial just adds the tenths. The units are read again at tap time.
            if (Profile.profile.heightMetrics != UserMetrics.IMPERIAL) {
                userBodyHeight = primaryPicker.value + 50.0f +
                        floatPicker.value / 10.0f
            } else {
                userBodyHeight = primaryPicker.value + 0.0f +
                        floatPicker.value / 10.0f
            }

            delegate?.didSelectHeight(userBodyHeight)
        }

        // Asks both pickers to re-measure after their formatter, range and values have changed.
        floatPicker.requestLayout()
        primaryPicker.requestLayout()
    }
}
