/*
 * Shows a welcome onboarding screen whose layout is passed to the generated Hilt base class, so no
 * onCreateView override is needed. It holds a view binding and the activity-scoped
 * Onboarding2ViewModel, the same instance other fragments of the host activity get through
 * activityViewModels.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.databinding.FragmentWelcomeAmericaBinding
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class Onboarding2WelcomeAmericaFragment :
    Hilt_Onboarding2WelcomeAmericaFragment(R.layout.fragment_welcome_america) {

    private val binding by viewBinding(FragmentWelcomeAmericaBinding::bind)

    private val viewModel by activityViewModels<Onboarding2ViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


}
