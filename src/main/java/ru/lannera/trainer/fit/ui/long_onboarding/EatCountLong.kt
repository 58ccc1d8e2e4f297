/*
 * A single-choice onboarding screen with five option buttons, where tapping one marks it as picked
 * and greys out the other four. Each click listener sets count to 1 and emits true on the
 * activity-scoped view model's enabledButton flag. enabledButtonFun turns count back into that
 * flag, and onResume calls it so the flag matches this screen whenever it returns to the
 * foreground. Only the fact that something was picked is recorded. Which option was picked exists
 * only in the buttons' look, so it is lost whenever the view is recreated.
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
import ru.lannera.trainer.fit.databinding.FragmentEatCountLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class EatCountLong : Hilt_EatCountLong() {
    /**
     * Binds with ::bind to the view that onCreateView inflates, so that method must inflate the
     * layout this binding class was generated from.
     */
    private val binding by viewBinding(FragmentEatCountLongBinding::bind)
    /**
     * Scoped to the host activity, so enabledButton is shared with anything else in that activity
     * using the same view model. This screen only writes to it.
     */
    private val viewModel by activityViewModels<Onboarding2ViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addSystemBottomPadding()
        // A new view starts with no option picked, so count starts over with it.
        count = 0
    }
    /**
     * Holds only 0 or 1. Zero means nothing has been picked in the current view, and one means
     * some option has been picked. Which option it was is not stored here.
     */
    private var count = 0
    /**
     * Emits true for count 1 and false for count 0. Emitting false explicitly keeps the shared
     * flag in step with this screen even if an earlier writer left it true.
     */
    fun enabledButtonFun() {
        if (count > 0) {
            viewModel.enabledButton.tryEmit(true)
        } else {
            viewModel.enabledButton.tryEmit(false)
        }
    }



    /**
     * Runs after onViewCreated and again each time the fragment comes back to the foreground, so
     * the work here repeats on every resume.
     */
    override fun onResume() {
        super.onResume()
        // Traced through: on a fresh view, onViewCreated has set count to 0, so false is emitted.
        // If the user picks an option, leaves and returns without the view being destroyed, count
        // is still 1 and true is emitted.
        enabledButtonFun()
        // Loaded on each resume and captured by all five listeners. It restores the regular Inter
        // face on the options that are not picked.
        val fontInter400e = ResourcesCompat.getFont(requireContext(), R.font.inter_regular)
        // The listeners are reassigned on every resume, and setOnClickListener replaces any
        // earlier one, so each button keeps a single listener. All five follow one pattern: style
        // the tapped button as picked, then reset its background, text colour and typeface on each
        // of the other four.
        with(binding){

            loseWeight.setOnClickListener {
                // Sets count and emits true directly rather than calling enabledButtonFun. The
                // result is the same because count is 1 at this point.
                count = 1
                viewModel.enabledButton.tryEmit(true)
                loseWeight.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
                loseWeight.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                // A null typeface with the BOLD style gives the platform default family in bold,
                // not Inter. The reset lines for the other options pass the Inter face with no
                // style.
                loseWeight.setTypeface(null, Typeface.BOLD)
                // The four options that were not tapped get the inactive drawable. The drawables
                // come from the app module's R, while the colour and font use the base module's R.
                bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                bodyConfidence.setTypeface(fontInter400e)
                physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                physicalWeb.setTypeface(fontInter400e)
                medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                medicalAdvice.setTypeface(fontInter400e)
                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergetic.setTypeface(fontInter400e)
            }
            // The same steps with bodyConfidence as the picked option. If an option is added, it
            // needs a listener like this one, and it must be added to the reset list of every
            // other listener.
            bodyConfidence.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)
                bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
                bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                bodyConfidence.setTypeface(null, Typeface.BOLD)
                loseWeight.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                loseWeight.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                loseWeight.setTypeface(fontInter400e)
                physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                physicalWeb.setTypeface(fontInter400e)
                medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                medicalAdvice.setTypeface(fontInter400e)
                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergetic.setTypeface(fontInter400e)
            }
            // The same steps with physicalWeb as the picked option. Repeated taps on the same
            // button reapply identical styling and re-emit true.
            physicalWeb.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)
                physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
                physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                physicalWeb.setTypeface(null, Typeface.BOLD)
                loseWeight.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                loseWeight.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                loseWeight.setTypeface(fontInter400e)
                bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                bodyConfidence.setTypeface(fontInter400e)
                medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                medicalAdvice.setTypeface(fontInter400e)
                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergetic.setTypeface(fontInter400e)
            }
            // The same steps with medicalAdvice as the picked option. The other four are reset in
            // a different order, but it is the same set of buttons.
            medicalAdvice.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)
                medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
                medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                medicalAdvice.setTypeface(null, Typeface.BOLD)
                loseWeight.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                loseWeight.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                loseWeight.setTypeface(fontInter400e)
                bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                bodyConfidence.setTypeface(fontInter400e)
                physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                physicalWeb.setTypeface(fontInter400e)
                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergetic.setTypeface(fontInter400e)
            }
            // The same steps with feelMoreEnergetic as the picked option. This is the last of the
            // five listeners, and it resets the remaining four like the others.
            feelMoreEnergetic.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)
                feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                feelMoreEnergetic.setTypeface(null, Typeface.BOLD)
                loseWeight.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
                loseWeight.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                loseWeight.setTypeface(fontInter400e)
                bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                bodyConfidence.setTypeface(fontInter400e)
                medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                medicalAdvice.setTypeface(fontInter400e)
                physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                physicalWeb.setTypeface(fontInter400e)
            }        }
    }

    /**
     * Inflates without attaching, since attachToRoot is false and the fragment manager adds the
     * returned view to the container itself. The binding above then wraps this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(ru.lannera.trainer.fit.R.layout.fragment_eat_count_long, container, false)
    }
}
