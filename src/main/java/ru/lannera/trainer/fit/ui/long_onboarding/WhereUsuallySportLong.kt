/*
 * Shows six onboarding answer buttons that the user can toggle on and off in any combination, and
 * reports to a shared view model whether at least one is picked. Each click flips that option's
 * flag, moves the shared count up or down by one and restyles the button as picked or unpicked. It
 * then calls enabledButtonFun, which sends true to the view model's enabledButton when the count
 * is above zero and false otherwise. Flags and count start over when the view is created, while
 * listeners are attached on every resume.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.elrono.show.repository.util.addSystemBottomPadding
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.databinding.FragmentWhereUsuallySportLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class WhereUsuallySportLong : Hilt_WhereUsuallySportLong(R.layout.fragment_where_usually_sport_long) {
    private val binding by viewBinding(FragmentWhereUsuallySportLongBinding::bind)
    /**
     * Scoped to the activity, so every fragment that asks for Onboarding2ViewModel this way under
     * the same activity sees the same enabledButton values sent from here.
     */
    private val viewModel by activityViewModels<Onboarding2ViewModel>()
    /**
     * One flag per button, each true while that button is shown as picked; a click reads its flag
     * to decide whether to pick or unpick.
     */
    private var loseWeightPicked = false
    private var bodyConfidencePicked = false
    private var physicalWebPicked = false
    private var medicalAdvicePicked = false
    private var feelMoreEnergeticPicked = false
    private var feelMoreEnergeticBottomPicked = false
    /**
     * Number of flags currently true, kept in step by pairing every flag change with one increment
     * or decrement, so it stays between 0 and 6.
     */
    private var count = 0


    /**
     * Runs again whenever the fragment gets a new view, and a new view starts with every button in
     * its unpicked style.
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

    /**
     * Listeners are set here, so each resume replaces the previous listener on every button rather
     * than adding a second one. Flags and count are not reset here, so picks made before a pause
     * still hold afterwards.
     */
    override fun onResume() {
        super.onResume()
        // Republishes the current state on resume, so enabledButton matches the picks already
        // made; for example, with two picks kept from before a pause it sends true.
        enabledButtonFun()

        binding.loseWeight.setOnClickListener {
            // Picking path: the flag turns true, count rises by one, and the button gets the
            // picked drawable with bold black text.
            if (!loseWeightPicked) {
                loseWeightPicked = true
                count++
                binding.loseWeight.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.loseWeight.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), android.R.color.black
                    )
                )
                binding.loseWeight.setTypeface(null, Typeface.BOLD)
                // Sent only when picking; the enabledButtonFun call after the branch sends the
                // value that matches the new count either way.
                viewModel.enabledButton.tryEmit(true)
            } else {
                // Unpicking path: reverses every step of the picking path, restoring the unactive
                // drawable, unactive text color and normal weight.
                loseWeightPicked = false
                count--
                binding.loseWeight.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.unactive_onb_button
                )
                binding.loseWeight.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ru.lannera.trainer.fit.base.R.color.unactive_color
                    )
                )
                binding.loseWeight.setTypeface(null, Typeface.NORMAL)
            }
            // Called after the branch, so the value it sends reflects this click. Example: picking
            // this button from nothing makes count 1 and sends true, and unpicking it again makes
            // count 0 and sends false.
            enabledButtonFun()
        }
        binding.bodyConfidence.setOnClickListener {
            // Unlike the lose weight button, these five buttons send true before the toggle even
            // when they unpick; the enabledButtonFun call at the end of the listener then sends
            // the value that matches the count.
            viewModel.enabledButton.tryEmit(true)
            if (!bodyConfidencePicked) {
                bodyConfidencePicked = true
                count++
                binding.bodyConfidence.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.bodyConfidence.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), android.R.color.black
                    )
                )
                binding.bodyConfidence.setTypeface(null, Typeface.BOLD)
            } else {
                bodyConfidencePicked = false
                count--
                binding.bodyConfidence.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.bodyConfidence.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color
                    )
                )
                binding.bodyConfidence.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }
        binding.physicalWeb.setOnClickListener {
            viewModel.enabledButton.tryEmit(true)
            if (!physicalWebPicked) {
                physicalWebPicked = true
                count++
                binding.physicalWeb.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.physicalWeb.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), android.R.color.black
                    )
                )
                binding.physicalWeb.setTypeface(null, Typeface.BOLD)
            } else {
                physicalWebPicked = false
                count--
                binding.physicalWeb.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.physicalWeb.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color
                    )
                )
                binding.physicalWeb.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }
        binding.medicalAdvice.setOnClickListener {
            viewModel.enabledButton.tryEmit(true)
            if (!medicalAdvicePicked) {
                medicalAdvicePicked = true
                count++
                binding.medicalAdvice.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.medicalAdvice.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), android.R.color.black
                    )
                )
                binding.medicalAdvice.setTypeface(null, Typeface.BOLD)
            } else {
                medicalAdvicePicked = false
                count--
                binding.medicalAdvice.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.medicalAdvice.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color
                    )
                )
                binding.medicalAdvice.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }
        binding.feelMoreEnergetic.setOnClickListener {
            viewModel.enabledButton.tryEmit(true)
            if (!feelMoreEnergeticPicked) {
                feelMoreEnergeticPicked = true
                count++
                binding.feelMoreEnergetic.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.feelMoreEnergetic.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), android.R.color.black
                    )
                )
                binding.feelMoreEnergetic.setTypeface(null, Typeface.BOLD)
            } else {
                feelMoreEnergeticPicked = false
                count--
                binding.feelMoreEnergetic.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.feelMoreEnergetic.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color
                    )
                )
                binding.feelMoreEnergetic.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }
        // Same toggle as the five buttons above, with its own flag; it shares the single count, so
        // it is counted like any other option.
        binding.feelMoreEnergeticBottom.setOnClickListener {
            viewModel.enabledButton.tryEmit(true)
            if (!feelMoreEnergeticBottomPicked) {
                feelMoreEnergeticBottomPicked = true
                count++
                binding.feelMoreEnergeticBottom.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.feelMoreEnergeticBottom.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), android.R.color.black
                    )
                )
                binding.feelMoreEnergeticBottom.setTypeface(null, Typeface.BOLD)
            } else {
                feelMoreEnergeticBottomPicked = false
                count--
                binding.feelMoreEnergeticBottom.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.feelMoreEnergeticBottom.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color
                    )
                )
                binding.feelMoreEnergeticBottom.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }
    }

    /**
     * Turns the count into a yes or no for the view model: any number of picks from 1 to 6 sends
     * true, and 0 sends false. Sent with tryEmit, which does not suspend, so it can be called
     * straight from click listeners and onResume.
     */
    fun enabledButtonFun() {
        if (count > 0) {
            viewModel.enabledButton.tryEmit(true)
        } else {
            // Reached only when every button is unpicked. Example: pick body confidence and
            // medical advice (count 2, sends true), then unpick both (count 0, sends false).
            viewModel.enabledButton.tryEmit(false)
        }
    }
}
