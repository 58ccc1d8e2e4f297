// Stand-in for com.adapty.models.AdaptyProductDiscountPhase of the Adapty SDK (not served by any
// registry here).
package com.adapty.models

class AdaptyProductDiscountPhase(
    val paymentMode: PaymentMode,
    val subscriptionPeriod: String,
    val localizedSubscriptionPeriod: String
) {
    enum class PaymentMode { FREE_TRIAL }
}
