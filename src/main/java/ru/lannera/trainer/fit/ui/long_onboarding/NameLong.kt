/*
 * Inflates its layout and titles it, then mirrors each edit of the name field in two places: the
 * trimmed text goes to MMKV and its emptiness goes to the button flow of the activity-scoped
 * Onboarding2ViewModel, which the other pages share.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import com.elrono.show.repository.util.addSystemBottomPadding
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.databinding.FragmentNameLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

/**
 * Asks for the user's name. The name is stored in MMKV under "userNameOnboarding", where HelloLong
 * and WinterPlanFragment read it, and continue is enabled only while the field is not blank.
 */
@AndroidEntryPoint
class NameLong : Hilt_NameLong() {
    /**
     * Binds to the view that onCreateView returns, so it can only be read from onViewCreated
     * onward.
     */
    private val binding: FragmentNameLongBinding by viewBinding(FragmentNameLongBinding::bind)
    private val viewModel: Onboarding2ViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_name_long, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addSystemBottomPadding()
        binding.textView32.text = getString(R.string.name_long_title)
        // Example: typing "  Ann " stores "Ann" and emits true, while typing only spaces stores an
        // empty string and emits false.
        binding.editTextTextPersonName.doOnTextChanged { text, _, _, _ ->
            val name = text?.toString()?.trim().orEmpty()
            SavedPreferences.mmkv.putString("userNameOnboarding", name)
            viewModel.enabledButton.tryEmit(name.isNotEmpty())
        }
    }

    override fun onResume() {
        super.onResume()
        // Another page may have left the shared flow at true, so this re-emit puts back this
        // page's own state when it returns to the front. isNotBlank gives the same answer as the
        // trimmed check in the listener.
        viewModel.enabledButton.tryEmit(binding.editTextTextPersonName.text.isNotBlank())
    }
}
