/*
 * Lets the user mark any combination of five body zones (chest, arms, abs, buttocks, legs) on an
 * onboarding page. Each zone view acts as a toggle. Its click handler flips a private flag, swaps
 * the view background between the unchecked and red_gradient drawables, writes the new state into
 * the matching LiveData of the activity-scoped Onboarding2ViewModel, and adjusts a running count
 * of selected zones. After every toggle, checkButton is called once the flag, background, count
 * and view-model value all agree.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.FragmentOnboarding2EighthBinding
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class Onboarding2EighthFragment : Hilt_Onboarding2EighthFragment() {
    private val binding by viewBinding(FragmentOnboarding2EighthBinding::bind)
    /**
     * Scoped to the host activity, so the choosed* values written here stay visible to the other
     * onboarding fragments of that activity and outlive this fragment's view.
     */
    private val viewModel by activityViewModels<Onboarding2ViewModel>()
    /**
     * The per-zone flags start false on each new fragment instance. Each one decides whether the
     * next click on its zone selects or deselects it.
     */
    private var chestCheck: Boolean = false
    private var armCheck: Boolean = false
    private var absCheck: Boolean = false
    private var buttCheck: Boolean = false
    private var legsCheck: Boolean = false
    /**
     * Holds the number of zones currently selected. Each increment or decrement is paired with a
     * flag flipping, so the count stays within 0..5. For example, selecting chest and arms gives
     * 2, and then deselecting chest gives 1.
     */
    private var buttonActivateCount: Int = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding2_eighth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textLabel.text =
            LocalizableString.getString(R.string.label_choose_problem)
        // Chest toggle. The four handlers below follow the same pattern. They differ only in which
        // flag, view and view-model LiveData they touch, and in the order of their steps, which
        // does not change the end state.
        binding.chest1.setOnClickListener {
            if (chestCheck) {
                viewModel.choosedChest.value = false
                binding.chest1.background = resources.getDrawable(R.drawable.unchecked)
                buttonActivateCount--
                chestCheck = false
            } else {
                chestCheck = true
                buttonActivateCount++
                binding.chest1.background = resources.getDrawable(R.drawable.red_gradient)
                viewModel.choosedChest.value = true

            }
            checkButton()
        }
        binding.arms1.setOnClickListener {
            if (armCheck) {
                viewModel.choosedArm.value = false
                buttonActivateCount--
                binding.arms1.background = resources.getDrawable(R.drawable.unchecked)
                armCheck = false
            } else {
                armCheck = true
                buttonActivateCount++
                binding.arms1.background = resources.getDrawable(R.drawable.red_gradient)
                viewModel.choosedArm.value = true
            }
            checkButton()
        }
        binding.abs1.setOnClickListener {
            if (absCheck) {
                viewModel.choosedAbs.value = false
                buttonActivateCount--
                binding.abs1.background = resources.getDrawable(R.drawable.unchecked)
                absCheck = false
            } else {
                absCheck = true
                viewModel.choosedAbs.value = true
                buttonActivateCount++
                binding.abs1.background = resources.getDrawable(R.drawable.red_gradient)
            }
            checkButton()
        }
        binding.buttocks1.setOnClickListener {
            if (buttCheck) {
                viewModel.choosedBut.value = false
                buttonActivateCount--
                binding.buttocks1.background = resources.getDrawable(R.drawable.unchecked)
                buttCheck = false
            } else {
                buttCheck = true
                viewModel.choosedBut.value = true
                buttonActivateCount++
                binding.buttocks1.background = resources.getDrawable(R.drawable.red_gradient)
            }
            checkButton()
        }
        binding.legs1.setOnClickListener {
            if (legsCheck) {
                viewModel.choosedLeg.value = false
                buttonActivateCount--
                binding.legs1.background = resources.getDrawable(R.drawable.unchecked)
                legsCheck = false
            } else {
                legsCheck = true
                buttonActivateCount++
                binding.legs1.background = resources.getDrawable(R.drawable.red_gradient)
                viewModel.choosedLeg.value = true
            }
            checkButton()
        }
    }

    /**
     * Runs at the end of every zone click, so it always sees the already updated
     * buttonActivateCount and view-model values.
     */
    private fun checkButton() {
    }
}
