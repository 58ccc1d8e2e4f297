/*
 * Shows five body-area toggles during onboarding and lets the user continue only while at least
 * one is switched on. Each toggle's listener saves its state as a boolean in the "TABLE"
 * preferences, shows or hides the matching zone view, and adjusts a shared counter. The counter
 * decides whether the continue button is enabled and which background it shows. Pressing continue
 * emits ANIMATING to a subject on the activity-scoped Onboarding2ViewModel.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.databinding.FragmentWinterAreasBinding
import ru.lannera.trainer.fit.utils.viewBinding

class WinterAreasFragment : Fragment() {

    /**
     * Binds to the view inflated in onCreateView, so it is usable only between onViewCreated and
     * the view's destruction.
     */
    private val binding by viewBinding(FragmentWinterAreasBinding::bind)
    /**
     * Scoped to the host activity, so the same instance and its goNextSubject are shared with
     * other fragments of that activity.
     */
    private val viewModel by activityViewModels<Onboarding2ViewModel>()
    /**
     * Created on first use, which happens inside a toggle listener, so requireActivity() runs only
     * while the fragment is attached.
     */
    private val pref by lazy {
        requireActivity().getSharedPreferences(
            "TABLE",
            Context.MODE_PRIVATE
        )
    }
    /**
     * Number of toggles switched on since the current view was created; its sign alone drives the
     * continue button's state.
     */
    private var count = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_winter_areas, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on every new view because the fragment instance can outlive its view. Values
        // already saved in pref are not read back into the count.
        count = 0

        binding.winterButtonContinue.setOnClickListener {
            // Only emits the step; moving to the next screen is left to whatever observes
            // goNextSubject.
            viewModel.goNextSubject.onNext(Onboarding2View.ANIMATING)
        }

        // Same pattern for all five toggles: the key matches the area and is written with apply(),
        // which saves without blocking the UI thread.
        binding.abs.setOnCheckedChangeListener { _, b ->
            if (b) {
                pref.edit().putBoolean("abs", true).apply()
                count++
                binding.absZone.visibility = View.VISIBLE
            } else {
                pref.edit().putBoolean("abs", false).apply()
                count--
                binding.absZone.visibility = View.GONE
            }

            // Example: turning on abs and then legs gives count 2 and enables the button. Turning
            // off abs leaves 1, still enabled. Turning off legs gives 0, which disables the button
            // and shows the inactive background.
            if (count > 0) {
                binding.winterButtonContinue.isEnabled = true
                binding.winterButtonContinue.background = requireActivity().getDrawable(R.drawable.winter_button)
            } else {
                binding.winterButtonContinue.isEnabled = false
                binding.winterButtonContinue.background = requireActivity().getDrawable(R.drawable.unactive_onboarding_button)
            }
        }

        // Stored under "arm", while the zone view it controls is armsZone.
        binding.arm.setOnCheckedChangeListener { _, b ->
            if (b) {
                pref.edit().putBoolean("arm", true).apply()
                count++
                binding.armsZone.visibility = View.VISIBLE
            } else {
                pref.edit().putBoolean("arm", false).apply()
                count--
                binding.armsZone.visibility = View.GONE
            }

            if (count > 0) {
                binding.winterButtonContinue.isEnabled = true
                binding.winterButtonContinue.background = requireActivity().getDrawable(R.drawable.winter_button)
            } else {
                binding.winterButtonContinue.isEnabled = false
                binding.winterButtonContinue.background = requireActivity().getDrawable(R.drawable.unactive_onboarding_button)
            }
        }

        // Toggles the "buttocks" key and buttocksZone, and updates the button the same way.
        binding.buttocks.setOnCheckedChangeListener { _, b ->
            if (b) {
                pref.edit().putBoolean("buttocks", true).apply()
                count++
                binding.buttocksZone.visibility = View.VISIBLE
            } else {
                pref.edit().putBoolean("buttocks", false).apply()
                count--
                binding.buttocksZone.visibility = View.GONE
            }

            if (count > 0) {
                binding.winterButtonContinue.isEnabled = true
                binding.winterButtonContinue.background = requireActivity().getDrawable(R.drawable.winter_button)
            } else {
                binding.winterButtonContinue.isEnabled = false
                binding.winterButtonContinue.background = requireActivity().getDrawable(R.drawable.unactive_onboarding_button)
            }
        }

        // Toggles the "chest" key and chestZone, and updates the button the same way.
        binding.chest.setOnCheckedChangeListener { _, b ->
            if (b) {
                pref.edit().putBoolean("chest", true).apply()
                count++
                binding.chestZone.visibility = View.VISIBLE
            } else {
                pref.edit().putBoolean("chest", false).apply()
                count--
                binding.chestZone.visibility = View.GONE
            }

            if (count > 0) {
                binding.winterButtonContinue.isEnabled = true
                binding.winterButtonContinue.background = requireActivity().getDrawable(R.drawable.winter_button)
            } else {
                binding.winterButtonContinue.isEnabled = false
                binding.winterButtonContinue.background = requireActivity().getDrawable(R.drawable.unactive_onboarding_button)
            }
        }

        // Toggles the "legs" key and legsZone. Like the others, it changes count by one for each
        // checked-state change.
        binding.legs.setOnCheckedChangeListener { _, b ->
            if (b) {
                pref.edit().putBoolean("legs", true).apply()
                count++
                binding.legsZone.visibility = View.VISIBLE
            } else {
                pref.edit().putBoolean("legs", false).apply()
                count--
                binding.legsZone.visibility = View.GONE
            }

            if (count > 0) {
                binding.winterButtonContinue.isEnabled = true
                binding.winterButtonContinue.background = requireActivity().getDrawable(R.drawable.winter_button)
            } else {
                binding.winterButtonContinue.isEnabled = false
                binding.winterButtonContinue.background = requireActivity().getDrawable(R.drawable.unactive_onboarding_button)
            }
        }
    }


}
