/*
 * Shows one onboarding screen with six mutually exclusive options and reports to an
 * activity-scoped view model, through its enabledButton flag, whether a button should be enabled.
 * onCreateView inflates the layout, onViewCreated clears the pick counter, and onResume first
 * publishes the counter's state and then wires the six click listeners. Every listener sets count
 * to 1, emits true, and restyles the tapped option as picked and the other five as unpicked. Only
 * the counter and the views' styling record a pick; no option identity is passed to the view model
 * here.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import com.elrono.show.repository.util.addSystemBottomPadding
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.base.R
import ru.lannera.trainer.fit.databinding.FragmentEatStyleLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

/**
 * The annotation lets Hilt inject this fragment; the Hilt_EatStyleLong superclass must stay in
 * place for activityViewModels to get the view model from the hosting activity.
 */
@AndroidEntryPoint
class EatStyleLong : Hilt_EatStyleLong() {

    /**
     * The binding is built from the view that onCreateView returns, so it can be read only after
     * onCreateView, which makes it usable in onResume.
     */
    private val binding by viewBinding(FragmentEatStyleLongBinding::bind)
    /**
     * Scoped to the activity, not to this fragment, so every fragment of the same activity that
     * asks for Onboarding2ViewModel shares this instance and its enabledButton flag. Whatever
     * value another fragment left there is overwritten when this one resumes.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()

    /**
     * 0 until the user picks an option, then 1. onViewCreated sets it back to 0, so a rebuilt
     * view whose options show the unpicked style does not keep the button enabled.
     */
    private var count = 0

    /**
     * Runs each time a new view is created for this fragment and always before the onResume that
     * follows it. The reset below therefore happens before enabledButtonFun reads count.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied to the root view once per created view, before anything else on the screen is
        // set up.
        view.addSystemBottomPadding()
        // Example: the user picks an option (count 1), and the view is then destroyed and rebuilt.
        // The new view has no picked styling, so count returns to 0 and the next onResume emits
        // false instead of true.
        count = 0
    }

    /**
     * Mirrors count into the shared flag. Callers do not need to know the counter's meaning, only
     * that calling this method syncs the view model with this screen's current pick state.
     */
    fun enabledButtonFun() {
        // Any positive count means a pick was made. The listeners only ever store 1, so the values
        // seen here are 0 or 1.
        if (count > 0 ) {
            viewModel.enabledButton.tryEmit(true)
        } else {
            viewModel.enabledButton.tryEmit(false)
        }

    }

    /**
     * Runs on every return to the foreground, not only the first time. Each pass publishes the
     * flag again and replaces the six listeners.
     */
    override fun onResume() {
        super.onResume()

        // Called before the listeners are set so the flag reflects this screen as soon as it
        // resumes. Example: the user picks an option, leaves, and comes back with the same view.
        // count is still 1, so true is emitted again, and the views keep their picked styling
        // because nothing here resets it.
        enabledButtonFun()

        // Loaded once per onResume and captured by all six listeners below. Unpicked options are
        // drawn with this font, while the picked option is set through setTypeface(null,
        // Typeface.BOLD) instead.
        val fontClose: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.inter_regular)
        // Each option highlights itself when picked and resets all the other options
        binding.apply {
            // Each listener is a full copy of the same pattern with a different picked view.
            // Adding or removing an option means editing all six blocks so that each one lists
            // every other option for reset; an option missing from a block keeps its old styling
            // after another pick.
            loseWeight.setOnClickListener {
                // Set before the emit so that a later onResume, through enabledButtonFun, re-emits
                // true for this pick.
                count = 1
                // tryEmit is the non-suspending form, so it can be called directly from a click
                // listener without a coroutine.
                viewModel.enabledButton.tryEmit(true)
                // Font and colour values come from the imported base-module R, while drawables and
                // the layout use the fully qualified app-module R. A resource moved between
                // modules needs its reference changed here and in every other block.
                loseWeight.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.picked_button_long
                )
                loseWeight.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                // A null family with BOLD makes the TextView use the platform default bold face,
                // not the font held in fontClose. The picked option is therefore set apart by both
                // its face and its weight.
                loseWeight.setTypeface(null, Typeface.BOLD)
                // Backgrounds of all five other options are reset first, then their text colours
                // and fonts. The order has no effect because each call touches only its own view.
                bodyConfidence.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                physicalWeb.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                medicalAdvice.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                feelMoreEnergetic.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                feelMoreEnergeticBottom.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                bodyConfidence.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                // setTypeface with a single argument replaces the bold face that an earlier pick
                // may have applied to this option.
                bodyConfidence.setTypeface(fontClose)
                physicalWeb.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                physicalWeb.setTypeface(fontClose)
                medicalAdvice.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                medicalAdvice.setTypeface(fontClose)
                feelMoreEnergetic.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                feelMoreEnergeticBottom.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                feelMoreEnergetic.setTypeface(fontClose)
                feelMoreEnergeticBottom.setTypeface(fontClose)
            }
            // Same pattern as the loseWeight block, with bodyConfidence as the picked option and
            // the other five reset.
            bodyConfidence.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)
                bodyConfidence.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.picked_button_long
                )
                bodyConfidence.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                // This undoes any unpicked styling from earlier taps. Tapping the same option
                // twice repeats the same calls and leaves the state unchanged, with count still 1.
                bodyConfidence.setTypeface(null, Typeface.BOLD)
                loseWeight.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                physicalWeb.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                medicalAdvice.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                feelMoreEnergetic.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                feelMoreEnergeticBottom.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                loseWeight.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                loseWeight.setTypeface(fontClose)
                physicalWeb.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                physicalWeb.setTypeface(fontClose)
                medicalAdvice.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                medicalAdvice.setTypeface(fontClose)
                feelMoreEnergetic.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                feelMoreEnergeticBottom.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                feelMoreEnergetic.setTypeface(fontClose)
                feelMoreEnergeticBottom.setTypeface(fontClose)
            }
            // Same pattern, with physicalWeb as the picked option. Example: after a tap on
            // loseWeight, a tap here moves the picked background, black text and bold face to
            // physicalWeb and returns loseWeight to the unpicked drawable, colour and font. count
            // stays 1.
            physicalWeb.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)
                physicalWeb.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.picked_button_long
                )
                physicalWeb.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                physicalWeb.setTypeface(null, Typeface.BOLD)
                loseWeight.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                bodyConfidence.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                medicalAdvice.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                feelMoreEnergetic.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                feelMoreEnergeticBottom.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                loseWeight.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                loseWeight.setTypeface(fontClose)
                bodyConfidence.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                bodyConfidence.setTypeface(fontClose)
                medicalAdvice.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                medicalAdvice.setTypeface(fontClose)
                feelMoreEnergetic.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                feelMoreEnergeticBottom.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                feelMoreEnergetic.setTypeface(fontClose)
                feelMoreEnergeticBottom.setTypeface(fontClose)
            }
            // Same pattern, with medicalAdvice as the picked option; the five resets appear in a
            // different order than in the other blocks, which changes nothing.
            medicalAdvice.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)
                medicalAdvice.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.picked_button_long
                )
                medicalAdvice.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                medicalAdvice.setTypeface(null, Typeface.BOLD)
                loseWeight.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                bodyConfidence.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                feelMoreEnergetic.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                physicalWeb.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                feelMoreEnergeticBottom.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                loseWeight.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                loseWeight.setTypeface(fontClose)
                bodyConfidence.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                bodyConfidence.setTypeface(fontClose)
                physicalWeb.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                physicalWeb.setTypeface(fontClose)
                feelMoreEnergetic.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                feelMoreEnergeticBottom.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                feelMoreEnergetic.setTypeface(fontClose)
                feelMoreEnergeticBottom.setTypeface(fontClose)
            }
            // Same pattern, with feelMoreEnergetic as the picked option. feelMoreEnergeticBottom
            // is a separate option and is reset here like the others.
            feelMoreEnergetic.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)
                feelMoreEnergetic.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.picked_button_long
                )
                feelMoreEnergetic.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                feelMoreEnergetic.setTypeface(null, Typeface.BOLD)
                loseWeight.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                bodyConfidence.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                medicalAdvice.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                physicalWeb.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                feelMoreEnergeticBottom.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                loseWeight.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                loseWeight.setTypeface(fontClose)
                bodyConfidence.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                bodyConfidence.setTypeface(fontClose)
                medicalAdvice.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                medicalAdvice.setTypeface(fontClose)
                physicalWeb.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                feelMoreEnergeticBottom.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                physicalWeb.setTypeface(fontClose)
                feelMoreEnergeticBottom.setTypeface(fontClose)
            }
            // Same pattern, with feelMoreEnergeticBottom as the picked option. It is handled as a
            // sixth independent choice, so picking it unpicks feelMoreEnergetic as well.
            feelMoreEnergeticBottom.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)
                feelMoreEnergeticBottom.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.picked_button_long
                )
                feelMoreEnergeticBottom.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                // The picked option again uses the default bold face; fontClose is applied only to
                // the five options reset below.
                feelMoreEnergeticBottom.setTypeface(null, Typeface.BOLD)
                loseWeight.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                bodyConfidence.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                medicalAdvice.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                physicalWeb.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                feelMoreEnergetic.background = ContextCompat.getDrawable(
                    requireContext(),
                    ru.lannera.trainer.fit.R.drawable.unactive_onb_button
                )
                loseWeight.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                bodyConfidence.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                medicalAdvice.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                physicalWeb.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                feelMoreEnergetic.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unactive_color
                    )
                )
                // In this block all five fonts are set after all five colours, whereas the other
                // blocks alternate colour and font per view; each view ends in the same state
                // either way.
                loseWeight.setTypeface(fontClose)
                bodyConfidence.setTypeface(fontClose)
                medicalAdvice.setTypeface(fontClose)
                physicalWeb.setTypeface(fontClose)
                feelMoreEnergetic.setTypeface(fontClose)
            }
        }
    }

    /**
     * Inflates the layout directly instead of passing it to the Fragment constructor. The binding
     * delegate then binds to the view returned here, so this layout and
     * FragmentEatStyleLongBinding must stay the same layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would make inflate return the container instead of the
        // fragment's own root.
        return inflater.inflate(ru.lannera.trainer.fit.R.layout.fragment_eat_style_long, container, false)
    }

}
