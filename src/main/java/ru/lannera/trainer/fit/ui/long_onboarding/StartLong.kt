/*
 * Inflates a fixed layout with no interaction of its own and, each time the fragment resumes, sets
 * enabledButton to true on the activity-scoped view model.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel

@AndroidEntryPoint
class StartLong: Hilt_StartLong() {

    private val viewModel: Onboarding2ViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_start_long, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning here re-enables it after another screen sent false.
        viewModel.enabledButton.tryEmit(true)
    }
}
