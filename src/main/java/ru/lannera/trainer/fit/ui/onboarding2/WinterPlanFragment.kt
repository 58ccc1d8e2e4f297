/*
 * Builds an onboarding summary of the user's plan from answers stored earlier, and rebuilds it on
 * every resume. It reads the user name and body-zone flags from MMKV, and the current and target
 * weights from the "TABLE" SharedPreferences. From these it fills the header, the zone list with
 * its duration, the weight bubbles, a water goal and a calorie text. Comparing the two weights
 * picks which bubble pair and plan image are shown. Continue calls setInitializeCompleted(false),
 * then WearableHelper.submitSetup, starts MainActivity and finishes the host activity.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.databinding.FragmentWinterPlanBinding
import ru.lannera.trainer.fit.serve.wear.WearableHelper
import ru.lannera.trainer.fit.ui.main.MainActivity
import ru.lannera.trainer.fit.utils.viewBinding

class WinterPlanFragment : Fragment() {
    /**
     * Total session minutes: 15 per selected zone, reset to 0 at the start of each onResume.
     */
    private var count = 0
    private var _zones = ""
    /**
     * The binding is made with FragmentWinterPlanBinding::bind over the view returned by
     * onCreateView, so it is only usable while that view exists.
     */
    private val binding by viewBinding(FragmentWinterPlanBinding::bind)
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    /**
     * Lazy and built from requireActivity, so the first read must happen while the fragment is
     * attached, as it does in onResume.
     */
    private val pref by lazy {
        requireActivity().getSharedPreferences("TABLE", Context.MODE_PRIVATE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout inflated here must be fragment_winter_plan, because the binding delegate
        // binds this view with FragmentWinterPlanBinding.
        return inflater.inflate(R.layout.fragment_winter_plan, container, false)
    }

    override fun onResume() {
        super.onResume()

        // With the empty default, textView179 starts with a lone space and the header gets no bold
        // part.
        val userName = SavedPreferences.mmkv.getString("userNameOnboarding", "")

        val boldTypeface = ResourcesCompat.getFont(requireContext(), ru.lannera.trainer.fit.base.R.font.inter_bold)

        binding.textView179.text = "$userName ${getString(R.string.look_what_you_get)}"

        // Formatear el texto con negrita
        val spannableString = SpannableStringBuilder()

        // Añadir la primera parte en negrita
        if (userName?.isNotEmpty() == true) {
            spannableString.append(userName)
            // The loaded font only decides whether the span is set; the span itself is
            // StyleSpan(BOLD) over indices 0 until the name length, so a 4-letter name bolds
            // characters 0 to 3.
            boldTypeface?.let { bold ->
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    userName.length,
                    0
                )
            }
        }

        // Añadir la segunda parte
        spannableString.append(", ${getString(R.string.your_personal_plan_is_ready)}")
        binding.headerLabel.text = spannableString



        // Rebuilt on every resume so returning to the screen doesn't repeat zones
        _zones = ""
        count = 0

        // Each set flag appends its label plus a space and adds 15 minutes; legs and chest give
        // "Legs Chest " and "30 min", and no flags give "" and "0 min".
        if (SavedPreferences.mmkv.getBoolean("legsOnb", false)) {
            _zones = _zones + getString(R.string.legs) + " "
            count = count + 15
        }
        if (SavedPreferences.mmkv.getBoolean("absOnb", false)) {
            _zones = _zones + getString(R.string.abs) + " "
            count = count + 15
        }
        if (SavedPreferences.mmkv.getBoolean("armOnb", false)) {
            _zones = _zones + getString(R.string.arms) + " "
            count = count + 15
        }
        if (SavedPreferences.mmkv.getBoolean("buttocksOnb", false)) {
            _zones = _zones + getString(R.string.buttocks) + " "
            count = count + 15
        }
        if (SavedPreferences.mmkv.getBoolean("chestOnb", false)) {
            _zones = _zones + getString(R.string.chest) + " "
            count = count + 15
        }

        binding.problemAreas.text = _zones
        binding.duration.text = "$count min"

        // The result is half the current weight in kilograms, truncated to an Int; any metric
        // other than CI or IMPERIAL gives 0.
        val weight: Int = when (Profile.profile.weightMetrics) {
            UserMetrics.CI -> {
                binding.textWhiteCloud.text =
                    "${pref.getInt("currentWeight", 0)}${getString(R.string.kg)}"
                binding.textGreenCloud.text =
                    "${pref.getInt("targetWeight", 0)}${getString(R.string.kg)}"
                binding.textWhiteCloudMore.text =
                    "${pref.getInt("currentWeight", 0)}${getString(R.string.kg)}"
                binding.textGreenCloudMore.text =
                    "${pref.getInt("targetWeight", 0)}${getString(R.string.kg)}"
                // Example: 70 kg gives 35, so the water goal is 1050 ml.
                pref.getInt("currentWeight", 0) / 2
            }

            // Example: 180 lb × 0.45359237 = 81.65 kg, halved to 40.82 and truncated to 40, giving
            // 1200 ml.
            UserMetrics.IMPERIAL -> {
                binding.textWhiteCloud.text =
                    "${pref.getInt("currentWeight", 0)}${getString(R.string.lb)}"
                binding.textGreenCloud.text =
                    "${pref.getInt("targetWeight", 0)}${getString(R.string.lb)}"
                binding.textWhiteCloudMore.text =
                    "${pref.getInt("currentWeight", 0)}${getString(R.string.lb)}"
                binding.textGreenCloudMore.text =
                    "${pref.getInt("targetWeight", 0)}${getString(R.string.lb)}"
                (pref.getInt("currentWeight", 0) * 0.45359237 / 2).toInt()
            }

            else -> 0
        }
        // 30 times half the weight is 15 ml per kilogram of current weight.
        val mlWater = 30 * weight
        binding.waterMl.text = "$mlWater ml"
        // The listener is set again on every resume, replacing the previous one.
        binding.winterButtonContinue.setOnClickListener {
            Profile.profile.setInitializeCompleted(false)
            WearableHelper.submitSetup(requireContext())
            startActivity(Intent(requireContext(), MainActivity::class.java))
            activity?.finish()
        }

        // The comparison is strict, so equal weights, including both defaulting to 0, take the
        // else branch with the "More" bubbles and the higher calorie string.
        if (pref.getInt("currentWeight", 0) > pref.getInt("targetWeight", 0)) {
            binding.dailyCalories.text = getString(R.string._1745_kcal)
            binding.imageView11.setImageResource(R.drawable.plan_4_weeks)
            binding.greenCloud.visibility = View.VISIBLE
            binding.textGreenCloud.visibility = View.VISIBLE
            binding.greenCloudMore.visibility = View.INVISIBLE
            binding.textGreenCloudMore.visibility = View.INVISIBLE
            binding.whiteCloud.visibility = View.VISIBLE
            binding.textWhiteCloud.visibility = View.VISIBLE
            binding.whiteCloudMore.visibility = View.INVISIBLE
            binding.textWhiteCloudMore.visibility = View.INVISIBLE
        } else {
            binding.imageView11.setImageResource(R.drawable.weight_more)
            binding.dailyCalories.text = getString(R.string._1945_kcal)
            binding.greenCloud.visibility = View.INVISIBLE
            binding.textGreenCloud.visibility = View.INVISIBLE
            binding.greenCloudMore.visibility = View.VISIBLE
            binding.textGreenCloudMore.visibility = View.VISIBLE
            binding.whiteCloud.visibility = View.INVISIBLE
            binding.textWhiteCloud.visibility = View.INVISIBLE
            binding.whiteCloudMore.visibility = View.VISIBLE
            binding.textWhiteCloudMore.visibility = View.VISIBLE
        }
    }
}
