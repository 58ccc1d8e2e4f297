/*
 * Lets the user toggle six option buttons between a picked and an unpicked look, and keeps the
 * activity-shared view model's enabledButton in step with how many are picked. Each button has its
 * own Boolean flag, and all of them share one counter. A click flips the flag, moves the counter
 * by one and restyles the button, then calls enabledButtonFun, which turns the counter into true
 * or false. onViewCreated clears the flags and counter for each new view. onResume attaches the
 * click listeners and republishes the current state, so the binding is only touched once the view
 * exists.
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
import ru.lannera.trainer.fit.databinding.FragmentTypeOfMusicLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class TypeOfMusicLong: Hilt_TypeOfMusicLong() {
    /**
     * Bound to the view returned by onCreateView; it is first read in onResume, after that view
     * exists.
     */
    private val binding by viewBinding(FragmentTypeOfMusicLongBinding::bind)
    /**
     * Scoped to the activity, so it is the same instance StartLong writes to, and the last value
     * either screen emitted stays until another is sent.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_type_of_music_long, container, false)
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
        feelMoreEnergeticBottomPicked = false
        count = 0
    }

    /**
     * One flag per option; each is true exactly while its button shows the picked style, since
     * every listener changes both together.
     */
    private var loseWeightPicked = false
    private var bodyConfidencePicked = false
    private var physicalWebPicked = false
    private var medicalAdvicePicked = false
    private var feelMoreEnergeticPicked = false
    private var feelMoreEnergeticBottomPicked = false
    /**
     * Number of flags that are true, moved by one on each flip; for example, picking loseWeight
     * and medicalAdvice and then unpicking loseWeight gives 1, 2, 1.
     */
    private var count = 0

    override fun onResume() {
        super.onResume()

        // Sends the state from count right away, so coming back to this screen replaces any value
        // another screen left in enabledButton.
        enabledButtonFun()

        // setOnClickListener replaces the previous listener, so setting all six again on every
        // resume does not stack handlers.
        binding.loseWeight.setOnClickListener {
            if (!loseWeightPicked) {
                loseWeightPicked = true
                count++
                binding.loseWeight.background = ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.loseWeight.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                binding.loseWeight.setTypeface(null, Typeface.BOLD)
                viewModel.enabledButton.tryEmit(true)
            } else {
                loseWeightPicked = false
                count--
                binding.loseWeight.background = ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.loseWeight.setTextColor(ContextCompat.getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.loseWeight.setTypeface(null, Typeface.NORMAL)
            }
            // Runs after either branch, so the final emission follows count: unpicking the only
            // picked option takes count from 1 to 0 and sends false.
            enabledButtonFun()
        }

        binding.bodyConfidence.setOnClickListener {
            // This early true is always followed by enabledButtonFun below, so when the click
            // unpicks the last option, the value sent last is false.
            viewModel.enabledButton.tryEmit(true)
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
            viewModel.enabledButton.tryEmit(true)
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

        // medicalAdvice follows the same toggle as the others, with only the flag and button
        // differing, so a change to one block has to be repeated in all six.
        binding.medicalAdvice.setOnClickListener {
            viewModel.enabledButton.tryEmit(true)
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
            viewModel.enabledButton.tryEmit(true)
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

        // Has its own flag, separate from feelMoreEnergetic, so picking both counts as two toward
        // count.
        binding.feelMoreEnergeticBottom.setOnClickListener {
            viewModel.enabledButton.tryEmit(true)
            if (!feelMoreEnergeticBottomPicked) {
                feelMoreEnergeticBottomPicked = true
                count++
                binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                binding.feelMoreEnergeticBottom.setTypeface(null, Typeface.BOLD)
            } else {
                feelMoreEnergeticBottomPicked = false
                count--
                binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.feelMoreEnergeticBottom.setTypeface(null, Typeface.NORMAL)
            }
            enabledButtonFun()
        }

    }

    // The continue button is enabled while at least one option is picked
    fun enabledButtonFun() {
        // Tests count > 0, so two picked options send true, and unpicking both, back to 0, sends
        // false.
        if (count > 0) {
            viewModel.enabledButton.tryEmit(true)
        } else {
            viewModel.enabledButton.tryEmit(false)
        }
    }
}
