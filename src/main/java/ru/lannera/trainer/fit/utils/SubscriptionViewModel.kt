/*
 * Holds the subscription screen state. On construction it publishes one default fragment through a
 * state flow. It forwards analytics events to the injected module and reads subscription status
 * from the purchase service.
 */
package ru.lannera.trainer.fit.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import ru.lannera.trainer.fit.design.subscription.variantb.VariantBSubscriptionFragment
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.event.EventPrototypeInterface
import ru.lannera.trainer.fit.subscription.PurchaseService

class SubscriptionViewModel @Inject constructor(
    private val purchaseService: PurchaseService,
    private val eventFacade: AnalyticsModule,
    private val userService: PurchaseService
) : ViewModel() {

    val currentView = MutableStateFlow<Fragment?>(null)

    init {
        currentView.value = getDefaultSubView()
    }

    private fun getDefaultSubView() : Fragment {
        return VariantBSubscriptionFragment()
    }

    fun logEvent(event: EventPrototypeInterface) {
        eventFacade.logEvent(event)
    }

    fun isSubscribed(): Boolean {
        // Throws if the service's current value is null or not a Boolean, so call it only once
        // that value is set.
        return userService.isSubscribed.value as Boolean
    }
}
