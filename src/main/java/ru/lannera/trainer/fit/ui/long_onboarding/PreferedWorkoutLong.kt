/*
 * Runs an onboarding screen where the user picks one of five option views, styling them as a
 * single-choice group and telling an activity-scoped view model whether the continue action may be
 * enabled. The only state kept here is count: onViewCreated clears it and every click sets it.
 * onResume first publishes the flag derived from count, then attaches the click listeners. Only
 * the fact that an option was picked is stored, not which one, so the highlight exists in the
 * views alone. Lifecycle order matters: onCreateView inflates the layout, onViewCreated pads it,
 * and onResume needs the bound views.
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
import ru.lannera.trainer.fit.databinding.FragmentPreferedWorkoutLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding
import ru.lannera.trainer.fit.R as AppR

class PreferedWorkoutLong : Fragment() {
    /**
     * bind attaches to an already inflated view instead of inflating one, so binding is usable
     * only after onCreateView has returned the layout and before the view is destroyed.
     */
    private val binding by viewBinding(FragmentPreferedWorkoutLongBinding::bind)

    /**
     * activityViewModels gives this fragment the instance owned by the hosting activity, the same
     * one any other fragment of that activity gets for this type. A flag emitted here therefore
     * reaches whichever screen observes enabledButton at activity scope.
     */
    private val viewModel by activityViewModels<Onboarding2ViewModel>()

    /**
     * 0 until any option is tapped, then 1. onViewCreated sets it back to 0, so a rebuilt view
     * whose options show no pick does not keep the button enabled.
     */
    private var count = 0

    /**
     * This runs before onResume for each newly created view, so the reset below always happens
     * before enabledButtonFun reads count.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The padding comes from a shared helper; which inset it uses is decided there.
        view.addSystemBottomPadding()
        // A new view starts with no option picked, so count starts over with it.
        count = 0
    }

    /**
     * Turns count into the flag: 0 emits false and any positive value emits true. For example,
     * tapping bodyConfidence sets count to 1; after the user leaves and returns with the same
     * view, onResume calls this again and emits true. If the view was rebuilt, onViewCreated has
     * set count to 0, so false is emitted.
     */
    fun enabledButtonFun(){
        if(count>0){
            // The result of tryEmit is not checked here, so whether the value is delivered depends
            // on how enabledButton is set up in the view model.
            viewModel.enabledButton.tryEmit(true)
        }else{
            viewModel.enabledButton.tryEmit(false)
        }
    }


    /**
     * Listeners are attached on every resume. setOnClickListener replaces a view's previous
     * listener, so returning to the screen does not stack duplicate handlers.
     */
    override fun onResume() {
        super.onResume()
        // This is called before the listeners are attached, so the flag reflects a pick made
        // before the user left the screen rather than waiting for a new tap.
        enabledButtonFun()
        // Loaded once per resume and captured by all five listeners for the inactive style. Font
        // and color resources come from the base module's R, while drawables and the layout come
        // from the app's R, imported as AppR.
        val font1 = ResourcesCompat.getFont(requireContext(), R.font.inter_regular)
        // Each option highlights itself in bold and resets the other options to the inactive style
        with(binding) {
            // Each of the five handlers follows the same pattern: mark the view picked, then reset
            // exactly the other four. Adding or removing an option means editing all five handlers
            // plus the new one.
            feelMoreEnergeticBottom.setOnClickListener {
                // Nothing sets count back to 0 except onViewCreated, so once an option is chosen
                // there is no way to unpick all of them.
                count = 1
                viewModel.enabledButton.tryEmit(true)
                feelMoreEnergeticBottom.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.picked_button_long)
                feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                // The null family makes this the platform default typeface in bold, not a bold
                // version of inter_regular. The inactive reset assigns font1, so moving the pick
                // to another option restores the regular font.
                feelMoreEnergeticBottom.setTypeface(null,Typeface.BOLD)
                bodyConfidence.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                physicalWeb.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                medicalAdvice.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                feelMoreEnergetic.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)


                bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                bodyConfidence.typeface = font1

                physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                physicalWeb.typeface = font1

                medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                medicalAdvice.typeface = font1

                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergetic.typeface = font1

            }

            bodyConfidence.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)
                bodyConfidence.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.picked_button_long)
                bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                bodyConfidence.setTypeface(null,Typeface.BOLD)
                feelMoreEnergeticBottom.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                physicalWeb.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                medicalAdvice.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                feelMoreEnergetic.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)


                feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergeticBottom.typeface = font1

                physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                physicalWeb.typeface = font1

                medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                medicalAdvice.typeface = font1

                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergetic.typeface = font1

            }

            physicalWeb.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)
                physicalWeb.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.picked_button_long)
                physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                physicalWeb.setTypeface(null,Typeface.BOLD)
                feelMoreEnergeticBottom.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                bodyConfidence.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                medicalAdvice.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                feelMoreEnergetic.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)


                feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergeticBottom.typeface = font1

                bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                bodyConfidence.typeface = font1

                medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                medicalAdvice.typeface = font1

                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergetic.typeface = font1

            }

            medicalAdvice.setOnClickListener {
                count = 1
                viewModel.enabledButton.tryEmit(true)
                medicalAdvice.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.picked_button_long)
                medicalAdvice.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                medicalAdvice.setTypeface(null,Typeface.BOLD)
                feelMoreEnergeticBottom.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                bodyConfidence.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                feelMoreEnergetic.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                physicalWeb.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)


                feelMoreEnergeticBottom.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergeticBottom.typeface = font1

                bodyConfidence.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                bodyConfidence.typeface = font1

                physicalWeb.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                physicalWeb.typeface = font1

                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), R.color.unactive_color))
                feelMoreEnergetic.typeface = font1
            }

            feelMoreEnergetic.setOnClickListener {
                count = 1
                // This is the same emission as the other handlers: any pick, whichever option it
                // is, enables the continue action.
                viewModel.enabledButton.tryEmit(true)
                feelMoreEnergetic.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.picked_button_long)
                feelMoreEnergetic.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                feelMoreEnergetic.setTypeface(null,Typeface.BOLD)
                feelMoreEnergeticBottom.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                bodyConfidence.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                medicalAdvice.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)
                physicalWeb.background =
                    ContextCompat.getDrawable(requireContext(), AppR.drawable.unactive_onb_button)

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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        return inflater.inflate(AppR.layout.fragment_prefered_workout_long, container, false)
    }
}
