/*
 * Weight step of the second onboarding flow, built like the height step: two buttons choose
 * between CI and IMPERIAL, set Profile.profile.weightMetrics, restyle themselves and reconfigure
 * the number picker. Unlike the height step, it also writes the current weight to the "TABLE"
 * SharedPreferences under "currentWeight". That happens when the view is created, when a unit
 * button is tapped and when the picker moves. In IMPERIAL mode that entry holds the number on the
 * pound label, not the picker index. On pause the raw picker value goes to MMKV under a separate
 * key, and on resume enabledButton on the shared view model gets true.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.databinding.FragmentWinterWeightBinding
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class WinterWeightFragment : Hilt_WinterWeightFragment(R.layout.fragment_winter_weight) {

    private val binding by viewBinding(FragmentWinterWeightBinding::bind)
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    /**
     * Lazy because requireActivity() only works once the fragment is attached, and the first use
     * is in onViewCreated.
     */
    private val pref by lazy {
        requireActivity().getSharedPreferences("TABLE", Context.MODE_PRIVATE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saves the picker's starting value before either unit button is tapped, so
        // "currentWeight" exists even if the user never touches the picker.
        pref.edit().putInt("currentWeight", binding.numberPicker2.value).apply()
        binding.appCompatButton.setOnClickListener {
            Profile.profile.weightMetrics = UserMetrics.CI
            binding.numberPicker2.apply {
                minValue = 40
                maxValue = 120
                displayedValues = null
            }
            // Read after the range change, so it is the weight the picker now shows.
            pref.edit().putInt("currentWeight", binding.numberPicker2.value).apply()
            binding.appCompatButton.background =
                requireActivity().getDrawable(R.drawable.background_nuber)
            binding.appCompatButtonRight.background =
                requireActivity().getDrawable(R.drawable.unactive_button)
            binding.appCompatButton.setTextColor(Color.WHITE)
            binding.appCompatButtonRight.setTextColor(Color.parseColor("#AC99F9"))

        }
        // Pound labels 80, 82, … 258 make 90 entries, so picker index 10 shows "100".
        val ss = (80 until 260 step 2).map { it.toString() }.toTypedArray()
        binding.appCompatButtonRight.setOnClickListener {
            Profile.profile.weightMetrics = UserMetrics.IMPERIAL
            binding.numberPicker2.apply {
                minValue = 0
                maxValue = ss.size - 1
                displayedValues = ss
            }
            // Read after the range change, so it is the index of the label the picker now shows.
            pref.edit().putInt(
                "currentWeight",
                ss[binding.numberPicker2.value].toInt()
            ).apply()
            binding.appCompatButton.background =
                requireActivity().getDrawable(R.drawable.unactive_button)
            binding.appCompatButtonRight.background =
                requireActivity().getDrawable(R.drawable.background_nuber)
            binding.appCompatButton.setTextColor(Color.parseColor("#AC99F9"))
            binding.appCompatButtonRight.setTextColor(Color.WHITE)
        }

        // Chooses what to store from the unit in the profile. In CI it stores the value itself,
        // such as 75. In IMPERIAL it stores the label behind the index, so index 10 stores 100.
        // Any other metric stores nothing.
        binding.numberPicker2.setOnValueChangedListener { _, _, newVal ->
            when (Profile.profile.weightMetrics) {
                UserMetrics.CI -> {
                    pref.edit()
                        .putInt(
                            "currentWeight",
                            binding.numberPicker2.value
                        )
                        .apply()
                }

                UserMetrics.IMPERIAL -> {
                    if (newVal >= 0 && newVal < ss.size) { // Проверка на правильность индекса
                        pref.edit().putInt(
                            "currentWeight",
                            ss[newVal].toInt()
                        ).apply()
                    } else {
                        Log.e("WinterWeightFragment", "Index out of bounds: $newVal, pickerValues size: ${ss.size}")
                    }
                }

                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.enabledButton.tryEmit(true)
    }

    override fun onPause() {
        super.onPause()
        // Unlike "currentWeight", this keeps the raw picker value, so in IMPERIAL mode index 10 is
        // saved as "10" while "currentWeight" holds 100.
        SavedPreferences.mmkv.putString("weigthWinter", binding.numberPicker2.value.toString())
            .apply()
    }
}
