/*
 * Inflates the winter age screen itself and records the chosen age. Each time it resumes, it
 * signals the shared Onboarding2ViewModel to enable its button. Each time it pauses, it writes
 * numberPicker2's current value to MMKV under "ageWinter", so leaving the screen saves the pick.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.databinding.FragmentWinterAgeBinding
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class WinterAgeFragment: Hilt_WinterAgeFragment() {

    private val binding by viewBinding(FragmentWinterAgeBinding::bind)

    private val viewModel by activityViewModels<Onboarding2ViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_winter_age, container, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.enabledButton.tryEmit(true)
    }

    override fun onPause() {
        super.onPause()
        // onPause runs before the view is destroyed, so the binding still points at a live picker
        // here.
        SavedPreferences.mmkv.putInt("ageWinter", binding.numberPicker2.value).apply()
    }
}
