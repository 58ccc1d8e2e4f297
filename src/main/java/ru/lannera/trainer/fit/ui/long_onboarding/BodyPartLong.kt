/*
 * Runs an onboarding screen where the user toggles any of six long option buttons, and turns those
 * picks into the enabled state of a button that the host activity's shared view model exposes.
 * Each click listener flips its own flag, moves count up or down by one, restyles the button as
 * picked or unpicked and, for five of the six options, writes the flag to SavedPreferences.mmkv
 * under its own key. Every listener then calls enabledButtonFun, which emits whether count is
 * above zero. Listeners are attached in onResume, after onViewCreated has reset the flags and
 * count for a fresh view.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.fragment.app.activityViewModels
import com.elrono.show.repository.util.addSystemBottomPadding
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.databinding.FragmentBodyPartLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class BodyPartLong : Hilt_BodyPartLong() {

    /**
     * Binds lazily to the view returned by onCreateView, so binding is only usable from
     * onViewCreated until the view is destroyed.
     */
    private val binding by viewBinding(FragmentBodyPartLongBinding::bind)
    /**
     * Scoped to the host activity rather than this fragment, so enabledButton is the same flow
     * other screens of that activity see.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_body_part_long, container, false)
    }

    /**
     * One flag per option button; true means that button is shown as picked.
     */
    private var loseWeightPicked = false
    private var bodyConfidencePicked = false
    private var physicalWebPicked = false
    private var medicalAdvicePicked = false
    private var feelMoreEnergeticPicked = false
    private var feelMoreEnergeticBottomPicked = false
    /**
     * Number of flags currently true, kept in step by each toggle; it stays within zero to six
     * because every increment sets a false flag true and every decrement sets a true flag false.
     */
    private var count = 0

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
     * Re-sending the state first makes the shared view model match this screen's picks again on
     * each return, before any click happens.
     */
    override fun onResume() {
        super.onResume()
        enabledButtonFun()

        // setOnClickListener replaces any earlier listener, so attaching again on every resume
        // leaves one listener per button.
        binding.loseWeight.setOnClickListener {
            if (!loseWeightPicked) {
                loseWeightPicked = true
                count++
                binding.loseWeight.background = getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.loseWeight.setTextColor(getColor(requireContext(), android.R.color.black))
                binding.loseWeight.setTypeface(null, Typeface.BOLD)
                // Unlike the other five options, this one writes nothing to SavedPreferences.mmkv,
                // and it emits true only when picking, not before the toggle.
                viewModel.enabledButton.tryEmit(true)

            } else {
                loseWeightPicked = false
                count--
                binding.loseWeight.background = getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.loseWeight.setTextColor(getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.loseWeight.setTypeface(null, Typeface.NORMAL)
            }
            // Ends each click with the emission that reflects count, so after unpicking the last
            // option the final value sent is false.
            enabledButtonFun()

        }

        binding.bodyConfidence.setOnClickListener {
            // Sent before the toggle regardless of direction; enabledButtonFun at the end then
            // emits the value based on count.
            viewModel.enabledButton.tryEmit(true)
            if (!bodyConfidencePicked) {
                bodyConfidencePicked = true
                count++
                binding.bodyConfidence.background = getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.bodyConfidence.setTextColor(getColor(requireContext(), android.R.color.black))
                binding.bodyConfidence.setTypeface(null, Typeface.BOLD)
            } else {
                bodyConfidencePicked = false
                count--
                binding.bodyConfidence.background = getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.bodyConfidence.setTextColor(getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.bodyConfidence.setTypeface(null, Typeface.NORMAL)
            }
            // Stores the current flag after toggling, so the saved value under absOnb always
            // matches what the button shows.
            SavedPreferences.mmkv.putBoolean("absOnb", bodyConfidencePicked)
            enabledButtonFun()
        }

        binding.physicalWeb.setOnClickListener {
            viewModel.enabledButton.tryEmit(true)
            if (!physicalWebPicked) {
                physicalWebPicked = true
                count++
                binding.physicalWeb.background = getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.physicalWeb.setTextColor(getColor(requireContext(), android.R.color.black))
                binding.physicalWeb.setTypeface(null, Typeface.BOLD)
            } else {
                physicalWebPicked = false
                count--
                binding.physicalWeb.background = getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.physicalWeb.setTextColor(getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.physicalWeb.setTypeface(null, Typeface.NORMAL)
            }
            // The physicalWeb option is saved under the armOnb key.
            SavedPreferences.mmkv.putBoolean("armOnb", physicalWebPicked)
            enabledButtonFun()
        }

        binding.medicalAdvice.setOnClickListener {
            viewModel.enabledButton.tryEmit(true)
            if (!medicalAdvicePicked) {
                medicalAdvicePicked = true
                count++
                binding.medicalAdvice.background = getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.medicalAdvice.setTextColor(getColor(requireContext(), android.R.color.black))
                binding.medicalAdvice.setTypeface(null, Typeface.BOLD)
            } else {
                medicalAdvicePicked = false
                count--
                binding.medicalAdvice.background = getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.medicalAdvice.setTextColor(getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.medicalAdvice.setTypeface(null, Typeface.NORMAL)
            }
            // The medicalAdvice option is saved under the chestOnb key.
            SavedPreferences.mmkv.putBoolean("chestOnb", medicalAdvicePicked)
            enabledButtonFun()
        }

        binding.feelMoreEnergetic.setOnClickListener {
            viewModel.enabledButton.tryEmit(true)
            if (!feelMoreEnergeticPicked) {
                feelMoreEnergeticPicked = true
                count++
                binding.feelMoreEnergetic.background = getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.feelMoreEnergetic.setTextColor(getColor(requireContext(), android.R.color.black))
                binding.feelMoreEnergetic.setTypeface(null, Typeface.BOLD)
            } else {
                feelMoreEnergeticPicked = false
                count--
                binding.feelMoreEnergetic.background = getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.feelMoreEnergetic.setTextColor(getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.feelMoreEnergetic.setTypeface(null, Typeface.NORMAL)
            }
            // The feelMoreEnergetic option is saved under the buttocksOnb key.
            SavedPreferences.mmkv.putBoolean("buttocksOnb", feelMoreEnergeticPicked)
            enabledButtonFun()
        }

        binding.feelMoreEnergeticBottom.setOnClickListener {
            viewModel.enabledButton.tryEmit(true)
            if (!feelMoreEnergeticBottomPicked) {
                feelMoreEnergeticBottomPicked = true
                count++
                binding.feelMoreEnergeticBottom.background = getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.feelMoreEnergeticBottom.setTextColor(getColor(requireContext(), android.R.color.black))
                binding.feelMoreEnergeticBottom.setTypeface(null, Typeface.BOLD)
            } else {
                feelMoreEnergeticBottomPicked = false
                count--
                binding.feelMoreEnergeticBottom.background = getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.feelMoreEnergeticBottom.setTextColor(getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.feelMoreEnergeticBottom.setTypeface(null, Typeface.NORMAL)
            }
            // The feelMoreEnergeticBottom option is saved under the legsOnb key.
            SavedPreferences.mmkv.putBoolean("legsOnb", feelMoreEnergeticBottomPicked)
            enabledButtonFun()
        }
    }


    /**
     * Maps count to the button state: picking loseWeight then bodyConfidence gives count 2 and
     * true; unpicking loseWeight gives 1, still true; unpicking bodyConfidence gives 0 and false.
     */
    fun enabledButtonFun() {
        if (count > 0) {
            viewModel.enabledButton.tryEmit(true)
        } else {
            viewModel.enabledButton.tryEmit(false)
        }
    }

}
