/*
 * Bottom sheet dialog fragment for the steps goal kept in Profile.mUserStepsGoal. The picker holds
 * an index that maps to 1000 steps plus 500 per step of the index. The view is set up in
 * onViewCreated, and Done writes the goal straight to Profile and dismisses the sheet.
 */
package ru.lannera.trainer.fit.ui.views.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.databinding.SheetStepGoalBinding
import ru.lannera.trainer.fit.utils.Theming

class SheetStepGoalFragment : BottomSheetDialogFragment() {

    private var _binding: SheetStepGoalBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws because of the !!.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SheetStepGoalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.selectValue.text = LocalizableString.getString(R.string.sheet_step_goal_label)
        binding.numberPicker.setDividerColor(Theming.colorFitonomy)
        binding.buttonDone.text = LocalizableString.getString(R.string.button_done)

        // Index i shows i * 500 + 1000, so the range 0 to 100 spans 1000 to 51000 steps.
        binding.numberPicker.setFormatter { i: Int ->
            String.format("%d", i * 500 + 1000)
        }

        binding.numberPicker.minValue = 0
        binding.numberPicker.maxValue = 100
        binding.buttonDone.setOnClickListener {
            didSelectValue(binding.numberPicker.value * 500 + 1000)
            dismiss()
        }
        // The reverse mapping rounds down: a goal of 7250 gives 6250 / 500 = 12, which is shown as
        // 7000.
        binding.numberPicker.value = (Profile.profile.mUserStepsGoal - 1000) / 500
    }

    private fun didSelectValue(steps: Int) {
        Profile.profile.mUserStepsGoal = steps
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}
