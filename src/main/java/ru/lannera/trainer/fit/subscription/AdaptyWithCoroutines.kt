/*
 * Turns Adapty's callback calls for paywalls, products, the profile, paywall views and purchases
 * into suspend functions. Each wrapper opens a suspendCoroutine, hands Adapty a callback, and
 * resumes the continuation with the value, or makes the call throw the error, so callers can write
 * sequential code. getPaywallEnhanced and purchase also map billing-unavailable errors to
 * DeviceIsNotPreparedException. A completed purchase writes premium flags to SavedPreferences.mmkv
 * before it returns. Because suspendCoroutine is not cancellable, cancelling the caller does not
 * end the wait; it ends only when Adapty calls back.
 */
package ru.lannera.trainer.fit.subscription

import android.app.Activity
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import ru.lannera.trainer.fit.SavedPreferences

suspend fun Adapty.logShowPaywallEnhanced(paywall: AdaptyPaywall): Unit = suspendCoroutine { cont ->
    var isAlreadyResumed = false
    Adapty.logShowPaywall(
        paywall,
        object : ErrorCallback {
            override fun onResult(e: AdaptyError?) {
                if (isAlreadyResumed) return
                isAlreadyResumed = true
                // A non-null error is thrown from the suspend call; a null error means the view
                // was logged.
                if (e != null) cont.resumeWithException(e)
                else cont.resume(Unit)
            }
        },
    )
}

suspend fun Adapty.getProfileEnhanced(): AdaptyProfile = suspendCoroutine { cont ->
    var isAlreadyResumed = false
    Adapty.getProfile(
        object : ResultCallback<AdaptyProfile> {
            override fun onResult(result: AdaptyResult<AdaptyProfile>) {
                if (isAlreadyResumed) return
                isAlreadyResumed = true
                // On error the AdaptyError is thrown at the call site; on success the profile is
                // returned.
                if (result is AdaptyResult.Error) {
                    cont.resumeWithException(result.error)
                } else if (result is AdaptyResult.Success) {
                    cont.resume(result.value)
                }
            }
        },
    )
}

/**
 * Sends the given parameters and suspends until Adapty confirms, throwing the AdaptyError on
 * failure.
 */
suspend fun Adapty.updateProfileEnhanced(params: AdaptyProfileParameters) =
    suspendCoroutine<Unit> { cont ->
        var isAlreadyResumed = false
        Adapty.updateProfile(
            params,
            object : ErrorCallback {
                override fun onResult(e: AdaptyError?) {
                    if (isAlreadyResumed) return
                    isAlreadyResumed = true
                    if (e != null) cont.resumeWithException(e)
                    else cont.resume(Unit)
                }
            },
        )
    }

/**
 * Suspends until the purchase flow reports back, and returns normally only when Adapty supplies
 * purchase info.
 */
suspend fun Adapty.purchase(
    activity: Activity,
    product: AdaptyPaywallProduct,
) = suspendCoroutine<Unit> { cont ->
    var isAlreadyResumed = false
    Adapty.makePurchase(
        activity = activity,
        product = product,
        callback = object : ResultCallback<AdaptyPurchasedInfo?> {
            override fun onResult(result: AdaptyResult<AdaptyPurchasedInfo?>) {
                when (result) {
                    is AdaptyResult.Success -> {
                        if (isAlreadyResumed) return
                        isAlreadyResumed = true
                        // A null purchase info means the user cancelled the purchase
                        if (result.value != null) {
                            // Both flags are stored before resuming, so they are already saved
                            // when purchase returns to the caller.
                            SavedPreferences.mmkv.putBoolean("has_active_premium_v1", true)
                            SavedPreferences.mmkv.putBoolean("has_active_amulet_v1", true)
                            cont.resume(Unit)
                        } else {
                            // A user cancel surfaces as CancellationException, so callers can
                            // catch it apart from billing failures.
                            cont.resumeWithException(CancellationException())
                        }
                    }

                    is AdaptyResult.Error -> {
                        if (isAlreadyResumed) return
                        isAlreadyResumed = true
                        val e = result.error
                        // For example, BILLING_UNAVAILABLE becomes DeviceIsNotPreparedException
                        // with the AdaptyError as its cause, while every other error code is
                        // rethrown as the original AdaptyError.
                        if (e.adaptyErrorCode == AdaptyErrorCode.BILLING_SERVICE_UNAVAILABLE ||
                            e.adaptyErrorCode == AdaptyErrorCode.BILLING_UNAVAILABLE
                        ) {
                            cont.resumeWithException(DeviceIsNotPreparedException(e))
                        } else {
                            cont.resumeWithException(result.error)
                        }
                    }

                    else -> {}
                }
            }
        },
    )
}

/**
 * Returns the products of the given paywall; errors are rethrown unchanged, without the billing
 * mapping that getPaywallEnhanced applies.
 */
suspend fun Adapty.getPaywallProductsEnhanced(paywall: AdaptyPaywall): List<AdaptyPaywallProduct> =
    suspendCoroutine { cont ->
        var isAlreadyResumed = false
        Adapty.getPaywallProducts(
            paywall,
            object : ResultCallback<List<AdaptyPaywallProduct>> {
                override fun onResult(result: AdaptyResult<List<AdaptyPaywallProduct>>) {
                    if (result is AdaptyResult.Success) {
                        if (isAlreadyResumed) return
                        isAlreadyResumed = true
                        cont.resume(result.value)
                    } else if (result is AdaptyResult.Error) {
                        if (isAlreadyResumed) return
                        isAlreadyResumed = true
                        cont.resumeWithException(result.error)
                    }
                }
            },
        )
    }

/**
 * Loads the paywall for the given id and returns it once Adapty delivers it.
 */
suspend fun Adapty.getPaywallEnhanced(id: String): AdaptyPaywall {
    return suspendCoroutine { cont ->
        var isAlreadyResumed = false
        Adapty.getPaywall(
            id = id,
            callback = object : ResultCallback<AdaptyPaywall> {
                override fun onResult(paywallResult: AdaptyResult<AdaptyPaywall>) {
                    when (paywallResult) {
                        is AdaptyResult.Success -> {
                            if (isAlreadyResumed) return
                            isAlreadyResumed = true
                            cont.resume(paywallResult.value)
                        }

                        is AdaptyResult.Error -> {
                            if (isAlreadyResumed) return
                            isAlreadyResumed = true
                            val e = paywallResult.error
                            // This is the same billing mapping as in purchase, so a device without
                            // billing fails with DeviceIsNotPreparedException.
                            if (e.adaptyErrorCode == AdaptyErrorCode.BILLING_SERVICE_UNAVAILABLE ||
                                e.adaptyErrorCode == AdaptyErrorCode.BILLING_UNAVAILABLE
                            ) {
                                cont.resumeWithException(DeviceIsNotPreparedException(e))
                            } else {
                                cont.resumeWithException(e)
                            }
                        }
                    }
                }
            },
        )
    }
}
