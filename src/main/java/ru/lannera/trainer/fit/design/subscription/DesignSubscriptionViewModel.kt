/*
 * Supplies the subscription screen with paywall data and starts purchases through PurchaseService,
 * and forwards analytics events to AnalyticsModule. Each purchase call first fetches its paywall
 * by key and then buys one product from it, so every purchase makes a fresh paywall request.
 * currentView holds the fragment to show and is set once, at construction.
 */
package ru.lannera.trainer.fit.design.subscription

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import ru.lannera.trainer.fit.design.subscription.variantb.VariantBSubscriptionFragment
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.event.EventPrototypeInterface
import ru.lannera.trainer.fit.subscription.PaywallDto
import ru.lannera.trainer.fit.subscription.PurchaseService

class DesignSubscriptionViewModel @Inject constructor(
    private val purchaseService: PurchaseService,
    private val eventFacade: AnalyticsModule
) : ViewModel() {

    /**
     * Index into the trial paywall's product list; 0 picks the first product.
     */
    val weeklySubscriptionChoosed: Int = 0
    /**
     * The getter builds a new fragment on every read; init reads it once.
     */
    private val defaultSubView: Fragment
        get() = VariantBSubscriptionFragment()

    val currentView = MutableStateFlow<Fragment?>(null)

    init {
        currentView.value = defaultSubView
    }

    fun logEvent(event: EventPrototypeInterface) {
        eventFacade.logEvent(event)
    }

    suspend fun getSubscriptionDetailsTrials(): PaywallDto {
        return purchaseService.getPaywall("double_ab_test")
    }

    suspend fun getSubscriptionDetailsWeekly(): PaywallDto {
        return purchaseService.getPaywall("default_weekly")
    }

    suspend fun launchWeeklySubscriptionChoosedWithTrial(activity: AppCompatActivity) {
        val dto = getSubscriptionDetailsTrials()
        // Indexing needs a non-empty product list; an empty paywall makes this throw before any
        // purchase starts.
        val product =
            dto.products[weeklySubscriptionChoosed]

        purchaseService.purchaseProduct(activity, product)
    }

    suspend fun launchWeeklySubscriptionWinter(activity: AppCompatActivity) {
        val dto = getSubscriptionDetailsWeekly()
        val product =
            dto.products[0]

        purchaseService.purchaseProduct(activity, product)
    }


}
