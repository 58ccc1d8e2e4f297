/*
 * Onboarding screen that asks for the user's age and stores it in the Onboarding2ViewModel shared
 * with the host activity. Each text change is copied into `input`. Text that parses as a number is
 * passed to validateAndSetAge, and any other text sets ageSignal to null. Pressing Done compares
 * `input` with 12 to show or hide the two error labels, then hides the keyboard. The layout is
 * inflated in onCreateView, and the binding is only read from onViewCreated on.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.elrono.show.repository.util.addSystemBottomPadding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.FragmentOnboarding2AgeBinding
import ru.lannera.trainer.fit.utils.addSystemTopMargin
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class Onboarding2AgeFragment : Hilt_Onboarding2AgeFragment() {
    private val binding by viewBinding(FragmentOnboarding2AgeBinding::bind)
    private var input = ""
    /**
     * Scoped to the activity, so the age set here is seen by the other onboarding screens that use
     * the same view model.
     */
    private val viewModel by activityViewModels<Onboarding2ViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding2_age, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.textLabel.setText(LocalizableString.getString(R.string.label_how_old))
        binding.textLabel.addSystemTopMargin(
            resources.getDimensionPixelSize(
                R.dimen.onb_titles_margin_top
            )
        )
        // Seeds `input` from text already in the field, such as text restored after recreation, so
        // Done works before any typing.
        input = binding.inputView.text.toString()
        binding.inputView.doOnTextChanged { t, _, _, count ->
            input = t?.toString().orEmpty()
            t?.toString()?.toIntOrNull()?.let {
                viewModel.validateAndSetAge(it)
                // Only text that parses as an Int reaches here; other text clears the age below.
                input = binding.inputView.text.toString()
                // Typing only ever hides the error labels: "15" hides them, while "9" leaves them
                // as they were, and showing them is left to Done.
                if(input.toInt() >= 12){
                    binding.entercorrect.visibility = View.INVISIBLE
                    binding.incorrect.visibility = View.INVISIBLE
                }

            } ?: run { viewModel.ageSignal.value = null }
        }


        binding.inputView.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Input that is empty or not a number counts as too young, so the error labels
                // show and the keyboard is hidden.
                try {
                    if ((input.toIntOrNull() ?: 0) >= 12) {
                        binding.entercorrect.visibility = View.INVISIBLE
                        binding.incorrect.visibility = View.INVISIBLE
                    } else {
                        binding.entercorrect.visibility = View.VISIBLE
                        binding.incorrect.visibility = View.VISIBLE
                    }
                    HideKeyboard.hideKeyboard(binding.inputView)
                } catch (e: Exception) {

                }

                true // consume the enter
            } else {
                false // pass on to other listeners.
            }

        }

        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed.
        viewModel._showingSignal.onEach {
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        if (viewModel.ageSignal.value == null) viewModel.ageSignal.value = null

        // Pads the root view by the system bottom inset.
        view.addSystemBottomPadding()
    }

    override fun onResume() {

        super.onResume()
    }
}
