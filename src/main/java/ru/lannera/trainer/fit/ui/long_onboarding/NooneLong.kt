/*
 * Inflates a fixed layout and fills its one text view from a string resource. It takes no input,
 * so its only effect on the flow is the button state it pushes to the activity-scoped
 * Onboarding2ViewModel.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.databinding.FragmentNooneLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

/**
 * Encouragement page between the questions, with nothing to choose, so each time it is shown it
 * enables the shared continue button.
 */
@AndroidEntryPoint
class NooneLong : Hilt_NooneLong() {
    private val binding by viewBinding(FragmentNooneLongBinding::bind)
    /**
     * This is the same instance that the other pages of the activity use, so the emission below
     * reaches the shared continue button.
     */
    private val viewModel by activityViewModels<Onboarding2ViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_noone_long, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView31.text = getString(R.string.noone_long_title)
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than onViewCreated, so it also fires when the page returns
        // after another page has disabled the button.
        viewModel.enabledButton.tryEmit(true)
    }
}
