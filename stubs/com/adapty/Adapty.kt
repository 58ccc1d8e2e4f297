// Stand-in for the Adapty SDK (com.adapty:android-sdk), which no registry here serves.
// Activation and profile calls succeed with a profile that has no access level, so the app stays
// unsubscribed; paywall, product and purchase requests end in a billing-unavailable error.
package com.adapty

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyAttributionSource
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback

object Adapty {

    private var profile = AdaptyProfile(emptyMap())

    /** For tests only: the profile that getProfile answers with. Nothing else changes it. */
    @VisibleForTesting
    fun setProfileForTest(profile: AdaptyProfile) {
        this.profile = profile
    }

    fun activate(context: Context, config: AdaptyConfig) = Unit

    fun getProfile(callback: ResultCallback<AdaptyProfile>) =
        callback.onResult(AdaptyResult.Success(profile))

    fun updateProfile(params: AdaptyProfileParameters, callback: ErrorCallback) = callback.onResult(null)

    fun updateAttribution(
        attribution: Any,
        source: AdaptyAttributionSource,
        networkUserId: String?,
        callback: ErrorCallback
    ) = callback.onResult(null)

    fun getPaywall(id: String, callback: ResultCallback<AdaptyPaywall>) =
        callback.onResult(AdaptyResult.Error(billingUnavailable()))

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) =
        callback.onResult(AdaptyResult.Error(billingUnavailable()))

    fun logShowPaywall(paywall: AdaptyPaywall, callback: ErrorCallback) = callback.onResult(null)

    fun makePurchase(
        activity: Activity,
        product: AdaptyPaywallProduct,
        callback: ResultCallback<AdaptyPurchasedInfo?>
    ) = callback.onResult(AdaptyResult.Error(billingUnavailable()))

    private fun billingUnavailable() =
        AdaptyError("Billing is not available on this device", AdaptyErrorCode.BILLING_UNAVAILABLE)
}
