/*
 * Sheet view with a single number picker for the rest set time, seeded from Profile.mRestSetTime.
 * Its views are bound and set up in onFinishInflate, and Done hands the picked value to the
 * delegate without saving it.
 */
package ru.lannera.trainer.fit.ui.views.sheet

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.databinding.SheetRestSetBinding
import ru.lannera.trainer.fit.utils.Theming

class SheetRestSet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: SheetRestSetBinding

    var delegate: SheetRestSetDelegate? = null

    // The sheet is the root of sheet_rest_set: its views are bound once inflation has added them.
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SheetRestSetBinding.bind(this)
        setupViews()
    }

    private fun setupViews() {
        binding.selectValue.text = LocalizableString.getString(R.string.header_label_rest_set_sheet)
        binding.numberPicker.setDividerColor(Theming.colorAccent)
        binding.buttonDone.text = LocalizableString.getString(R.string.button_done)

        // The range is 5 to 60 inclusive, and it is set before the profile value is applied.
        binding.numberPicker.minValue = 5
        binding.numberPicker.maxValue = 60
        binding.numberPicker.value = Profile.profile.mRestSetTime

        // The value is read at tap time and only passed on, so storing it is up to the delegate.
        binding.buttonDone.setOnClickListener {
            delegate?.didSelect(binding.numberPicker.value)
        }
    }
}
