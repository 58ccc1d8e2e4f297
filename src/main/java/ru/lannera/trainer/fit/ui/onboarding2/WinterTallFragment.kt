/*
 * Height step of the second onboarding flow: a number picker whose meaning depends on a unit
 * toggle made of two buttons. The left button sets Profile.profile.heightMetrics to CI and gives
 * the picker a plain 140–200 range. The right button switches to IMPERIAL and turns the picker
 * into an index over feet-and-inches labels. Each button also swaps the two buttons' backgrounds
 * and text colours so the active unit stands out. On resume the activity-scoped view model gets
 * true on enabledButton, and on pause the picker value is saved to MMKV.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.databinding.FragmentWinterTallBinding
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class WinterTallFragment : Hilt_WinterTallFragment(R.layout.fragment_winter_tall) {

    private val binding by viewBinding(FragmentWinterTallBinding::bind)
    private val viewModel: Onboarding2ViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each time the view is created the unit is reset to CI, even if IMPERIAL was picked on an
        // earlier visit.
        if (Profile.profile.heightMetrics != UserMetrics.CI) {
            Profile.profile.heightMetrics = UserMetrics.CI
        }
        binding.appCompatButton.setOnClickListener {
            if (Profile.profile.heightMetrics != UserMetrics.CI) {
                Profile.profile.heightMetrics = UserMetrics.CI
            }
            // Clearing displayedValues makes the picker show the numbers themselves, so a value of
            // 170 is shown and later saved as 170.
            binding.numberPicker2.apply {
                minValue = 140
                maxValue = 200
                displayedValues = null;
            }
            binding.appCompatButton.background =
                requireActivity().getDrawable(R.drawable.background_nuber)
            binding.appCompatButtonRight.background =
                requireActivity().getDrawable(R.drawable.unactive_button)
            binding.appCompatButton.setTextColor(Color.WHITE)
            binding.appCompatButtonRight.setTextColor(Color.parseColor("#AC99F9"))
        }
        // In IMPERIAL mode the picker value is an index into this array, not a height. For
        // example, value 0 shows "5’" and value 12 shows "6’0’’".
        val ss = arrayOf(
            "5’", "5’1’’", "5’2’’", "5’3’’", "5’4’’", "5’5’’", "5’6’’", "5’7’’",
            "5’8’’", "5’9’’", "5’10’’", "5’11’’", "6’0’’", "6’1’’",
            "6’2’’", "6’3’’", "6’4’’", "6’5’’", "6’6’’", "6’7’’"
        )
        binding.appCompatButtonRight.setOnClickListener {
            binding.appCompatButton.background =
                requireActivity().getDrawable(R.drawable.unactive_button)
            binding.appCompatButtonRight.background =
                requireActivity().getDrawable(R.drawable.background_nuber)
            binding.appCompatButton.setTextColor(Color.parseColor("#AC99F9"))
            binding.appCompatButtonRight.setTextColor(Color.WHITE)


            if (Profile.profile.heightMetrics != UserMetrics.IMPERIAL) {
                Profile.profile.heightMetrics = UserMetrics.IMPERIAL
            }

            binding.numberPicker2.apply {
                minValue = 0
                // With 20 labels the range is 0 to 19, and the last one shows 6’7’’.
                maxValue = ss.size - 1
                displayedValues = ss
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Emits true on every resume, with no check of anything entered on this screen first.
        viewModel.enabledButton.tryEmit(true)
    }

    override fun onPause() {
        super.onPause()
        // This stores the raw picker value. In CI mode that is the height itself, such as 170; in
        // IMPERIAL mode it is the array index, such as 12 for "6’0’’".
        SavedPreferences.mmkv.putString("tallWinter", binding.numberPicker2.value.toString())
            .apply()

    }
}
