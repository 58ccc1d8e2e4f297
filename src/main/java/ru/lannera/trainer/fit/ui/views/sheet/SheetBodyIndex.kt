package ru.lannera.trainer.fit.ui.views.sheet

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.WeightController
import ru.lannera.trainer.fit.databinding.SheetBodyIndexBinding

/**
 * Sheet showing the body mass index and its status labels, all read from WeightController once when
 * inflated. Later changes there are not shown until a new sheet is made.
 */
class SheetBodyIndex @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: SheetBodyIndexBinding

    var delegate: SheetBodyIndexDelegate? = null

    // The sheet is the root of sheet_body_index: its views are bound once inflation has added them.
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SheetBodyIndexBinding.bind(this)
        build()
    }

    private fun build() {
        binding.bodyIndexLabel.text = LocalizableString.getString(R.string.label_body_index)

        val indexDouble = WeightController.getBodyMassIndex()
        // Two decimals, e.g. 23.456 shows as "23.46". String.format uses the default locale, so
        // the separator may be a comma.
        binding.primeLabel.text = String.format("%.2f", indexDouble)

        binding.generalStatusLabel.text = LocalizableString.getString(WeightController.getGeneralMassIndex().stringRes)
        binding.detailsStatusLabel.text = LocalizableString.getString(WeightController.getDetailsMassIndex().stringRes)

        binding.labelRecommend.text = LocalizableString.getString(R.string.label_recommend)

        val ageGroup = WeightController.getAgeGroup()

        // The comparisons are strict. An index exactly equal to valueLow or valueHigh matches no
        // branch, and ageStatusLabel keeps its layout text.
        if (ageGroup.valueLow < indexDouble && ageGroup.valueHigh > indexDouble) {
            binding.ageStatusLabel.text = LocalizableString.getString(R.string.weight_is_okay)
        } else if (ageGroup.valueHigh < indexDouble) {
            binding.ageStatusLabel.text = LocalizableString.getString(R.string.weight_is_excessive)
        } else if (ageGroup.valueLow > indexDouble) {
            binding.ageStatusLabel.text = LocalizableString.getString(R.string.weight_is_deficit)
        }

        binding.buttonUnderstood.text = LocalizableString.getString(R.string.button_now_know)
        binding.buttonUnderstood.setOnClickListener {
            delegate?.didUnderstoodClick()
        }
    }
}
