/*
 * Lets the user pick a target weight on a NumberPicker and saves the choice as the int
 * "targetWeight" in the "TABLE" shared preferences each time it changes. onResume sets the
 * picker's range from the profile's weight metrics: kilograms 40 to 140 with a start of 50, or
 * indexed imperial values 80 to 258 in steps of 2. The two toggle buttons switch the picker to raw
 * ranges 40 to 140 or 110 to 308 and restyle themselves. onPause copies the picker's value as text
 * into MMKV under "weigthTargetWinter".
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.databinding.FragmentWinterWeightTargetBinding
import ru.lannera.trainer.fit.utils.viewBinding

class WinterWeightTargetFragment : Fragment() {

    private val binding by viewBinding(FragmentWinterWeightTargetBinding::bind)
    private val viewModel: Onboarding2ViewModel by activityViewModels()

    /**
     * Lazy, so the activity is only needed on first use, which happens in onResume or a button
     * click, after the fragment is attached.
     */
    private val pref by lazy {
        requireActivity().getSharedPreferences("TABLE", Context.MODE_PRIVATE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appCompatButton.setOnClickListener {
            // Clears any labels left by the IMPERIAL branch so the picker shows its plain numbers
            // for the new range.
            binding.numberPicker2.displayedValues = null
            binding.numberPicker2.minValue = 40
            binding.numberPicker2.maxValue = 140
            // Replaces the listener set in onResume, because that one may map through the imperial
            // array instead of storing the picked number.
            binding.numberPicker2.setOnValueChangedListener { _, _, newVal ->
                pref.edit().putInt("targetWeight", newVal).apply()
            }
            binding.appCompatButton.background = requireActivity().getDrawable(R.drawable.background_nuber)
            binding.appCompatButtonRight.background = requireActivity().getDrawable(R.drawable.unactive_button)
            binding.appCompatButton.setTextColor(Color.WHITE)
            binding.appCompatButtonRight.setTextColor(Color.parseColor("#AC99F9"))
        }

        // Mirrors the left button with a 110 to 308 range and swapped active and inactive styling.
        binding.appCompatButtonRight.setOnClickListener {
            binding.numberPicker2.displayedValues = null
            binding.numberPicker2.minValue = 110
            binding.numberPicker2.maxValue = 308
            binding.numberPicker2.setOnValueChangedListener { _, _, newVal ->
                pref.edit().putInt("targetWeight", newVal).apply()
            }
            binding.appCompatButton.background = requireActivity().getDrawable(R.drawable.unactive_button)
            binding.appCompatButtonRight.background = requireActivity().getDrawable(R.drawable.background_nuber)
            binding.appCompatButton.setTextColor(Color.parseColor("#AC99F9"))
            binding.appCompatButtonRight.setTextColor(Color.WHITE)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_winter_weight_target, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Signals through the shared activity view model that the continue button may be enabled
        // while this page is showing.
        viewModel.enabledButton.tryEmit(true)
            when (Profile.profile.weightMetrics) {
                UserMetrics.CI -> {
                    binding.numberPicker2.minValue = 40
                    binding.numberPicker2.maxValue = 140
                    // Saves this default at once, so "targetWeight" is filled even if the user
                    // never moves the picker.
                    binding.numberPicker2.value = 50
                    pref.edit().putInt("targetWeight", binding.numberPicker2.value).apply()
                    binding.numberPicker2.setOnValueChangedListener { picker, oldVal, newVal ->
                        pref.edit().putInt("targetWeight", newVal).apply()
                    }
                }
                UserMetrics.IMPERIAL -> {
                    // The picker works on indices; the shown weights come from this array
                    val data = (80..<260 step 2).map { it.toString() }.toTypedArray()
                    binding.numberPicker2.apply {
                        minValue = 0
                        // Sets the range before the labels, so the picker has exactly one index
                        // per label, 0 to 89.
                        maxValue = data.size - 1
                        displayedValues = data
                    }
                    // Saves the weight at the current index, not the index itself: index 0 stores
                    // 80.
                    pref.edit().putInt("targetWeight", data[binding.numberPicker2.value].toInt()).apply()
                    binding.numberPicker2.setOnValueChangedListener { picker, oldVal, newVal ->
                        pref.edit().putInt("targetWeight", data[newVal].toInt()).apply()
                    }
                }
                else -> {}
            }
    }

    override fun onPause() {
        super.onPause()
        // Writes the picker's raw value as text, separately from the per-change "targetWeight"
        // writes.
        SavedPreferences.mmkv.putString("weigthTargetWinter", binding.numberPicker2.value.toString()).apply()
    }
}
