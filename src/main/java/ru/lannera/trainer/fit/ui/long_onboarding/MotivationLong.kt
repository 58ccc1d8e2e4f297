/*
 * Runs a multi-select screen of six text options: each click toggles one option between a picked
 * look (picked_button_long background, black bold text) and an unpicked look (unactive_onb_button
 * background, unactive_color normal text). Six boolean fields hold which options are picked, and
 * count holds how many are. After every toggle, enabledButtonFun pushes true or false into the
 * enabledButton flow of the activity-scoped Onboarding2ViewModel, depending on whether count is
 * above zero. The picked flags live on the fragment instance rather than the view, so
 * onViewCreated repaints them when the view is rebuilt. Click listeners are attached in onResume,
 * after the view exists.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.elrono.show.repository.util.addSystemBottomPadding
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.databinding.FragmentMotifvationLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class MotivationLong: Hilt_MotivationLong() {
    /**
     * Obtained with activityViewModels, so this is the same instance that other fragments of the
     * hosting activity get, which lets them observe enabledButton.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    /**
     * Built from the view that onCreateView inflates, through the generated bind function of the
     * layout's binding class.
     */
    private val binding by viewBinding(FragmentMotifvationLongBinding::bind)
    /**
     * Kept equal to the number of true flags below: every increment happens only when a flag turns
     * from false to true, and every decrement only when it turns back, so it stays between 0 and
     * 6.
     */
    private var count = 0

    /**
     * These flags are plain fields and are not written to savedInstanceState, so a newly created
     * fragment starts with none picked and count at 0.
     */
    private var loseWeightPicked = false
    private var bodyConfidencePicked = false
    private var physicalWebPicked = false
    private var medicalAdvicePicked = false
    private var feelMoreEnergeticPicked = false
    private var feelMoreEnergeticBottomPicked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root view at the bottom for the system bars; the paint calls that follow
        // restore the look of options still picked from an earlier view of this same fragment.
        view.addSystemBottomPadding()
        showPicked(binding.loseWeight, loseWeightPicked)
        showPicked(binding.bodyConfidence, bodyConfidencePicked)
        showPicked(binding.physicalWeb, physicalWebPicked)
        showPicked(binding.medicalAdvice, medicalAdvicePicked)
        showPicked(binding.feelMoreEnergetic, feelMoreEnergeticPicked)
        showPicked(binding.feelMoreEnergeticBottom, feelMoreEnergeticBottomPicked)
    }

    /**
     * Only applies the picked look and does nothing when picked is false, so an unpicked option
     * keeps the look the inflated layout gives it.
     */
    private fun showPicked(option: TextView, picked: Boolean) {
        if (picked) {
            option.background = ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
            option.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            option.setTypeface(null, Typeface.BOLD)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_motifvation_long, container, false)
    }


    override fun onResume() {
        super.onResume()

        // Runs before any click so the shared button state matches the restored count, for example
        // false on first display when count is 0.
        enabledButtonFun()

        // Each listener follows the same toggle pattern: flip its own flag, adjust count by one,
        // restyle its own view, then let enabledButtonFun set the final button state.
        binding.loseWeight.setOnClickListener {
            if (loseWeightPicked == false) {
                loseWeightPicked = true
                count ++
                binding.loseWeight.background = ContextCompat.getDrawable(requireContext(),R.drawable.picked_button_long)
                binding.loseWeight.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                binding.loseWeight.setTypeface(null, Typeface.BOLD)
                // Emitted only on the picking branch here; the enabledButtonFun call at the end of
                // the listener emits again from count, so the value it sends is the last one.
                viewModel.enabledButton.tryEmit(true)


            } else {
                loseWeightPicked = false
                // Example: with loseWeight and physicalWeb picked, count is 2; unpicking
                // loseWeight leaves 1, so the button stays enabled.
                count --
                binding.loseWeight.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.loseWeight.setTextColor(ContextCompat.getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.loseWeight.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }



        binding.bodyConfidence.setOnClickListener {
            // Emits true before either branch, even on an unpick; the call at the end of the
            // listener then emits the value that count decides.
            viewModel.enabledButton.tryEmit(true)
            if (bodyConfidencePicked == false) {
                bodyConfidencePicked = true
                count ++
                binding.bodyConfidence.background = ContextCompat.getDrawable(requireContext(),R.drawable.picked_button_long)
                binding.bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                binding.bodyConfidence.setTypeface(null, Typeface.BOLD)
            } else {
                bodyConfidencePicked = false
                // Unpicking the last picked option takes count to 0, so the closing call emits
                // false right after the true above.
                count --
                binding.bodyConfidence.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.bodyConfidence.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }


        // Same toggle as bodyConfidence, for the physicalWeb option.
        binding.physicalWeb.setOnClickListener {
            viewModel.enabledButton.tryEmit(true)
            if (physicalWebPicked == false) {
                physicalWebPicked = true
                count ++
                binding.physicalWeb.background = ContextCompat.getDrawable(requireContext(),R.drawable.picked_button_long)
                binding.physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                binding.physicalWeb.setTypeface(null, Typeface.BOLD)
            } else {
                physicalWebPicked = false
                count --
                binding.physicalWeb.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.physicalWeb.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }

        // Same toggle as bodyConfidence, for the medicalAdvice option.
        binding.medicalAdvice.setOnClickListener {
            viewModel.enabledButton.tryEmit(true)
            if (medicalAdvicePicked == false) {
                medicalAdvicePicked = true
                count ++
                binding.medicalAdvice.background = ContextCompat.getDrawable(requireContext(),R.drawable.picked_button_long)
                binding.medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                binding.medicalAdvice.setTypeface(null, Typeface.BOLD)
            } else {
                medicalAdvicePicked = false
                count --
                binding.medicalAdvice.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.medicalAdvice.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }


        // Same toggle as bodyConfidence, for the feelMoreEnergetic option.
        binding.feelMoreEnergetic.setOnClickListener {
            viewModel.enabledButton.tryEmit(true)
            if (feelMoreEnergeticPicked == false) {
                feelMoreEnergeticPicked = true
                count ++
                binding.feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(),R.drawable.picked_button_long)
                binding.feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                binding.feelMoreEnergetic.setTypeface(null, Typeface.BOLD)
            } else {
                feelMoreEnergeticPicked = false
                count --
                binding.feelMoreEnergetic.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.feelMoreEnergetic.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }


        // Same toggle for feelMoreEnergeticBottom, which has its own flag and view separate from
        // feelMoreEnergetic.
        binding.feelMoreEnergeticBottom.setOnClickListener {
            viewModel.enabledButton.tryEmit(true)
            if (feelMoreEnergeticBottomPicked == false) {
                feelMoreEnergeticBottomPicked = true
                count ++
                binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(),R.drawable.picked_button_long)
                binding.feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                binding.feelMoreEnergeticBottom.setTypeface(null, Typeface.BOLD)
            } else {
                feelMoreEnergeticBottomPicked = false
                count --
                binding.feelMoreEnergeticBottom.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.feelMoreEnergeticBottom.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }
    }

    // The button is enabled only while at least one option is picked
    fun enabledButtonFun(){
        // Example: pick physicalWeb (count 1, emits true), then unpick it (count 0, emits false);
        // tryEmit does not suspend, so it is safe to call from the click listeners on the main
        // thread.
        if (count >0){
            viewModel.enabledButton.tryEmit(true)
        } else {
            viewModel.enabledButton.tryEmit(false)
        }
    }
}
