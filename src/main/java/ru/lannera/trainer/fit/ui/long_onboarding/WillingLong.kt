/*
 * Shows five option buttons that behave as a single-choice list. Tapping one gives it the picked
 * background and black bold text, and returns the other four to the inactive background, inactive
 * color and regular Inter font. Whether anything is picked is kept in count, which is reset for
 * each new view. That state is reported through enabledButton on the activity-scoped
 * Onboarding2ViewModel: true on every tap, and true or false on every resume. Android calls
 * onCreateView, then onViewCreated (count reset), then onResume (state pushed, listeners
 * attached).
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

import ru.lannera.trainer.fit.base.R
import ru.lannera.trainer.fit.databinding.FragmentWillingLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

class WillingLong: Fragment() {
    /**
     * Bound with FragmentWillingLongBinding::bind, so it needs the view inflated in onCreateView.
     * It is therefore read only from onResume and the click lambdas, which run after that view
     * exists.
     */
    private val binding by viewBinding(FragmentWillingLongBinding::bind)
    /**
     * Scoped to the hosting activity, so this fragment writes to the same view model instance that
     * the activity and its other fragments obtain with activityViewModels.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    /**
     * Works as a flag. Only 0 (nothing picked) and 1 (some option picked) are ever assigned. It
     * keeps its value across onPause and onResume while the same view lives.
     */
    private var count = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout comes from the app module's R, while the imported R (the base module)
        // supplies fonts and colors. attachToRoot is false because the fragment manager adds the
        // returned view to container itself.
        return inflater.inflate(ru.lannera.trainer.fit.R.layout.fragment_willing_long, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addSystemBottomPadding()
        // A new view starts with no option picked, so count starts over with it.
        count = 0
    }

    /**
     * Turns count into a boolean emission. On a fresh view count is 0, so false is sent. After any
     * option is tapped count is 1, so a later call sends true. Its only caller is onResume.
     */
    fun enabledButtonFun(){
        if (count > 0){
            viewModel.enabledButton.tryEmit(true)
        } else {
            viewModel.enabledButton.tryEmit(false)
        }
    }

    /**
     * Runs on every resume, not once per view. It first re-sends this page's picked state,
     * replacing whatever was emitted before. It then re-registers all five listeners;
     * setOnClickListener replaces the previous listener, so repeated resumes do not stack
     * handlers.
     */
    override fun onResume() {
        super.onResume()
        enabledButtonFun()
        // Loaded once per resume and captured by all five lambdas. It puts unpicked buttons back
        // to regular Inter, undoing the bold set when they were picked.
        val inter = ResourcesCompat.getFont(requireContext(), R.font.inter_regular)

        // Every listener follows the same steps: set count to 1, emit true, style the tapped view
        // as picked, then restyle the other four as inactive. Example: tap bodyConfidence, then
        // physicalWeb. The second listener resets bodyConfidence, so only physicalWeb stays
        // picked. feelMoreEnergeticBottom and feelMoreEnergetic are separate views with separate
        // listeners.
        binding.feelMoreEnergeticBottom.setOnClickListener {
           count = 1
            viewModel.enabledButton.tryEmit(true)
            // The picked drawable comes from the app module's R, and black comes from the
            // platform's android.R.
            binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            // With a null family and a non-zero style, TextView uses the default typeface in bold,
            // so the picked option is shown in the system bold face rather than bold Inter.
            binding.feelMoreEnergeticBottom.setTypeface(null, Typeface.BOLD)
            // All four other buttons are reset, not only the one picked last, because the listener
            // does not know which one was picked before.
            binding.bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            // Text color and font are reset together. Resetting only the color would leave a
            // previously picked button in bold.
            binding.bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.bodyConfidence.setTypeface(inter)
            binding.physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.physicalWeb.setTypeface(inter)
            binding.medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.medicalAdvice.setTypeface(inter)
            binding.feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergetic.setTypeface(inter)
        }
        // Same steps as the listener above, with bodyConfidence as the picked view.
        binding.bodyConfidence.setOnClickListener {
            count = 1
            viewModel.enabledButton.tryEmit(true)
            binding.bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            binding.bodyConfidence.setTypeface(null, Typeface.BOLD)
            // The four resets must name exactly the other four buttons. If one is left out, two
            // buttons can look picked at the same time.
            binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergeticBottom.setTypeface(inter)
            binding.physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.physicalWeb.setTypeface(inter)
            binding.medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.medicalAdvice.setTypeface(inter)
            binding.feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergetic.setTypeface(inter)

        }
        // Same steps, with physicalWeb as the picked view. Its reset lists skip physicalWeb and
        // cover the other four.
        binding.physicalWeb.setOnClickListener {
            count = 1
            viewModel.enabledButton.tryEmit(true)
            binding.physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            binding.physicalWeb.setTypeface(null, Typeface.BOLD)
            binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergeticBottom.setTypeface(inter)
            binding.bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.bodyConfidence.setTypeface(inter)
            binding.medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.medicalAdvice.setTypeface(inter)
            binding.feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergetic.setTypeface(inter)

        }
        // Same steps, with medicalAdvice as the picked view. Its background resets list the other
        // four in a different order; the result is the same.
        binding.medicalAdvice.setOnClickListener {
            count = 1
            viewModel.enabledButton.tryEmit(true)
            binding.medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            binding.medicalAdvice.setTypeface(null, Typeface.BOLD)
            binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergeticBottom.setTypeface(inter)
            binding.bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.bodyConfidence.setTypeface(inter)
            binding.physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.physicalWeb.setTypeface(inter)
            binding.feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergetic.setTypeface(inter)
        }
        // Same steps, with feelMoreEnergetic as the picked view. To add a sixth option, add a
        // listener like this one and add the new view to the reset lines of all five existing
        // listeners. Its own listener must also reset these five.
        binding.feelMoreEnergetic.setOnClickListener {
            count = 1
            viewModel.enabledButton.tryEmit(true)
            binding.feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            binding.feelMoreEnergetic.setTypeface(null, Typeface.BOLD)
            binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            // These four resets, together with the background resets above, are what keep exactly
            // one of the five buttons styled as picked after any tap.
            binding.feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergeticBottom.setTypeface(inter)
            binding.bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.bodyConfidence.setTypeface(inter)
            binding.medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.medicalAdvice.setTypeface(inter)
            binding.physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.physicalWeb.setTypeface(inter)
        }
    }

}
