/*
 * Runs one onboarding page where the user toggles any of six option buttons on and off, and the
 * shared button is enabled while at least one option is picked. Each option keeps a Boolean flag,
 * and one counter holds how many flags are true. Each click flips its flag, moves the counter by
 * one and restyles that button as picked or unpicked. After each click, enabledButtonFun turns the
 * counter into true or false and emits it on the activity-scoped view model, where other parts of
 * the screen can read it. onViewCreated zeroes this state before onResume wires the listeners and
 * publishes the first value.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.elrono.show.repository.util.addSystemBottomPadding
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.databinding.FragmentEnjoyActivityLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class EnjoyActivityLong : Hilt_EnjoyActivityLong() {

    /**
     * Binds to the view returned by onCreateView, so it is usable only while that view exists. All
     * listeners and restyling go through it.
     */
    private val binding by viewBinding(FragmentEnjoyActivityLongBinding::bind)
    /**
     * Scoped to the host activity, not to this fragment, so enabledButton is the same object the
     * activity and its other fragments see. A value emitted here outlives this page.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    /**
     * One flag per option button; true means the button is shown as picked. A flag changes only
     * together with count, which keeps count equal to the number of true flags.
     */
    private var loseWeightPicked = false
    private var bodyConfidencePicked = false
    private var physicalWebPicked = false
    private var medicalAdvicePicked = false
    private var feelMoreEnergeticPicked = false
    private var feelMoreEnergeticBottomPicked = false
    /**
     * Number of picked options, from 0 to 6; enabledButtonFun reads only this, never the flags.
     * Example: picking loseWeight and medicalAdvice gives 2, and then unpicking loseWeight gives
     * 1.
     */
    private var count = 0

    /**
     * Listeners are set here, not in onViewCreated, so they are set again on every resume.
     * setOnClickListener replaces the earlier listener, so a button never has two handlers and
     * count never moves twice for one click.
     */
    override fun onResume() {
        super.onResume()
        // Publishes this page's state at once, so on reaching or returning to the page the shared
        // button matches count. On a fresh view count is 0, so this emits false.
        enabledButtonFun()
        binding.loseWeight.setOnClickListener{
            // Picking sets the flag, raises count, and shows the highlighted background with black
            // bold text.
            if (!loseWeightPicked) {
                loseWeightPicked = true
                count++
                binding.loseWeight.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.picked_button_long
                )
                binding.loseWeight.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                binding.loseWeight.setTypeface(null, Typeface.BOLD)
                // Emits true only when picking; unpicking emits nothing here. In both cases the
                // final value after the click comes from enabledButtonFun below.
                viewModel.enabledButton.tryEmit(true)
            }
            else {
                // Unpicking undoes each step of the picked branch: flag false, count down,
                // inactive background and colour, normal weight.
                loseWeightPicked = false
                count--
                binding.loseWeight.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.unactive_onb_button
                )
                binding.loseWeight.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ru.lannera.trainer.fit.base.R.color.unactive_color
                    )
                )
                binding.loseWeight.setTypeface(null, Typeface.NORMAL)
            }
            // Runs after the flag and count have changed, so the emitted value reflects the new
            // count. Unpicking the last picked option drops count to 0 and emits false.
            enabledButtonFun()
        }
        binding.bodyConfidence.setOnClickListener{
            // Unlike loseWeight, this listener and the four after it emit true before toggling,
            // even when the click unpicks. The enabledButtonFun call at the end then emits the
            // value that matches count, so unpicking the only picked option still ends with false.
            viewModel.enabledButton.tryEmit(true)
            if (!bodyConfidencePicked) {
                bodyConfidencePicked = true
                count++
                binding.bodyConfidence.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.picked_button_long
                )
                binding.bodyConfidence.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                binding.bodyConfidence.setTypeface(null, Typeface.BOLD)
            }
            else {
                bodyConfidencePicked = false
                count--
                binding.bodyConfidence.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.unactive_onb_button
                )
                binding.bodyConfidence.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ru.lannera.trainer.fit.base.R.color.unactive_color
                    )
                )
                binding.bodyConfidence.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }
        binding.physicalWeb.setOnClickListener{
            viewModel.enabledButton.tryEmit(true)
            if (!physicalWebPicked) {
                physicalWebPicked = true
                count++
                binding.physicalWeb.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.picked_button_long
                )
                binding.physicalWeb.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                binding.physicalWeb.setTypeface(null, Typeface.BOLD)
            }
            else {
                physicalWebPicked = false
                count--
                binding.physicalWeb.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.unactive_onb_button
                )
                binding.physicalWeb.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ru.lannera.trainer.fit.base.R.color.unactive_color
                    )
                )
                binding.physicalWeb.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }
        binding.medicalAdvice.setOnClickListener{
            viewModel.enabledButton.tryEmit(true)
            if (!medicalAdvicePicked) {
                medicalAdvicePicked = true
                count++
                binding.medicalAdvice.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.picked_button_long
                )
                binding.medicalAdvice.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                binding.medicalAdvice.setTypeface(null, Typeface.BOLD)
            }
            else {
                medicalAdvicePicked = false
                count--
                binding.medicalAdvice.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.unactive_onb_button
                )
                binding.medicalAdvice.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ru.lannera.trainer.fit.base.R.color.unactive_color
                    )
                )
                binding.medicalAdvice.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }
        binding.feelMoreEnergetic.setOnClickListener{
            viewModel.enabledButton.tryEmit(true)
            if (!feelMoreEnergeticPicked) {
                feelMoreEnergeticPicked = true
                count++
                binding.feelMoreEnergetic.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.picked_button_long
                )
                binding.feelMoreEnergetic.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                binding.feelMoreEnergetic.setTypeface(null, Typeface.BOLD)
            }
            else {
                feelMoreEnergeticPicked = false
                count--
                binding.feelMoreEnergetic.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.unactive_onb_button
                )
                binding.feelMoreEnergetic.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ru.lannera.trainer.fit.base.R.color.unactive_color
                    )
                )
                binding.feelMoreEnergetic.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }
        // This option has its own flag, separate from feelMoreEnergetic, so picking both counts as
        // two.
        binding.feelMoreEnergeticBottom.setOnClickListener{
            viewModel.enabledButton.tryEmit(true)
            if (!feelMoreEnergeticBottomPicked) {
                feelMoreEnergeticBottomPicked = true
                count++
                binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.picked_button_long
                )
                binding.feelMoreEnergeticBottom.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                binding.feelMoreEnergeticBottom.setTypeface(null, Typeface.BOLD)
            }
            else {
                feelMoreEnergeticBottomPicked = false
                count--
                binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.unactive_onb_button
                )
                binding.feelMoreEnergeticBottom.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ru.lannera.trainer.fit.base.R.color.unactive_color
                    )
                )
                binding.feelMoreEnergeticBottom.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }
    }

    /**
     * Maps count to the shared enabled state: any count above zero emits true, and zero emits
     * false. Count cannot go below zero, because each decrement happens only when that option's
     * flag was true. tryEmit does not suspend, so click handlers can call this directly.
     */
    fun enabledButtonFun() {
        if (count > 0){
            viewModel.enabledButton.tryEmit(true)
        }
        else {
            viewModel.enabledButton.tryEmit(false)
        }
    }

    /**
     * Runs for each new view before onResume, so the listeners and the first emission always start
     * from a zero count.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addSystemBottomPadding()
        // A new view starts with every option unpicked, so the flags and count start over with it.
        loseWeightPicked = false
        bodyConfidencePicked = false
        physicalWebPicked = false
        medicalAdvicePicked = false
        feelMoreEnergeticPicked = false
        feelMoreEnergeticBottomPicked = false
        count = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes attachToRoot false because the fragment manager attaches the returned view
        // itself; the viewBinding delegate later binds to this same view.
        return inflater.inflate(R.layout.fragment_enjoy_activity_long, container, false)
    }
}
