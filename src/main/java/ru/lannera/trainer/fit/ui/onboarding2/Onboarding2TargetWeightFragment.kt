/*
 * Reads a target weight typed into a text field and passes each whole-number value to the
 * activity-scoped Onboarding2ViewModel. It shows the already entered weight as a hint once that
 * step is complete. It switches the unit label between pounds and kilograms whenever the profile's
 * weight metric changes. Range checks only ever hide the error views, when the value is inside the
 * current unit's bounds. The Rx subscription made in onViewCreated is dropped in onDestroyView.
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
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.data.OnboardingValueField
import ru.lannera.trainer.fit.databinding.FragmentOnboarding2TargetWeightBinding
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class Onboarding2TargetWeightFragment : Hilt_Onboarding2TargetWeightFragment() {
    /**
     * Scoped to the activity, so the same view model instance is shared with the other fragments
     * it hosts.
     */
    private val viewModel: Onboarding2ViewModel by activityViewModels()
    private val binding by viewBinding(FragmentOnboarding2TargetWeightBinding::bind)
    private val disposable = CompositeDisposable()
    private var input = ""



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_onboarding2_target_weight, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chevronImageView.visibility = View.GONE

        // The chevron appears only when the weight step is a CompletedValue, whose value also
        // becomes the hint.
        viewModel.weightSignal.observe(viewLifecycleOwner) { field ->
            if (field is OnboardingValueField.CompletedValue) {
                binding.weightView.hint= "${field.value}"
                binding.weightView.visibility = View.VISIBLE
                binding.chevronImageView.visibility = View.VISIBLE
            } else {
                binding.chevronImageView.visibility = View.GONE
            }
        }

        binding.inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Empty or non-integer text returns here, so the toInt and !! calls below only run
                // on text that has already parsed as an Int.
                viewModel.validateAndSetTargetWeight( p0?.toString()?.toIntOrNull() ?: return)


                input= binding.inputView.text.toString()
                viewModel.targetWeightNew = input.toInt()
                // Hide the validation error once the value is inside the allowed range
                when (Profile.profile.weightMetrics){
                    // Pound bounds are 80 inclusive to 330 exclusive. For example, 150 hides both
                    // error views, while 330 leaves them as they were.
                    UserMetrics.IMPERIAL -> if (input.toIntOrNull()!! < 80 || input.toIntOrNull()!! >= 330) {

                    } else{
                        binding.entercorrect.visibility= View.INVISIBLE
                        binding.incorrect.visibility= View.INVISIBLE
                    }
                    // Kilogram bounds are 36 inclusive to 150 exclusive. For example, 36 hides the
                    // errors, while 150 leaves them unchanged.
                    UserMetrics.CI -> if (input.toIntOrNull()!! < 36 || input.toIntOrNull()!! >= 150) {

                    } else{
                        binding.entercorrect.visibility= View.INVISIBLE
                        binding.incorrect.visibility= View.INVISIBLE
                    }

                    else -> {}
                }



            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // Returning true consumes the Done action after hiding the keyboard. Any other action
        // returns false and keeps its default handling.
        binding.inputView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                HideKeyboard.hideKeyboard(binding.inputView)
                true
            } else {
                false
            }
        }

        if (viewModel.targetSignal.value == null)
            viewModel.targetSignal.value = null

        // Re-labels the unit on each emission of the profile's weight metric. Errors are
        // swallowed. This local shadows the field, hence the explicit this.disposable below.
        val disposable = Profile.profile.weightLiveMetrica
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(
                { t ->
                    updateMetrics(t)
                },
                { _ ->



                }
            )

        this.disposable += disposable

        // Sets the label at once from the current metric instead of waiting for the stream to
        // emit.
        updateMetrics(Profile.profile.weightMetrics)
        addSystemBottomPadding(view)
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable for the subscription added when the
        // view is created again.
        disposable.clear()
        super.onDestroyView()
    }

    override fun onStop() {
        binding.inputView.clearFocus()

        super.onStop()
    }

    /**
     * A null or any other metric leaves the label text unchanged.
     */
    private fun updateMetrics(t: UserMetrics?) {
        when (t) {

            UserMetrics.IMPERIAL -> {
                val suffixMetric = LocalizableString.getString(R.string.suffix_pounds)
                binding.weightText.text = suffixMetric

            }
            UserMetrics.CI ->  {
                val suffixMetric = LocalizableString.getString(R.string.suffix_kilograms)
                binding.weightText.text = suffixMetric
            }
            else -> {

            }
        }
    }
}
