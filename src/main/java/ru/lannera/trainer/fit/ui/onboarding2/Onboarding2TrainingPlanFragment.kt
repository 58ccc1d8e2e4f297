/*
 * Shows the last onboarding summary: the chosen fitness level with a session length and weekly
 * workout count, a plan that moves from the current weight to the target weight, and which body
 * areas were picked. The data comes from the activity-scoped Onboarding2ViewModel and the global
 * Profile. onResume redraws all of it each time the screen comes back to the foreground. The
 * binding exists only between onCreateView and onDestroyView, so all drawing must happen inside
 * that window. The plan button calls WearableHelper.submitSetup and then navigates back.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import java.util.Locale
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.data.OnboardingValueField
import ru.lannera.trainer.fit.databinding.FragmentOnboarding2TrainingPlanBinding
import ru.lannera.trainer.fit.serve.wear.WearableHelper

class Onboarding2TrainingPlanFragment : Fragment() {

    private var _binding: FragmentOnboarding2TrainingPlanBinding? = null
    /**
     * Scoped to the host activity, so the same model instance is shared with any other fragment of
     * that activity that uses activityViewModels.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()

    /**
     * Both weights start at 0.0 and are set only in onResume, so the plan is worked out from zero
     * until a value arrives.
     */
    private var weight = 0.0
    private var targetweight = 0.0
    /**
     * time, difference and kgPerWeek are scratch values recomputed on every onResume; kgPerWeek
     * holds the rate in whichever unit weightKg names.
     */
    private var time = 0
    private var difference = 0.0
    private var kgPerWeek = 0.0
    /**
     * Suffix appended to every weight label. onResume replaces it with a space plus the kg or lbs
     * string; for any other metric it keeps this default, which has no leading space, so the kg
     * check below fails and the 11 cut-off is used.
     */
    private var weightKg = "kg"

    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentOnboarding2TrainingPlanBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentOnboarding2TrainingPlanBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The profile flag is reset and the setup is sent while the fragment is attached, because
        // requireContext throws after detachment; back navigation comes last and does nothing if
        // activity is null.
        binding.getPlan.setOnClickListener {
            Profile.profile.setInitializeCompleted(false)
            WearableHelper.submitSetup(requireContext())
            activity?.onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()
        if (Profile.profile.weightMetrics == UserMetrics.CI) {
            weightKg = " ${resources.getString(R.string.kg)}"
        }
        if (Profile.profile.weightMetrics == UserMetrics.IMPERIAL) {
            weightKg = " ${resources.getString(R.string.lbs)}"
        }
        // onResume can run many times for one view, so the old observers are removed first;
        // otherwise each resume would stack another callback on the same signal.
        viewModel.weightSignal.removeObservers(viewLifecycleOwner)
        // The callback only stores the value; a weight that arrives after the code below has run
        // is used at the next onResume and redraws nothing now.
        viewModel.weightSignal.observe(viewLifecycleOwner) { field ->
            if (field is OnboardingValueField.CompletedValue) {
                this.weight = field.value.toDouble()
            }
        }
        // targetWeightNew sets the target and the goal label before the observer can replace the
        // field; goalLabel is not updated again if targetweight changes later.
        targetweight = viewModel.targetWeightNew.toDouble()
        binding.goalLabel.text = targetweight.toString()
        viewModel.targetSignal.removeObservers(viewLifecycleOwner)
        viewModel.targetSignal.observe(viewLifecycleOwner) { field ->
            if (field is OnboardingValueField.CompletedValue) {
                this.targetweight = field.value.toDouble()
            }
        }

       // Levels 0, 1 and 2 add 20, 40 or 60 minutes to a tenth of the truncated weight, using
       // integer division: 75.9 becomes 75, and 75 / 10 is 7, so beginner shows 27 mins and 2
       // workouts per week. A null or other level leaves these three labels unchanged.
       when (viewModel.levelSignal.value) {
           0 -> {
               binding.textView3.text =
                   "${resources.getString(R.string.level_label)} ${resources.getString(R.string.level_beginer)} ${resources.getString(R.string.level)}"
               this.time = (this.weight.toInt() / 10) + 20
               binding.durationLabel.text =
                   "${this.time} ${resources.getString(R.string.mins)}"
               binding.workoutsLabel.text =
                   "2/${resources.getString(R.string.week).uppercase(Locale.getDefault())}"
           }
           1 -> {
               binding.textView3.text =
                   "${resources.getString(R.string.level_label)} ${resources.getString(R.string.level_medium)} ${resources.getString(R.string.level)}"
               this.time = (this.weight.toInt() / 10) + 40
               binding.durationLabel.text =
                   "${this.time} ${resources.getString(R.string.mins)}"
               binding.workoutsLabel.text =
                   "3/${resources.getString(R.string.week).uppercase(Locale.getDefault())}"
           }
           2 -> {
               binding.textView3.text =
                   "${resources.getString(R.string.level_label)} ${resources.getString(R.string.level_pro)} ${resources.getString(R.string.level)}"
               this.time = (this.weight.toInt() / 10) + 60
               binding.durationLabel.text =
                   "${this.time} ${resources.getString(R.string.mins)}"
               binding.workoutsLabel.text =
                   "4/${resources.getString(R.string.week).uppercase(Locale.getDefault())}"
           }
       }

        // The unit sets the cut-off between monthly and weekly display: 5 for kg, 11 otherwise.
        // The gap is always divided by four. For example, kg 80 to 70 gives a difference of 10,
        // which is above 5, so the label reads -2.5 kg per month with month captions; 72 to 70
        // gives -0.5 kg per week. Equal weights match neither branch and leave these labels
        // untouched.
        if (weightKg == " ${resources.getString(R.string.kg)}") {
            // Loss layout: weightStart is hidden, kgPerWeek shows the negative rate, targetWeight
            // shows the goal and weightText shows the current weight.
            if (this.weight > this.targetweight) {
                binding.dailyCaloriesLabel.text =
                    "${resources.getString(R.string.kcalminus)}"
                binding.textView4.text =
                    "${resources.getString(R.string.result_strings)} ${resources.getString(R.string.result_weight)}"
                difference = this.weight - this.targetweight
                kgPerWeek = difference / 4

                binding.weightStart.visibility = View.INVISIBLE
                if (difference > 5) {
                    binding.week1.text =
                        "${resources.getString(R.string.month)} ${1}"
                    binding.week2.text =
                        "${resources.getString(R.string.month)} ${2}"
                    binding.kgPerWeek.text =
                        "-${kgPerWeek}${weightKg} ${resources.getString(R.string.per_month)}"
                    binding.week1.text =
                        "${resources.getString(R.string.month)} ${1}"
                    binding.week2.text =
                        "${resources.getString(R.string.month)} ${2}"
                } else if (difference <= 5) {
                    binding.week1.text =
                        "${resources.getString(R.string.week)} ${1}"
                    binding.week2.text =
                        "${resources.getString(R.string.week)} ${2}"
                    binding.kgPerWeek.text =
                        "-${kgPerWeek}${weightKg} ${resources.getString(R.string.per_week)}"
                }
                binding.targetWeight.text =
                    "${this.targetweight}${weightKg}"
                binding.weightText.text =
                    "${this.weight}${weightKg}"
            }
            // The gain layout gives the same views other roles: targetWeight is hidden, weightText
            // carries the positive rate, weightStart shows the current weight and kgPerWeek shows
            // the goal, over the weight_plus_bg image.
            if (this.weight < this.targetweight) {
                binding.dailyCaloriesLabel.text =
                    "${resources.getString(R.string.kcalplus)}"
                binding.textView4.text =
                    "${resources.getString(R.string.result_strings)} ${resources.getString(R.string.result_muscle_gain)}"
                binding.imageView9.setImageResource(R.drawable.weight_plus_bg)
                binding.targetWeight.visibility = View.INVISIBLE
                difference = this.targetweight - this.weight
                kgPerWeek = difference / 4

                binding.targetWeight.text =
                    "${this.targetweight}${weightKg}"
                if (difference > 5) {
                    binding.week1.text =
                        "${resources.getString(R.string.month)} ${1}"
                    binding.week2.text =
                        "${resources.getString(R.string.month)} ${2}"
                    binding.weightText.text =
                        "+${kgPerWeek}${weightKg} ${resources.getString(R.string.per_month)}"
                } else if (difference <= 5) {
                    binding.week1.text =
                        "${resources.getString(R.string.week)} ${1}"
                    binding.week2.text =
                        "${resources.getString(R.string.week)} ${2}"
                    binding.weightText.text =
                        "+${kgPerWeek}${weightKg} ${resources.getString(R.string.per_week)}"
                }
                binding.weightStart.text =
                    "${this.weight}${weightKg}"
                binding.kgPerWeek.text =
                    "${this.targetweight}${weightKg}"
            }
        } else {
            // Same two layouts as the kg branch, with only the cut-off changed to 11; for example,
            // 200 to 180 lbs gives 20, which is above 11, so the label reads -5.0 lbs per month.
            if (this.weight > this.targetweight) {
                binding.dailyCaloriesLabel.text =
                    "${resources.getString(R.string.kcalminus)}"
                binding.textView4.text =
                    "${resources.getString(R.string.result_strings)} ${resources.getString(R.string.result_weight)}"
                difference = this.weight - this.targetweight
                kgPerWeek = difference / 4

                binding.weightStart.visibility = View.INVISIBLE
                if (difference > 11) {
                    binding.week1.text =
                        "${resources.getString(R.string.month)} ${1}"
                    binding.week2.text =
                        "${resources.getString(R.string.month)} ${2}"
                    binding.kgPerWeek.text =
                        "-${kgPerWeek}${weightKg} ${resources.getString(R.string.per_month)}"
                    binding.week1.text =
                        "${resources.getString(R.string.month)} ${1}"
                    binding.week2.text =
                        "${resources.getString(R.string.month)} ${2}"
                } else if (difference <= 11) {
                    binding.week1.text =
                        "${resources.getString(R.string.week)} ${1}"
                    binding.week2.text =
                        "${resources.getString(R.string.week)} ${2}"
                    binding.kgPerWeek.text =
                        "-${kgPerWeek}${weightKg} ${resources.getString(R.string.per_week)}"
                }
                binding.targetWeight.text =
                    "${this.targetweight}${weightKg}"
                binding.weightText.text =
                    "${this.weight}${weightKg}"
            }
            // For example, 150 to 158 gives 8, which is not above 11, so weightText reads +2.0 lbs
            // per week.
            if (this.weight < this.targetweight) {
                binding.dailyCaloriesLabel.text =
                    "${resources.getString(R.string.kcalplus)}"
                binding.textView4.text =
                    "${resources.getString(R.string.result_strings)} ${resources.getString(R.string.result_muscle_gain)}"
                binding.imageView9.setImageResource(R.drawable.weight_plus_bg)
                binding.targetWeight.visibility = View.INVISIBLE
                difference = this.targetweight - this.weight
                kgPerWeek = difference / 4

                binding.targetWeight.text =
                    "${this.targetweight}${weightKg}"
                if (difference > 11) {
                    binding.week1.text =
                        "${resources.getString(R.string.month)} ${1}"
                    binding.week2.text =
                        "${resources.getString(R.string.month)} ${2}"
                    binding.weightText.text =
                        "+${kgPerWeek}${weightKg} ${resources.getString(R.string.per_month)}"
                } else if (difference <= 11) {
                    binding.week1.text =
                        "${resources.getString(R.string.week)} ${1}"
                    binding.week2.text =
                        "${resources.getString(R.string.week)} ${2}"
                    binding.weightText.text =
                        "+${kgPerWeek}${weightKg} ${resources.getString(R.string.per_week)}"
                }
                binding.weightStart.text =
                    "${this.weight}${weightKg}"
                binding.kgPerWeek.text =
                    "${this.targetweight}${weightKg}"
            }
        }

        // Each of the five body-part flags picks a background: true uses red_gradient, while false
        // or an unset null uses left_selector_text.
        if(viewModel.choosedArm.value == true) {
            binding.armslayout.background = resources.getDrawable(R.drawable.red_gradient)
        } else {
            binding.armslayout.background = resources.getDrawable(R.drawable.left_selector_text)
        }

        if(viewModel.choosedAbs.value == true) {
            binding.absLayout.background = resources.getDrawable(R.drawable.red_gradient)
        } else {
            binding.absLayout.background = resources.getDrawable(R.drawable.left_selector_text)
        }

        if(viewModel.choosedChest.value == true) {
            binding.chestlayout.background = resources.getDrawable(R.drawable.red_gradient)
        } else {
            binding.chestlayout.background = resources.getDrawable(R.drawable.left_selector_text)
        }

        if(viewModel.choosedLeg.value == true) {
            binding.legsLayout.background = resources.getDrawable(R.drawable.red_gradient)
        } else {
            binding.legsLayout.background = resources.getDrawable(R.drawable.left_selector_text)
        }

        if(viewModel.choosedBut.value == true) {
            binding.buttLayout.background = resources.getDrawable(R.drawable.red_gradient)
        } else {
            binding.buttLayout.background = resources.getDrawable(R.drawable.left_selector_text)
        }

    }
}
