/*
 * Shows one onboarding step with five option buttons that act as a single-choice group, and
 * reports whether a choice has been made through Onboarding2ViewModel.enabledButton. The layout is
 * inflated in onCreateView, and binding is attached to it lazily. onViewCreated pads the view for
 * the system bottom inset and clears count. onResume first emits the enabled state that matches
 * count, then wires one click listener per button. Each listener styles its own button as picked,
 * resets the other four, sets count to 1 and emits true, so count and the last emitted value stay
 * in step. Because the view model comes from activityViewModels, every fragment of the hosting
 * activity that asks for Onboarding2ViewModel gets this same enabledButton instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.elrono.show.repository.util.addSystemBottomPadding
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.base.R
import ru.lannera.trainer.fit.databinding.FragmentActiveLevelLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class ActiveLevelLong : Hilt_ActiveLevelLong() {
    /**
     * bind attaches to the view already inflated in onCreateView, which is why binding is first
     * read in onResume, once the view exists.
     */
    private val binding: FragmentActiveLevelLongBinding by viewBinding(FragmentActiveLevelLongBinding::bind)
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    /**
     * Only ever 0 (nothing picked) or 1 (some option tapped). It never counts taps, and only
     * onViewCreated sets it back to 0.
     */
    private var count = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout and drawables come from the app module's R, while fonts and colors come from
        // the imported base-module R, so both R classes are needed here.
        return inflater.inflate(ru.lannera.trainer.fit.R.layout.fragment_active_level_long, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addSystemBottomPadding()
        // A new view starts with no option picked, so count starts over with it.
        count = 0
    }

    /**
     * Maps count to a flag. With count 0 it emits false; after any tap count is 1 and it emits
     * true.
     */
    fun enabledButtonFun() {
        if (count > 0) {
            viewModel.enabledButton.tryEmit(true)
        } else {
            viewModel.enabledButton.tryEmit(false)

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs before the listeners are wired so the shared flag matches this view on return. If
        // the view survived, count is still 1 and true is sent again; if the view was recreated,
        // onViewCreated reset count to 0 and false is sent.
        enabledButtonFun()

        // These resource ids and font1 are resolved once per resume and captured by all five
        // listeners below.
        val unactiveButtonLong = ru.lannera.trainer.fit.R.drawable.unactive_onb_button
        val activeButtonLong = ru.lannera.trainer.fit.R.drawable.picked_button_long
        // Regular Inter is used only to reset unpicked buttons. A picked button instead gets
        // setTypeface(null, BOLD), which falls back to the platform default family in bold rather
        // than Inter.
        val font1 = ResourcesCompat.getFont(requireContext(), R.font.inter_regular)

        // Listeners are set again on every resume. setOnClickListener replaces the previous
        // listener, so a tap is handled once.
        binding.apply {

            // Every listener follows the same order: style itself as picked, then reset exactly
            // the other four. Adding or removing an option means editing all five blocks.
            binding.feelMoreEnergeticBottom.setOnClickListener {

                count = 1
                // Emits directly instead of calling enabledButtonFun; the result is the same
                // because count was just set to 1.
                viewModel.enabledButton.tryEmit(true)

                feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), activeButtonLong)
                // android.R.color.black is the framework color; the inactive color below comes
                // from the base-module R.
                feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                feelMoreEnergeticBottom.setTypeface(null , Typeface.BOLD)

                bodyConfidence.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                physicalWeb.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                medicalAdvice.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                // feelMoreEnergetic is a separate view from feelMoreEnergeticBottom, so it has to
                // be reset here like the other options.
                feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)

                bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                bodyConfidence.typeface = font1
                physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                physicalWeb.typeface = font1
                medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                medicalAdvice.typeface = font1
                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergetic.typeface = font1
            }
            // Same steps as above, with bodyConfidence as the picked button.
            bodyConfidence.setOnClickListener {

                count = 1
                viewModel.enabledButton.tryEmit(true)

                // A fresh drawable is fetched for each view rather than shared, so state on one
                // button's background does not leak to another.
                bodyConfidence.background = ContextCompat.getDrawable(requireContext(), activeButtonLong)
                bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                bodyConfidence.setTypeface(null, Typeface.BOLD)

                feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                physicalWeb.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                medicalAdvice.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)

                feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergeticBottom.typeface = font1
                physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                physicalWeb.typeface = font1
                medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                medicalAdvice.typeface = font1
                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergetic.typeface = font1
            }
            // Same pattern, with physicalWeb picked and the other four reset.
            physicalWeb.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)

                physicalWeb.background = ContextCompat.getDrawable(requireContext(), activeButtonLong)
                physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                physicalWeb.setTypeface(null, Typeface.BOLD)

                feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                bodyConfidence.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                medicalAdvice.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)

                feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergeticBottom.typeface = font1
                bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                bodyConfidence.typeface = font1
                medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                medicalAdvice.typeface = font1
                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergetic.typeface = font1
            }
            // Same pattern, with medicalAdvice picked. Its reset list is in a different order, but
            // it covers the same four other views.
            medicalAdvice.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)

                medicalAdvice.background = ContextCompat.getDrawable(requireContext(), activeButtonLong)
                medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                medicalAdvice.setTypeface(null, Typeface.BOLD)

                feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                bodyConfidence.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                physicalWeb.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)

                feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergeticBottom.typeface = font1
                bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                bodyConfidence.typeface = font1
                physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                physicalWeb.typeface = font1
                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergetic.typeface = font1
            }
            // Last option in the group. It resets feelMoreEnergeticBottom, so at most one of the
            // two energetic buttons looks picked at a time.
            feelMoreEnergetic.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)

                // The picked style is applied before the resets, and no listener resets its own
                // button, so the tapped button always ends bold and active.
                feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), activeButtonLong)
                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                feelMoreEnergetic.setTypeface(null, Typeface.BOLD)

                feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                bodyConfidence.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                medicalAdvice.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)
                physicalWeb.background = ContextCompat.getDrawable(requireContext(), unactiveButtonLong)

                feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergeticBottom.typeface = font1
                bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                bodyConfidence.typeface = font1
                medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                medicalAdvice.typeface = font1
                physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                physicalWeb.typeface = font1
            }
        }

    }
}
