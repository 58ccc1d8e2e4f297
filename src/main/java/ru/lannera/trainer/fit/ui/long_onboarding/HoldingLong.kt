/*
 * Presents five goal options as toggle buttons, counts how many are picked, and keeps the shared
 * continue signal enabled only while at least one is picked. Each click handler flips its own
 * flag, moves count up or down by one, restyles its button and then calls enabledButtonFun. That
 * method turns count into true or false on the enabledButton flow of the activity-scoped
 * Onboarding2ViewModel. onResume pushes the same value again. Other onboarding pages such as
 * HelloLong write to that same flow, so this page must restate its own state whenever it becomes
 * visible.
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
import ru.lannera.trainer.fit.databinding.FragmentHoldingLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class HoldingLong : Hilt_HoldingLong() {
    private val binding: FragmentHoldingLongBinding by viewBinding(FragmentHoldingLongBinding::bind)
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    /**
     * Holds the number of flags below that are true, so it stays between 0 and 5. A handler only
     * increments when its flag goes from false to true and only decrements on the reverse.
     */
    private var count = 0

    /**
     * Each flag records whether its button currently shows the picked style. Its handler uses the
     * flag to decide which way to toggle.
     */
    private var loseWeightPicked = false
    private var bodyConfidencePicked = false
    private var physicalWebPicked = false
    private var medicalAdvicePicked = false
    private var feelMoreEnergeticPicked = false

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
        // The five handlers are identical apart from their flag and view. A change to one, such as
        // a new style, must be copied to the rest, or count and the visuals can drift apart.
        binding.loseWeight.setOnClickListener {
            if (!loseWeightPicked) {
                loseWeightPicked = true
                count++
                binding.loseWeight.background = ContextCompat.getDrawable(requireContext(), R.drawable.picked_button_long)
                binding.loseWeight.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                binding.loseWeight.setTypeface(null, Typeface.BOLD)
            } else {
                loseWeightPicked = false
                // This only runs when the flag was true, so count never drops below zero.
                count--
                binding.loseWeight.background = ContextCompat.getDrawable(requireContext(), R.drawable.unactive_onb_button)
                binding.loseWeight.setTextColor(ContextCompat.getColor(requireContext(), ru.lannera.trainer.fit.base.R.color.unactive_color))
                binding.loseWeight.setTypeface(null, Typeface.NORMAL)
            }
            // Runs after every toggle in either direction. For example, picking loseWeight and
            // medicalAdvice makes count 2 and emits true. Unpicking both brings it back to 0 and
            // emits false.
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
     * Maps count onto the shared flow: any positive count enables the button, and zero disables
     * it. Nothing here changes count.
     */
    fun enabledButtonFun() {
        // Проверяем, есть ли выбранные кнопки, и включаем или выключаем кнопку
        if (count > 0) {
            viewModel.enabledButton.tryEmit(true)
        } else {
            viewModel.enabledButton.tryEmit(false)
        }
    }

    /**
     * Without this call, the value last written by another page, such as true from HelloLong,
     * would remain while this page shows zero picks.
     */
    override fun onResume() {
        super.onResume()
        // Обновляем состояние кнопки на основе количества выбранных элементов
        enabledButtonFun()
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The viewBinding delegate binds FragmentHoldingLongBinding to this view, so it must stay
        // the fragment_holding_long layout.
        return inflater.inflate(R.layout.fragment_holding_long, container, false)
    }

}
