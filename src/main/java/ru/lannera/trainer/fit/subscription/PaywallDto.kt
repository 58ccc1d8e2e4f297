package ru.lannera.trainer.fit.subscription

import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct

/** Paywall и его продукты */
class PaywallDto(
    val paywall: AdaptyPaywall,
    val products: List<AdaptyPaywallProduct>
)
