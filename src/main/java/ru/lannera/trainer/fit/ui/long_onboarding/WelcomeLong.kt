/*
 * Inflates a fixed layout and sets its title from a string resource. With no choice to make, it
 * only pushes an enabled state to the continue-button flow kept in the activity-scoped
 * Onboarding2ViewModel.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.databinding.FragmentWelcomeLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

/**
 * First page of the long onboarding: a greeting with nothing to choose, so the shared continue
 * button is enabled whenever the page is shown.
 */
class WelcomeLong : Fragment() {
    /**
     * Binds to the view inflated in onCreateView, so it is read only once onViewCreated runs.
     */
    private val binding by viewBinding(FragmentWelcomeLongBinding::bind)
    private val viewModel: Onboarding2ViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_welcome_long, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView31.text = getString(R.string.welcome_long_title)
    }

    override fun onResume() {
        super.onResume()
        // Emitting on every resume rather than once restores the enabled state after a later page
        // has turned the shared button off.
        viewModel.enabledButton.tryEmit(true)
    }
}
