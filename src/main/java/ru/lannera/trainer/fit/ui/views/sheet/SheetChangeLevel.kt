/*
 * Sheet view that lets the user pick one of three training levels: 0 (low), 1 (middle) and 2
 * (high), each labelled with a plan name from MetaPrivate. build finds the child views, checks the
 * radio for the profile's current level, and wires each row so that a tap updates the radios,
 * saves the level to Profile at once and posts didUserLevelChange. Done only calls the delegate
 * and saves nothing.
 */
package ru.lannera.trainer.fit.ui.views.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.meta.MetaPrivate
import ru.lannera.trainer.fit.ui.widget.RadioButton
import ru.lannera.trainer.fit.utils.Theming

class SheetChangeLevel : LinearLayout {

    /**
     * The one- and two-argument constructors queue build with post, so it runs after construction
     * instead of inside the constructor, before inflation has added the child views that
     * findViewById looks up.
     */
    constructor(context: Context?) : super(context) {
        post { build() }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        post { build() }
    }

    /**
     * These two constructors call build straight away, so its lookups see only the children that
     * exist at construction time.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        build()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        build()
    }

    /**
     * Exposes the sheet itself as a plain View for hosts.
     */
    val containerView: View
        get() = this

    var delegate: SheetChangeLevelDelegate? = null

    private fun build() {
        val labelChange = findViewById<TextView>(R.id.changeLabel)

        val labelLow = findViewById<TextView>(R.id.labelLow)
        val labelMiddle = findViewById<TextView>(R.id.labelMiddle)
        val labelHigh = findViewById<TextView>(R.id.labelHigh)

        val radioHigh = findViewById<RadioButton>(R.id.radioHigh)
        val radioMiddle = findViewById<RadioButton>(R.id.radioMiddle)
        val radioLow = findViewById<RadioButton>(R.id.radioLow)

        val buttonDone = findViewById<Button>(R.id.buttonDone)

        val layoutHigh = findViewById<LinearLayout>(R.id.layoutHigh)
        val layoutMiddle = findViewById<LinearLayout>(R.id.layoutMiddle)
        val layoutLow = findViewById<LinearLayout>(R.id.layoutLow)

        labelChange.text = LocalizableString.getString(R.string.label_change_level)

        // Indexes match the level numbers used below: low is 0, middle 1 and high 2, both for
        // getPlanName and for setLevel.
        labelLow.text = MetaPrivate.getInstance(context).getPlanName(0)
        labelMiddle.text= MetaPrivate.getInstance(context).getPlanName(1)
        labelHigh.text = MetaPrivate.getInstance(context).getPlanName(2)

        // High uses the theme accent, and middle and low use the tab colours; each radio gets the
        // same colour for both arguments.
        var color = Theming.colorAccent
        radioHigh.setColor(color, color)

        color = ContextCompat.getColor(context, R.color.colorThirdTab)
        radioMiddle.setColor(color, color)

        color = ContextCompat.getColor(context, R.color.colorSecondTab)
        radioLow.setColor(color, color)

        buttonDone.text = LocalizableString.getString(R.string.button_done)

        // A null level is treated as 0, and the else branch also sends any other value, such as 5,
        // to the low radio.
        val value = Profile.profile.trainingLevel.value ?: 0

        when(value) {
            0 -> {
                radioLow.setChecked(true, false)
            }
            1 -> {
                radioMiddle.setChecked(true, false)
            }
            2 -> {
                radioHigh.setChecked(true, false)
            }
            else -> {
                radioLow.setChecked(true, false)
            }
        }

        // Each row clears the other two radios and checks its own, so after a tap only that row's
        // radio is checked. It then saves the level and broadcasts it, with the level number as
        // the argument, before Done is ever pressed.
        layoutHigh.setOnClickListener {
            radioLow.setChecked(false, true)
            radioMiddle.setChecked(false, true)
            radioHigh.setChecked(true, true)

            Profile.profile.setLevel(2)
            NotificationCenter.getInstance().postNotificationName(NotificationCenter.didUserLevelChange, 2)
        }

        layoutMiddle.setOnClickListener {
            radioLow.setChecked(false, true)
            radioMiddle.setChecked(true, true)
            radioHigh.setChecked(false, true)

            Profile.profile.setLevel(1)
            NotificationCenter.getInstance().postNotificationName(NotificationCenter.didUserLevelChange, 1)
        }

        layoutLow.setOnClickListener {
            radioLow.setChecked(true, true)
            radioMiddle.setChecked(false, true)
            radioHigh.setChecked(false, true)

            Profile.profile.setLevel(0)
            NotificationCenter.getInstance().postNotificationName(NotificationCenter.didUserLevelChange, 0)
        }

        // Done stores nothing, because the last row tap already saved the level.
        buttonDone.setOnClickListener {
            delegate?.didClickDone()
        }
    }
}
