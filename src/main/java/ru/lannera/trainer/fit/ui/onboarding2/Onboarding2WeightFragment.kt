/*
 * Collects the user's body weight during onboarding, in kilograms or pounds depending on
 * Profile.profile.weightMetrics. Each text change is parsed and passed to the shared view model,
 * while empty or non-numeric text clears weightSignal instead. Range checks run in two places:
 * text changes can only hide the error labels, and the keyboard Done action can also show them.
 * The kg and lbs buttons write the unit to the profile, and a subscription to the profile's unit
 * stream rehighlights the buttons and converts the typed number into the newly selected unit.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.elrono.show.repository.util.addSystemBottomPadding
import com.elrono.show.repository.util.openKeyboard
import com.elrono.show.repository.util.toEditable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.databinding.FragmentOnboarding2WeightBinding
import ru.lannera.trainer.fit.serve.FusionMath
import ru.lannera.trainer.fit.utils.addSystemTopMargin
import ru.lannera.trainer.fit.utils.viewBinding
import kotlin.math.roundToInt

@AndroidEntryPoint
class Onboarding2WeightFragment :
    Hilt_Onboarding2WeightFragment() {

    private val binding by viewBinding(FragmentOnboarding2WeightBinding::bind)

    /**
     * Scoped to the host activity, so the weight value is shared with other fragments of that
     * activity that use Onboarding2ViewModel.
     */
    private val viewModel by activityViewModels<Onboarding2ViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the title and pushes it below the system bar by the onboarding title margin, then
        // wires the input listeners with this same binding.
        binding.also {
            it.textLabel.setText(
                LocalizableString.getString(
                    R.string.label_what_weight
                )
            )
            it.textLabel.addSystemTopMargin(
                resources.getDimensionPixelSize(R.dimen.onb_titles_margin_top)
            )
            setupInputListeners(it)
        }

        // Subscribing here ties the subscription to the view's lifetime, and onDestroyView clears
        // it.
        setupObserveDisposable()

        if (viewModel.weightSignal.value == null) {
            viewModel.weightSignal.value = null
        }

        addSystemBottomPadding(view)
    }

    private fun setupInputListeners(binding: FragmentOnboarding2WeightBinding) {
        // Shared by the TextWatcher and the editor-action listener, so the Done handler validates
        // the last captured text rather than reading the field again.
        var input = ""
        binding.inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // input always holds the current text; empty or non-numeric text clears the weight
                // in the view model and returns here.
                input = p0?.toString() ?: ""
                viewModel.validateAndSetWeight(input.toIntOrNull() ?: run {
                    viewModel.weightSignal.value = null
                    return
                })
                input = binding.inputView.text.toString()
                var inputweight = Profile.profile.weightMetrics
                when (inputweight) {
                    UserMetrics.CI -> {
                        // The upper bounds are exclusive, so kilograms accept 36 to 149 and "150"
                        // leaves any shown error in place. Out-of-range values do nothing here,
                        // and only the Done action makes the error visible.
                        if (input.toIntOrNull()!! >= 36 && input.toIntOrNull()!! < 150) {
                            binding.entercorrect.visibility = View.INVISIBLE
                            binding.incorrect.visibility = View.INVISIBLE
                        }
                    }

                    UserMetrics.IMPERIAL -> {
                        // Pounds accept 80 to 329, so "330" leaves the labels as they were.
                        if (input.toIntOrNull()!! >= 80 && input.toIntOrNull()!! < 330) {
                            binding.entercorrect.visibility = View.INVISIBLE
                            binding.incorrect.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // Returns true only for Done, which consumes the action after the keyboard is hidden.
        // Other actions fall through to default handling.
        binding.inputView.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The !! calls throw when input does not parse; the catch shows the error and lets
                // the handler still hide the keyboard and consume the action.
                try {
                    var inputweight = Profile.profile.weightMetrics
                    when (inputweight) {
                        UserMetrics.CI -> {
                            if (input.toIntOrNull()!! >= 36 && input.toIntOrNull()!! < 150) {
                                binding.entercorrect.visibility = View.INVISIBLE
                                binding.incorrect.visibility = View.INVISIBLE
                            } else {
                                // This is the kilogram prompt, and pounds use
                                // weightentercorrectlbs instead. Both units share the text of the
                                // second label.
                                binding.entercorrect.text =
                                    resources.getString(R.string.weightentercorrect)
                                binding.incorrect.text = resources.getString(R.string.incorrectweight)
                                binding.entercorrect.visibility = View.VISIBLE
                                binding.incorrect.visibility = View.VISIBLE
                            }
                        }

                        UserMetrics.IMPERIAL -> {
                            if (input.toIntOrNull()!! >= 80 && input.toIntOrNull()!! < 330) {
                                binding.entercorrect.visibility = View.INVISIBLE
                                binding.incorrect.visibility = View.INVISIBLE
                            } else {
                                binding.entercorrect.text =
                                    resources.getString(R.string.weightentercorrectlbs)
                                binding.incorrect.text = resources.getString(R.string.incorrectweight)
                                binding.entercorrect.visibility = View.VISIBLE
                                binding.incorrect.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                catch (e: Exception){
                    // Picks the prompt by the current unit as the branches above do, with any unit
                    // other than IMPERIAL shown as kilograms.
                    binding.entercorrect.text = resources.getString(
                        if (Profile.profile.weightMetrics == UserMetrics.IMPERIAL) R.string.weightentercorrectlbs
                        else R.string.weightentercorrect
                    )
                    binding.incorrect.text = resources.getString(R.string.incorrectweight)
                    binding.entercorrect.visibility = View.VISIBLE
                    binding.incorrect.visibility = View.VISIBLE
                }

                HideKeyboard.hideKeyboard(binding.inputView)
                true
            } else false
        }
    }

    private fun setupObserveDisposable() {
        // Both observeOn and subscribeOn use the main thread, so the handler can touch views
        // directly. The error callback is empty, so an error from the stream ends the subscription
        // without any visible effect.
        disposable += metricData
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ metric ->
            when (metric) {
                UserMetrics.CI -> {
                    highlightKg()
                    // Zero and unparsable text are left unchanged. Any other number is treated as
                    // pounds and replaced by the rounded kilogram value. Replacing the text fires
                    // onTextChanged, so the converted value also reaches the view model.
                    binding.inputView.text.toString().toIntOrNull()
                        ?.takeIf { it != 0 }?.also {
                            binding.inputView.text =
                                FusionMath.lbsToKg(it.toFloat()).roundToInt()
                                    .toString().toEditable()
                        }
                }

                UserMetrics.IMPERIAL -> {
                    highlightPounds()
                    // Mirror of the kilogram branch, treating the typed number as kilograms and
                    // converting it to rounded pounds.
                    binding.inputView.text.toString().toIntOrNull()
                        ?.takeIf { it != 0 }?.also {
                            binding.inputView.text =
                                FusionMath.kgToLbs(it.toFloat()).roundToInt()
                                    .toString().toEditable()
                        }
                }
            }
        }, { })

        // Sets the initial highlight from the stored unit, so it does not depend on whether
        // metricData emits when subscribed.
        when (Profile.profile.weightMetrics) {
            UserMetrics.CI -> highlightKg()
            UserMetrics.IMPERIAL -> highlightPounds()
        }

        // Hides the error labels, because a verdict made against the old unit's range no longer
        // applies, and swaps the button backgrounds. The bold typeface is left to highlightKg. The
        // unit is written only when it actually changes.
        binding.buttonKg.setOnClickListener {
            binding.entercorrect.visibility = View.INVISIBLE
            binding.incorrect.visibility = View.INVISIBLE

            binding.buttonPounds.background = resources.getDrawable(R.drawable.left_selector_text)
            binding.buttonKg.background = resources.getDrawable(R.drawable.red_gradient)
            if (Profile.profile.weightMetrics != UserMetrics.CI) {
                Profile.profile.weightMetrics = UserMetrics.CI
            }
        }

        // Mirror of the kilogram button, for pounds.
        binding.buttonPounds.setOnClickListener {
            binding.entercorrect.visibility = View.INVISIBLE
            binding.incorrect.visibility = View.INVISIBLE

            binding.buttonKg.background = resources.getDrawable(R.drawable.left_selector_text)
            binding.buttonPounds.background = resources.getDrawable(R.drawable.red_gradient)
            if (Profile.profile.weightMetrics != UserMetrics.IMPERIAL) {
                Profile.profile.weightMetrics = UserMetrics.IMPERIAL
            }
        }
    }

    private fun highlightPounds() {
        // Bold marks the selected unit, and the other button is reset to normal so only one of the
        // two is bold.
        binding.buttonPounds.setTypeface(null, android.graphics.Typeface.BOLD)
        binding.buttonKg.setTypeface(null, android.graphics.Typeface.NORMAL)
    }

    private fun highlightKg() {
        binding.buttonKg.setTypeface(null, android.graphics.Typeface.BOLD)
        binding.buttonPounds.setTypeface(null, android.graphics.Typeface.NORMAL)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_onboarding2_weight,
        container, false
    )

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the CompositeDisposable usable, because the fragment
        // instance outlives its view and subscribes again in the next onViewCreated.
        disposable.clear()
        super.onDestroyView()
    }

    /**
     * Read once when the fragment is constructed, so it keeps the stream object the profile held
     * at that moment.
     */
    private val metricData =
        Profile.profile.weightLiveMetrica

    private val disposable = CompositeDisposable()
    override fun onStart() {
        super.onStart()

        // Requests the keyboard for the weight field every time the fragment starts, including
        // when the user returns to the screen.
        openKeyboard(binding.inputView)
    }


}
