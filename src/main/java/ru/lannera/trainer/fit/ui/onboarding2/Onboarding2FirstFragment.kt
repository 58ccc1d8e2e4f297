/*
 * Asks for the user's gender on the first onboarding page and keeps the choice in the
 * activity-scoped genderSignal, where true means male and false means female. The two buttons only
 * write to that LiveData. The observer is the single place that reacts: it saves the choice to
 * Profile.profile and recolours the buttons through changeSelection. A LiveData observer receives
 * the current value when it becomes active, so a gender chosen earlier is re-applied when the view
 * is recreated.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.databinding.FragmentOnboarding2FirstBinding
import ru.lannera.trainer.fit.utils.Theming
import ru.lannera.trainer.fit.utils.addSystemTopMargin
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class Onboarding2FirstFragment : Hilt_Onboarding2FirstFragment() {

    private val binding by viewBinding(FragmentOnboarding2FirstBinding::bind)
    private val viewModel by activityViewModels<Onboarding2ViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding2_first, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textLabel.text =
            LocalizableString.getString(R.string.label_what_gender)
        // The title's top margin is given the onb_titles_margin_top dimension as its default,
        // converted to whole pixels.
        binding.textLabel.addSystemTopMargin(
            defaultMargin = resources.getDimensionPixelSize(R.dimen.onb_titles_margin_top)
        )
        viewModel.genderSignal.observe(viewLifecycleOwner) {
            // Null means nothing has been chosen yet and is ignored, so neither the profile nor
            // the buttons change until a button is pressed.
            if (it == null) return@observe
            Profile.profile.setUserGender(it)
            changeSelection(it)
        }
        if (viewModel.genderSignal.value == null)
            viewModel.genderSignal.value = null
        binding.buttonFemale.setOnClickListener {
            viewModel.genderSignal.value = false
        }
        binding.buttonMale.setOnClickListener {
            viewModel.genderSignal.value = true
        }
        binding.buttonMale.text =
            LocalizableString.getString(R.string.gender_male).capitalize()
        binding.buttonFemale.text =
            LocalizableString.getString(R.string.gender_female).capitalize()

    }

    /**
     * Highlights the chosen button and resets the other. With selection true, male gets the
     * selected background and the colorFitonomy icon tint, while female gets the plain
     * onboarding_buttons colour for both background and icon. False mirrors this, highlighting
     * female.
     */
    private fun changeSelection(selection: Boolean) {
        val secondColor = ContextCompat.getColor(
            requireContext(),
            ru.lannera.trainer.fit.base.R.color.onboarding_buttons
        )

        val firstColor = ContextCompat.getColor(
            requireContext(),
            ru.lannera.trainer.fit.base.R.color.onboarding_buttons_selected
        )
        if (selection) {
            binding.buttonFemale.setBackgroundColor(secondColor)
            binding.buttonMale.setBackgroundColor(firstColor)
            binding.buttonMale.iconTint = ColorStateList.valueOf(Theming.colorFitonomy)
            binding.buttonFemale.iconTint = ColorStateList.valueOf(secondColor)
        } else {
            binding.buttonMale.setBackgroundColor(secondColor)
            binding.buttonFemale.setBackgroundColor(firstColor)

            binding.buttonFemale.iconTint = ColorStateList.valueOf(Theming.colorFitonomy)
            binding.buttonMale.iconTint = ColorStateList.valueOf(secondColor)

        }
    }
}
