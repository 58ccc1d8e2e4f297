/*
 * Onboarding step where the user picks one of three training levels. Each level button paints
 * itself with the red gradient, resets the other two to the plain background, and writes its level
 * code into the activity-scoped view model. Fragments sharing that activity-scoped model read the
 * same choice. While the view is alive, each emission of `_showingSignal` hides the soft keyboard.
 * Each resume pushes `true` into `enabledButton`.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.elrono.show.repository.util.closeKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.databinding.FragmentOnboarding2TrainingLevelBinding
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class Onboarding2TrainingLevelFragment : Hilt_Onboarding2TrainingLevelFragment() {
    /**
     * Scoped to the host activity, so the level choice outlives this fragment and is shared with
     * the other fragments that use this model.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    /**
     * Binds to the view inflated in onCreateView, so it is only usable between onViewCreated and
     * view destruction.
     */
    private val binding by viewBinding(FragmentOnboarding2TrainingLevelBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.levelSignal.observe(viewLifecycleOwner) { }

        binding.run {
            // Level codes are novice 0, middle 1 and advanced 2. Resetting the other two
            // backgrounds keeps exactly one button looking selected after any click.
            buttonNovice.setOnClickListener {
                binding.buttonNovice.background = resources.getDrawable(R.drawable.red_gradient)
                binding.buttonMiddle.background =
                    resources.getDrawable(R.drawable.left_selector_text)
                binding.buttonAdvanced.background =
                    resources.getDrawable(R.drawable.left_selector_text)

                viewModel.levelSignal.value = 0
            }

            buttonMiddle.setOnClickListener {
                binding.buttonNovice.background =
                    resources.getDrawable(R.drawable.left_selector_text)
                binding.buttonMiddle.background = resources.getDrawable(R.drawable.red_gradient)
                binding.buttonAdvanced.background =
                    resources.getDrawable(R.drawable.left_selector_text)

                viewModel.levelSignal.value = 1
            }

            buttonAdvanced.setOnClickListener {
                binding.buttonNovice.background =
                    resources.getDrawable(R.drawable.left_selector_text)
                binding.buttonMiddle.background =
                    resources.getDrawable(R.drawable.left_selector_text)
                binding.buttonAdvanced.background = resources.getDrawable(R.drawable.red_gradient)

                viewModel.levelSignal.value = 2
            }
        }
        // Hide the soft keyboard whenever the onboarding switches screens
        viewModel._showingSignal.onEach {
            activity?.apply {
            // Focus is requested on this fragment's root before `currentFocus` is read. If no view
            // ends up focused, closeKeyboard is skipped.
            view.requestFocus()
                    currentFocus?.let { closeKeyboard(it) }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding2_training_level, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns to this step. `tryEmit` does not suspend and
        // drops the value if the flow cannot take it at once.
        viewModel.enabledButton.tryEmit(true)
    }


}
