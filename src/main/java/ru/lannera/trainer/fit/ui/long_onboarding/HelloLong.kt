/*
 * Shows a greeting page that enables the shared continue signal and addresses the user by the name
 * stored in MMKV. The activity-scoped Onboarding2ViewModel carries that signal to the other
 * onboarding pages.
 */
package ru.lannera.trainer.fit.ui.long_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.elrono.show.repository.util.addSystemBottomPadding
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.databinding.FragmentHelloLongBinding
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2ViewModel
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class HelloLong : Hilt_HelloLong() {
    private val binding: FragmentHelloLongBinding by viewBinding(FragmentHelloLongBinding::bind)
    private val viewModel: Onboarding2ViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_hello_long, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addSystemBottomPadding()
        // This page asks for no input, so the shared button is enabled as soon as the view exists.
        viewModel.enabledButton.tryEmit(true)
    }

    override fun onResume() {
        super.onResume()
        // The name is read again on each resume, so a name saved on an earlier page appears. For
        // example, "Max" gives the greeting, a space and "Max!", and a missing key gives the
        // greeting followed by " !".
        binding.nameText.text =
            getString(R.string.nice_to_meet_you) + " " + SavedPreferences.mmkv.getString("userNameOnboarding", "") + "!"
    }

}
