/*
 * Onboarding page where the user toggles any of five goal buttons, and the shared next button in
 * the hosting activity is enabled only while at least one goal is picked. Each click listener
 * flips its own flag, moves the shared count up or down by one, restyles its button and then calls
 * enabledButtonFun. That method turns the count into a true or false emission on the
 * activity-scoped view model. Flags and count are reset when the view is created, and onResume
 * emits again so the shared button matches this page whenever it comes back to the front.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.elrono.show.repository.util.addSystemBottomPadding
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.databinding.FragmentGoalLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class GoalLong : Hilt_GoalLong() {

    /**
     * Scoped to the hosting activity, so the activity and sibling pages such as GraphicsLong share
     * this enabledButton value.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    /**
     * Binds to the view inflated in onCreateView, so it is read only from onViewCreated onward,
     * once that view exists.
     */
    private val binding by viewBinding(FragmentGoalLongBinding::bind)

    /**
     * Number of goals currently picked. It equals the number of true flags below, so it stays
     * within 0 to 5, because each listener changes it only when its own flag flips.
     */
    private var count = 0

    /**
     * Each flag records whether its button is currently styled as picked, and its listener reads
     * it to choose between picking and unpicking.
     */
    private var loseWeightPicked = false
    private var bodyConfidencePicked = false
    private var physicalWebPicked = false
    private var medicalAdvicePicked = false
    private var feelMoreEnergeticPicked = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_goal_long, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addSystemBottomPadding()
        // A new view starts with every option unpicked, so the flags and count start over with it.
        loseWeightPicked = false
        bodyConfidencePicked = false
        physicalWebPicked = false
        medicalAdvicePicked = false
        feelMoreEnergeticPicked = false
        count = 0

        // All five listeners follow one pattern: picked means the picked_button_long background
        // with bold black text, and unpicked means the unactive_onb_button background with
        // unactive_color text in normal weight.
        binding.loseWeight.setOnClickListener {

            // First tap picks. The flag and the count change together, so one tap adds exactly
            // one.
            if (!loseWeightPicked) {
                loseWeightPicked = true
                count++
                binding.loseWeight.background = ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.loseWeight.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                binding.loseWeight.setTypeface(null, Typeface.BOLD)

            } else {

                // Reached only when the flag is true, so the count was at least 1 here and cannot
                // go below 0.
                count--
                loseWeightPicked = false
                binding.loseWeight.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.unactive_onb_button
                )
                binding.loseWeight.setTextColor(ContextCompat.getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.loseWeight.setTypeface(null, Typeface.NORMAL)
            }

            // Runs after every toggle so the shared button follows the new count at once. For
            // example, picking two goals gives a count of 2. Unpicking one leaves 1, which still
            // emits true. Unpicking the other gives 0, which emits false.
            enabledButtonFun()
        }

        binding.bodyConfidence.setOnClickListener {
            if (!bodyConfidencePicked) {
                bodyConfidencePicked = true
                count++
                binding.bodyConfidence.background = ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                binding.bodyConfidence.setTypeface(null, Typeface.BOLD)
            } else {
                bodyConfidencePicked = false
                count--
                binding.bodyConfidence.background = ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.bodyConfidence.setTypeface(null, Typeface.NORMAL)
            }

            enabledButtonFun()
        }

        binding.physicalWeb.setOnClickListener {
            if (!physicalWebPicked) {
                physicalWebPicked = true
                count++
                binding.physicalWeb.background = ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                binding.physicalWeb.setTypeface(null, Typeface.BOLD)
            } else {
                physicalWebPicked = false
                count--
                binding.physicalWeb.background = ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.physicalWeb.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }

        binding.medicalAdvice.setOnClickListener {
            if (!medicalAdvicePicked) {
                medicalAdvicePicked = true
                count++
                binding.medicalAdvice.background = ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                binding.medicalAdvice.setTypeface(null, Typeface.BOLD)
            } else {
                medicalAdvicePicked = false
                count--
                binding.medicalAdvice.background = ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.medicalAdvice.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }

        binding.feelMoreEnergetic.setOnClickListener {
            if (!feelMoreEnergeticPicked) {
                feelMoreEnergeticPicked = true
                count++
                binding.feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                binding.feelMoreEnergetic.setTypeface(null, Typeface.BOLD)
            } else {
                feelMoreEnergeticPicked = false
                count--
                binding.feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.feelMoreEnergetic.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }
    }

    /**
     * Maps the count to the shared flag: any count above 0 emits true, and 0 emits false. It is
     * called from every listener and from onResume.
     */
    fun enabledButtonFun() {
        if (count > 0){
            viewModel.enabledButton.tryEmit(true)
        } else {
            viewModel.enabledButton.tryEmit(false)
        }
    }

    /**
     * Other pages write the same shared value, and GraphicsLong sets it to true on resume.
     * Emitting again here makes the button match this page's picks, for example false when the
     * user returns with nothing picked.
     */
    override fun onResume() {
        super.onResume()

        enabledButtonFun()
    }
}
