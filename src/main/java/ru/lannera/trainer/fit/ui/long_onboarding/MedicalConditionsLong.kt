/*
 * Shows a single-choice question with six tappable options and tells an activity-scoped view model
 * whether the user has picked one yet, so code elsewhere can enable or disable its button. Control
 * follows the fragment lifecycle: onCreateView inflates the layout, onViewCreated clears the pick
 * counter for each new view, and onResume publishes the current enabled state and installs one
 * click listener per option. Each listener marks its own option as picked with the picked
 * background and black bold text. It returns the other five to the unpicked look (inactive
 * background, unactive_color, inter_regular), sets count to 1 and emits true. The only state
 * shared between the listeners and the lifecycle methods is count and the styling already on the
 * views.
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
import ru.lannera.trainer.fit.databinding.FragmentMedicalConditionsLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class MedicalConditionsLong : Hilt_MedicalConditionsLong() {

    /**
     * Built by calling FragmentMedicalConditionsLongBinding.bind on the view that onCreateView
     * returns, so the inflated layout must contain the views this binding expects. The six option
     * views used by every listener in onResume are all reached through it.
     */
    private val binding by viewBinding(FragmentMedicalConditionsLongBinding::bind)
    /**
     * Scoped to the host activity rather than this fragment, so fragments of that activity using
     * activityViewModels share one instance. The enabledButton values emitted here therefore reach
     * whoever collects them there, and the view model outlives this fragment's view.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    /**
     * 0 until any option is tapped, then 1. onViewCreated sets it back to 0, so a rebuilt view
     * whose options show no pick does not keep the button enabled. It records only that a choice
     * was made, not which one.
     */
    private var count = 0

    /**
     * Runs after onCreateView and before onResume for each new view, so the reset below happens
     * before enabledButtonFun reads count on the first resume of that view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied here, once per created view, rather than in onResume, which runs again every
        // time the screen comes back to the foreground.
        view.addSystemBottomPadding()
        // A new view starts with no option picked, so count starts over with it.
        count = 0
    }


    /**
     * Turns count into a Boolean for the shared button state: count 0 emits false, count 1 emits
     * true. Trace for a new view: onViewCreated sets 0, so onResume emits false. Tapping
     * bodyConfidence sets 1 and emits true. A later pause and resume of the same view emits true
     * again because count was kept.
     */
    fun enabledButtonFun() {
        if (count > 0) {
            viewModel.enabledButton.tryEmit(true)
        } else {
            viewModel.enabledButton.tryEmit(false)

        }
    }

    /**
     * Listeners are installed on every resume. setOnClickListener keeps only the latest listener
     * per view, so a tap is still handled once and not once per resume.
     */
    override fun onResume() {
        super.onResume()
        // Called before the listeners are set, so the button state is re-sent on each return to
        // this screen even if nothing was tapped since.
        enabledButtonFun()

        // Loaded once per resume and captured by all six listeners for styling unpicked options.
        // ResourcesCompat.getFont returns a nullable Typeface, and the value is passed to
        // setTypeface unchanged.
        val font1 = ResourcesCompat.getFont(requireContext(), R.font.inter_regular)
        // All six listeners follow one pattern: style the tapped option as picked, then reset the
        // other five. After any tap exactly one option looks picked, the one tapped last. A new
        // option has to be added to the reset list of every existing listener and needs its own
        // listener.
        binding.loseWeight.setOnClickListener {
            // Assigned 1 rather than incremented, so repeated taps on any options keep count at 1.
            // Only onViewCreated sets it back to 0.
            count = 1
            // Emitted directly instead of through enabledButtonFun; both paths give true here
            // because count was set to 1 on the line above.
            viewModel.enabledButton.tryEmit(true)
            // Drawables and the layout are taken from the app module's R, written out in full. The
            // font and unactive_color come from the base module's R, which is the one imported as
            // R.
            binding.loseWeight.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.loseWeight.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.black
                )
            )
            // Passing a null typeface with BOLD makes TextView fall back to the default family in
            // bold. The picked option is therefore not drawn in inter_regular, while the unpicked
            // ones get font1.
            binding.loseWeight.setTypeface(null, Typeface.BOLD)
            // Backgrounds are reset before text colors and fonts. Each call sets one property of
            // one view, so this order does not change the result; only the state left when the
            // listener returns is drawn.
            binding.bodyConfidence.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.physicalWeb.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.medicalAdvice.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergetic.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergeticBottom.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)

            // Unpicked text uses unactive_color, while the picked option uses the platform's
            // black. Switching back and forth between options depends on every listener resetting
            // both the color and the font.
            binding.bodyConfidence.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.bodyConfidence.setTypeface(font1)
            binding.physicalWeb.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.physicalWeb.setTypeface(font1)
            binding.medicalAdvice.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.medicalAdvice.setTypeface(font1)
            binding.feelMoreEnergetic.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.feelMoreEnergeticBottom.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            // feelMoreEnergetic and feelMoreEnergeticBottom are separate options with separate
            // listeners, so each must be reset on its own.
            binding.feelMoreEnergetic.setTypeface(font1)
            binding.feelMoreEnergeticBottom.setTypeface(font1)

        }
        // Same steps as the loseWeight listener, with bodyConfidence as the picked option and
        // loseWeight among the five that are reset.
        binding.bodyConfidence.setOnClickListener {
            count = 1
            viewModel.enabledButton.tryEmit(true)
            binding.bodyConfidence.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.bodyConfidence.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.black
                )
            )
            binding.bodyConfidence.setTypeface(null, Typeface.BOLD)
            binding.loseWeight.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.physicalWeb.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.medicalAdvice.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergetic.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergeticBottom.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)

            binding.loseWeight.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.loseWeight.setTypeface(font1)
            binding.physicalWeb.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.physicalWeb.setTypeface(font1)
            binding.medicalAdvice.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.medicalAdvice.setTypeface(font1)
            binding.feelMoreEnergetic.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.feelMoreEnergeticBottom.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.feelMoreEnergetic.setTypeface(font1)
            binding.feelMoreEnergeticBottom.setTypeface(font1)
        }
        // Same steps with physicalWeb picked. The other five are reset in the order loseWeight,
        // bodyConfidence, medicalAdvice, then both feelMoreEnergetic views.
        binding.physicalWeb.setOnClickListener {
            count = 1
            viewModel.enabledButton.tryEmit(true)
            binding.physicalWeb.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.physicalWeb.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.black
                )
            )
            binding.physicalWeb.setTypeface(null, Typeface.BOLD)
            binding.loseWeight.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.bodyConfidence.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.medicalAdvice.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergetic.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergeticBottom.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)

            binding.loseWeight.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.loseWeight.setTypeface(font1)
            binding.bodyConfidence.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.bodyConfidence.setTypeface(font1)
            binding.medicalAdvice.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.medicalAdvice.setTypeface(font1)
            binding.feelMoreEnergetic.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.feelMoreEnergeticBottom.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.feelMoreEnergetic.setTypeface(font1)
            binding.feelMoreEnergeticBottom.setTypeface(font1)
        }
        // Same steps with medicalAdvice picked. Here feelMoreEnergetic's background is reset
        // before physicalWeb's, which has no effect on the result.
        binding.medicalAdvice.setOnClickListener {
            count = 1
            viewModel.enabledButton.tryEmit(true)
            binding.medicalAdvice.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.medicalAdvice.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.black
                )
            )
            binding.medicalAdvice.setTypeface(null, Typeface.BOLD)
            binding.loseWeight.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.bodyConfidence.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergetic.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.physicalWeb.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergeticBottom.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)

            binding.loseWeight.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.loseWeight.setTypeface(font1)
            binding.bodyConfidence.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.bodyConfidence.setTypeface(font1)
            binding.physicalWeb.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.physicalWeb.setTypeface(font1)
            binding.feelMoreEnergetic.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.feelMoreEnergeticBottom.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.feelMoreEnergetic.setTypeface(font1)
            binding.feelMoreEnergeticBottom.setTypeface(font1)
        }
        // Same steps with feelMoreEnergetic picked. Its sibling feelMoreEnergeticBottom is treated
        // like any other option and is reset to the unpicked look.
        binding.feelMoreEnergetic.setOnClickListener {
            count = 1
            viewModel.enabledButton.tryEmit(true)
            binding.feelMoreEnergetic.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.feelMoreEnergetic.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.black
                )
            )
            binding.feelMoreEnergetic.setTypeface(null, Typeface.BOLD)
            binding.loseWeight.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.bodyConfidence.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.medicalAdvice.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.physicalWeb.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergeticBottom.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)

            binding.loseWeight.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.loseWeight.setTypeface(font1)
            binding.bodyConfidence.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.bodyConfidence.setTypeface(font1)
            binding.medicalAdvice.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.medicalAdvice.setTypeface(font1)
            // physicalWeb and feelMoreEnergeticBottom get their colors here and their fonts only
            // after both colors are set. The order differs from the other listeners, but the final
            // state is the same.
            binding.physicalWeb.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.feelMoreEnergeticBottom.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.physicalWeb.setTypeface(font1)
            binding.feelMoreEnergeticBottom.setTypeface(font1)

        }
        // Same steps with feelMoreEnergeticBottom picked. This listener sets all five backgrounds,
        // then all five colors, then all five fonts, and ends in the same state as the others.
        binding.feelMoreEnergeticBottom.setOnClickListener {
            count = 1
            viewModel.enabledButton.tryEmit(true)
            binding.feelMoreEnergeticBottom.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.feelMoreEnergeticBottom.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.black
                )
            )
            binding.feelMoreEnergeticBottom.setTypeface(null, Typeface.BOLD)
            binding.loseWeight.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.bodyConfidence.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.medicalAdvice.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.physicalWeb.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergetic.background =
                ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)

            binding.loseWeight.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.bodyConfidence.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.medicalAdvice.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.physicalWeb.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            binding.feelMoreEnergetic.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ru.lannera.trainer.fit.base.R.color.unactive_color
                )
            )
            // Fonts for the five unpicked options are applied last here. Dropping any of these
            // calls would leave a previously picked option in bold after switching to this one.
            binding.loseWeight.setTypeface(font1)
            binding.bodyConfidence.setTypeface(font1)
            binding.medicalAdvice.setTypeface(font1)
            binding.physicalWeb.setTypeface(font1)
            binding.feelMoreEnergetic.setTypeface(font1)

        }
    }

    /**
     * Supplies the view that onViewCreated receives and that the binding is built from. Because
     * count is reset in onViewCreated, every view returned here starts with the button reported as
     * disabled on the next resume.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false. With true, inflate returns the container instead of
        // the new view, and the fragment manager attaches the returned view to the container
        // itself.
        return inflater.inflate(ru.lannera.trainer.fit.R.layout.fragment_medical_conditions_long, container, false)
    }
}
