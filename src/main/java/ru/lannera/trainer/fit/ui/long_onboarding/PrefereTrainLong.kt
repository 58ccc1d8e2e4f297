/*
 * Fragment that shows five options as a single-choice group and reports whether one is chosen
 * through a flag on an activity-scoped Onboarding2ViewModel. Each tap makes that option the only
 * highlighted one: picked background, black bold text. It resets the other four to the inactive
 * background, colour and regular font, sets count to 1, stores the tapped id and emits true.
 * onResume first re-emits the flag from count, then installs the listeners, then replays a click
 * on the stored id. That order matters because the replay runs whichever listener is attached at
 * that moment.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.annotation.SuppressLint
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
import ru.lannera.trainer.fit.databinding.FragmentPrefereTrainLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class PrefereTrainLong : Hilt_PrefereTrainLong() {
    /**
     * The binding is read only from onResume and the click listeners, which run after onCreateView
     * has returned a view for it to bind to.
     */
    private val binding: FragmentPrefereTrainLongBinding by viewBinding(FragmentPrefereTrainLongBinding::bind)
    /**
     * activityViewModels gives the instance owned by the host activity, so enabledButton is the
     * same flow for the activity and for any other fragment that requests Onboarding2ViewModel
     * this way.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    /**
     * Used as a flag: 0 until the first tap, and every listener sets it to exactly 1, so repeated
     * taps never push it higher. Nothing here resets it to 0.
     */
    private var count = 0
    /**
     * Holds the id of the last tapped option, View.NO_ID before any tap. Like count, it lives on
     * the fragment instance rather than in savedInstanceState, so it survives only while this
     * instance is kept.
     */
    private var pickedId = View.NO_ID
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the layout's root params resolve.
        return inflater.inflate(ru.lannera.trainer.fit.R.layout.fragment_prefere_train_long, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            view.addSystemBottomPadding()
    }

    /**
     * Maps count to the flag. With count 0 it emits false and with count 1 it emits true. tryEmit
     * is the non-suspending form, so it can be called from this plain UI-thread method.
     */
    fun enabledButtonFun(){
        if (count > 0){
            viewModel.enabledButton.tryEmit(true)
        }else{
            viewModel.enabledButton.tryEmit(false)
        }

    }

    /**
     * The suppression concerns lint's check on colour ids; every colour here goes through
     * ContextCompat.getColor, which resolves the id to a colour int first.
     */
    @SuppressLint("ResourceAsColor")
    override fun onResume() {
        super.onResume()
        // Runs before any listener or replay, so each time the page resumes the shared flag
        // reflects this page's own selection state.
        enabledButtonFun()

        // Loaded once per onResume and captured by all five listeners to restore unpicked options;
        // the picked option instead gets setTypeface(null, BOLD), which is the platform default
        // family in bold.
        val fontRegular = ResourcesCompat.getFont(requireContext(), R.font.inter_regular)


        // The five listeners follow one pattern: mark the tapped view picked, then reset the other
        // four. Adding an option means adding it to the reset list of every listener.
        binding.feelMoreEnergeticBottom.setOnClickListener {
            count = 1
            // it is the tapped view itself, so pickedId ends up as this option's id and a later
            // replay finds this same view.
            pickedId = it.id
            // Emitted directly rather than through enabledButtonFun because count was just set to
            // 1; the result is the same true.
            viewModel.enabledButton.tryEmit(true)
            binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            binding.feelMoreEnergeticBottom.setTypeface(null, Typeface.BOLD)

            // Resets all four other options, whichever of them was picked before, so exactly one
            // option keeps the picked background.
            binding.bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)

            // Colour and font are reset together so an option picked earlier loses both its black
            // colour and its bold typeface.
            binding.bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.bodyConfidence.setTypeface(fontRegular)

            binding.physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.physicalWeb.setTypeface(fontRegular)

            binding.medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.medicalAdvice.setTypeface(fontRegular)

            binding.feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergetic.setTypeface(fontRegular)

        }

        // Same pattern with bodyConfidence as the picked option; its reset list is the other four.
        binding.bodyConfidence.setOnClickListener {
            count = 1
            pickedId = it.id
            viewModel.enabledButton.tryEmit(true)

            binding.bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            binding.bodyConfidence.setTypeface(null, Typeface.BOLD)


            binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)

            binding.feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergeticBottom.setTypeface(fontRegular)

            binding.physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.physicalWeb.setTypeface(fontRegular)

            binding.medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.medicalAdvice.setTypeface(fontRegular)

            binding.feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergetic.setTypeface(fontRegular)
        }


        // Same pattern with physicalWeb picked and the other four reset.
        binding.physicalWeb.setOnClickListener {
            count = 1
            pickedId = it.id
            viewModel.enabledButton.tryEmit(true)
            binding.physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            binding.physicalWeb.setTypeface(null, Typeface.BOLD)


            binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)

            binding.feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergeticBottom.setTypeface(fontRegular)

            binding.bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.bodyConfidence.setTypeface(fontRegular)

            binding.medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.medicalAdvice.setTypeface(fontRegular)

            binding.feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergetic.setTypeface(fontRegular)

        }


        // Same pattern with medicalAdvice picked; the reset order differs from the other
        // listeners, but it covers the same four remaining options.
        binding.medicalAdvice.setOnClickListener {
            count = 1
            pickedId = it.id
            viewModel.enabledButton.tryEmit(true)
            binding.medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            binding.medicalAdvice.setTypeface(null, Typeface.BOLD)


            binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)

            binding.feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergeticBottom.setTypeface(fontRegular)

            binding.bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.bodyConfidence.setTypeface(fontRegular)

            binding.physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.physicalWeb.setTypeface(fontRegular)

            binding.feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergetic.setTypeface(fontRegular)

        }

        // Last listener, with feelMoreEnergetic picked. It must be installed before the replay
        // that follows, because callOnClick on the view with pickedId invokes only the listener
        // set at that moment.
        binding.feelMoreEnergetic.setOnClickListener {
            count = 1
            pickedId = it.id
            viewModel.enabledButton.tryEmit(true)
            binding.feelMoreEnergetic.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.picked_button_long)
            binding.feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            binding.feelMoreEnergetic.setTypeface(null, Typeface.BOLD)


            binding.feelMoreEnergeticBottom.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.bodyConfidence.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.medicalAdvice.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)
            binding.physicalWeb.background = ContextCompat.getDrawable(requireContext(), ru.lannera.trainer.fit.R.drawable.unactive_onb_button)

            binding.feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.feelMoreEnergeticBottom.setTypeface(fontRegular)

            binding.bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.bodyConfidence.setTypeface(fontRegular)

            binding.medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.medicalAdvice.setTypeface(fontRegular)

            binding.physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
            binding.physicalWeb.setTypeface(fontRegular)

        }
        // Redraws the picked option when the view was recreated while count was kept.
        if (count > 0) view?.findViewById<View>(pickedId)?.callOnClick()
    }
}
