// Stand-in for com.adapty.models.AdaptyPaywallProduct of the Adapty SDK (not served by any
// registry here); the stand-in SDK never returns a product.
package com.adapty.models

class AdaptyPaywallProduct(val price: Price, val subscriptionDetails: SubscriptionDetails?) {
    class Price(val localizedString: String)

    class SubscriptionDetails(
        val localizedSubscriptionPeriod: String,
        val introductoryOfferPhases: List<AdaptyProductDiscountPhase>
    )
}
