/*
 * Shows a static onboarding page and, each time it resumes, pushes true into the onboarding view
 * model's enabledButton, so the screen's button is enabled whenever this page comes into view.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel

@AndroidEntryPoint
class YouCanDoItLong : Hilt_YouCanDoItLong() {

    /**
     * Scoped to the host activity, so this page and the other onboarding pages share one instance
     * and its button state.
     */
    private val viewModel by activityViewModels<Onboarding2ViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_you_can_do_it_long, container, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.enabledButton.tryEmit(true)
    }


}
