/*
 * Asks the user for a fitness goal with three buttons and keeps the choice in a view model shared
 * with the host activity. Each click writes a goal index of 0, 1 or 2 into `goalSignal`. An
 * observer on that signal restyles the buttons, so the highlight always follows the stored value
 * rather than the click itself.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.FragmentOnboarding2SecondBinding
import ru.lannera.trainer.fit.utils.Theming
import ru.lannera.trainer.fit.utils.addSystemTopMargin
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class Onboarding2SecondFragment : Hilt_Onboarding2SecondFragment() {
    /**
     * Scoped to the activity, so the chosen goal outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    /**
     * Bound from the fragment's view, so it is usable only after `onCreateView` has returned that
     * view.
     */
    private val binding by viewBinding(FragmentOnboarding2SecondBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_onboarding2_second, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textLabel.text = LocalizableString.getString(R.string.label_what_goal)
        binding.textLabel.addSystemTopMargin(resources.getDimensionPixelSize(R.dimen.onb_titles_margin_top))
        // `capitalize` upper-cases only the first character of the localized label.
        binding.buttonLose.text = LocalizableString.getString(R.string.label_lose).capitalize()
        binding.buttonGetStrong.text = LocalizableString.getString(R.string.label_get_strong).capitalize()
        binding.buttonStayShape.text = LocalizableString.getString(R.string.label_stay_in_shape).capitalize()
        binding.buttonLose.setOnClickListener {
            // The index must match the button's position in the list built in `changeSelection`.
            viewModel.goalSignal.value = 0
        }
        binding.buttonGetStrong.setOnClickListener {
            viewModel.goalSignal.value = 1
        }
        binding.buttonStayShape.setOnClickListener {
            viewModel.goalSignal.value = 2
        }
        // Tied to the view lifecycle so updates stop when the view is destroyed, and null is
        // skipped so no button is highlighted before a choice.
        viewModel.goalSignal.observe(viewLifecycleOwner) { selection ->
            if (selection != null) {
                changeSelection(selection)
            }
        }
        if (viewModel.goalSignal.value == null) {
            viewModel.goalSignal.value = null
        }

    }

    private fun changeSelection(selection: Int) {
        val list = arrayListOf(binding.buttonLose, binding.buttonGetStrong, binding.buttonStayShape)
        // The selection is used as a list index, so only 0 to 2 are valid; for example, 1
        // highlights `buttonGetStrong` and restyles the other two.
        val selectedItem = list[selection]
        val otherItems = list.filter { it != selectedItem }

        val colorWhite: Int =
            ContextCompat.getColor(requireContext(), (ru.lannera.trainer.fit.base.R.color.onboarding_buttons_selected))
        selectedItem.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                (ru.lannera.trainer.fit.base.R.color.onboarding_buttons_selected)
            )
        )
        // The selected button's icon takes the app's theme color, while the others are tinted with
        // `colorWhite`.
        selectedItem.iconTint = ColorStateList.valueOf(Theming.colorFitonomy)

        otherItems.forEach { item ->
            item.iconTint = ColorStateList.valueOf(colorWhite)
            item.setBackgroundColor(colorWhite)
        }
    }
}
