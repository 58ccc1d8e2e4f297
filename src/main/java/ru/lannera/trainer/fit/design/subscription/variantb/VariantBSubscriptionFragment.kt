/*
 * Hosts a subscription screen inflated from fragment_variant_b_subscription, with Hilt injecting
 * through the generated base class. The binding is taken from the already inflated view, and the
 * view model is fetched lazily on first use.
 */
package ru.lannera.trainer.fit.design.subscription.variantb

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.design.subscription.DesignSubscriptionViewModel
import ru.lannera.trainer.fit.design.subscription.R
import ru.lannera.trainer.fit.design.subscription.databinding.FragmentVariantBSubscriptionBinding
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class VariantBSubscriptionFragment :
    Hilt_VariantBSubscriptionFragment(R.layout.fragment_variant_b_subscription) {

    private val binding by viewBinding(FragmentVariantBSubscriptionBinding::bind)
    /**
     * viewModels() scopes this instance to the fragment, so it survives configuration changes.
     */
    private val viewModel: DesignSubscriptionViewModel by viewModels()

    private var subscriptionChoosed: Int = 3


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
