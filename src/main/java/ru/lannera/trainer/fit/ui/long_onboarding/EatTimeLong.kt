/*
 * Sets up an onboarding screen with two identical groups of three pickers each: an hour column, a
 * minute column and an AM/PM column, all filled with zero-padded labels. Before filling them, it
 * switches the shared profile's height metrics to CI. The fragment shares Onboarding2ViewModel
 * with its activity, and each time it resumes it emits true on that model's enabledButton flow.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.databinding.FragmentEatTimeBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class EatTimeLong : Hilt_EatTimeLong() {
    private val binding by viewBinding(FragmentEatTimeBinding::bind)
    private val viewModel by activityViewModels<Onboarding2ViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile is written only when the value differs, so a profile already set to CI is
        // left untouched.
        if (Profile.profile.heightMetrics != UserMetrics.CI) {
            Profile.profile.heightMetrics = UserMetrics.CI
        }
        val list = arrayListOf<String>()
        val list2 = arrayListOf<String>()
        val list3 = arrayOf("AM", "PM")
        // Builds 61 minute labels, from 0 to 60 inclusive; values under 10 get a leading zero, so
        // 5 becomes "05" and 42 stays "42".
        for (it in 0..60) {
            list.add(if (it < 10) "0$it" else it.toString())
        }
        // Hour labels run from 0 to 12, which gives 13 entries from "00" to "12".
        for (it in 0..12) {
            list2.add(if (it < 10) "0$it" else it.toString())
        }
        with(binding.numberPickerLeft) {
            displayedValues = list2.toTypedArray()
        }
        with(binding.numberPickerMid) {
            displayedValues = list.toTypedArray()
        }
        with(binding.numberPickerRight) {
            displayedValues = list3
        }
        // Picking hour 12 resets the AM/PM picker to its first entry
        binding.numberPickerLeft.setOnValueChangedListener { numberPicker, i, i2 ->
            if (i2 == 12) {
                binding.numberPickerRight.value = 0
            }
        }

        // The second group repeats the first group's labels.
        with(binding.numberPickerLeft1) {
            displayedValues = list2.toTypedArray()
        }
        with(binding.numberPickerMid1) {
            displayedValues = list.toTypedArray()
        }
        with(binding.numberPickerRight1) {
            displayedValues = list3
        }
        // Applies the same hour-12 rule as the first group, but to this group's own AM/PM picker.
        binding.numberPickerLeft1.setOnValueChangedListener { numberPicker, i, i2 ->
            if (i2 == 12) {
                binding.numberPickerRight1.value = 0
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_eat_time, container, false)
    }

    override fun onResume() {
        super.onResume()
        // tryEmit does not suspend; it returns whether the value was accepted, and that result is
        // ignored here.
        viewModel.enabledButton.tryEmit(true)
    }
}
