/*
 * Onboarding page that only shows a static layout and asks nothing of the user, so each time it
 * resumes it enables the shared next button through the activity-scoped view model.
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
class GraphicsLong : Hilt_GraphicsLong() {

    /**
     * Same activity-scoped instance that GoalLong writes, so the true emitted on resume replaces
     * whatever value the previous page left.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_graphics_long, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Делаем кнопку активной сразу при входе на фрагмент
        viewModel.enabledButton.tryEmit(true)
    }
}
