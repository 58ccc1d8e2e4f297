package net.ralvovan.fitness.women.workout.ads.service

import android.app.Activity
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Updates the consent information and tells whether a consent form should be shown: a form is
 * available and consent is required. With debug, the device is treated as being in the EEA.
 */
suspend fun ConsentInformation.suspendRequestConsentInfoUpdate(activity: Activity, debug: Boolean): Boolean {
    val params = ConsentRequestParameters.Builder().apply {
        if (debug) {
            setConsentDebugSettings(
                ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .build()
            )
        }
    }.build()
    return suspendCancellableCoroutine { continuation ->
        requestConsentInfoUpdate(activity, params, {
            continuation.resume(isConsentFormAvailable && consentStatus == ConsentInformation.ConsentStatus.REQUIRED)
        }, { error ->
            continuation.resumeWithException(IllegalStateException(error.message))
        })
    }
}

/**
 * Loads the consent form to show.
 */
suspend fun loadForm(activity: Activity): ConsentForm = suspendCancellableCoroutine { continuation ->
    UserMessagingPlatform.loadConsentForm(activity, { form ->
        continuation.resume(form)
    }, { error ->
        continuation.resumeWithException(IllegalStateException(error.message))
    })
}
