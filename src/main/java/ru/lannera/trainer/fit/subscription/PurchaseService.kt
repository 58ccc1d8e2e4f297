/*
 * Tracks whether the user holds the premium access level through the Adapty SDK, mirroring the
 * result into the observable isSubscribed flag and into MMKV storage with an expiry. configure
 * must run first: it seeds the flag from storage, activates Adapty, then starts background jobs
 * that fetch the profile, push user identifiers and forward attribution data. Profiles flow
 * through consume into checkAndSetEntitlementValue, which stores the flag for as long as the
 * access level has left. purchaseProduct and getPaywall are suspend entry points for callers and
 * assume activation has already happened.
 */
package ru.lannera.trainer.fit.subscription

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.adapty.Adapty
import com.adapty.models.AdaptyAttributionSource
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.Duration
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.event.AnalyticsModule

import timber.log.Timber

@Singleton
class PurchaseService @Inject constructor(
    private val analyticsService: AnalyticsModule,
    private val attributionService: AttributionService,
    private val userService: UserService,
    @ApplicationContext private val context: Context
) {
    companion object {
        /**
         * Access level id looked up in the profile's accessLevels; the two keys below are MMKV
         * storage keys.
         */
        private const val PREMIUM_ENTITLEMENT = "premium"
        const val PREMIUM_ENTITLEMENT_KEY = "has_active_premium_v1"
        const val AMULET_ENTITLEMENT_KEY = "has_active_amulet_v1"
    }

    val isSubscribed = MutableStateFlow(false)
    /**
     * Latest profile seen; written both by consume and by checkAndSetEntitlementValue.
     */
    private val purchaserInfo = MutableStateFlow<AdaptyProfile?>(null)
    /**
     * SupervisorJob keeps one failed child job from cancelling its siblings or the attribution
     * collector.
     */
    private val coroutineScope =
        CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
            // Failures in background jobs are ignored
        } + SupervisorJob())

    fun configure() {
        // Reads the stored flag before any network call, so observers get a value at once; an
        // expired MMKV entry falls back to false.
        isSubscribed.value = SavedPreferences.mmkv.getBoolean(PREMIUM_ENTITLEMENT_KEY, false)

        Adapty.activate(
            context,
            AdaptyConfig.Builder("ADAPTY_PUBLIC_SDK_KEY")
                .withObserverMode(false)
                .withCustomerUserId(userService.getUserId())
                .build()
        )
        // Both launches need Adapty to be activated first, which is why they come after activate;
        // they run independently of each other.
        coroutineScope.launch {
            try {
                val profile = Adapty.getProfileEnhanced()
                consume(profile)
            } catch (e: Exception) {
            }
        }
        coroutineScope.launch {
            try {
                reloadProfile()
            } catch (e: Exception) {
            }
        }
        // Null conversion states are dropped; each non-null value is sent to Adapty with the
        // AppsFlyer UID, and the completion callback is ignored.
        attributionService.conversionState
            .filter { it != null }
            .map { it!! }
            .onEach {
                Adapty.updateAttribution(
                    it,
                    AdaptyAttributionSource.APPSFLYER,
                    attributionService.getAppsFlyerUID()
                ) { }

            }
            .launchIn(coroutineScope)
    }

    private fun hasAccessLevel(purchaserInfo: AdaptyProfile, accessLevel: String): Boolean {
        // Matches by the level's id among active levels, unlike checkAndSetEntitlementValue, which
        // looks up by map key.
        return purchaserInfo.accessLevels.any { it.value.isActive && it.value.id == accessLevel }
    }

    private fun checkAndSetEntitlementValue(
        customerInfo: AdaptyProfile,
        entitlement: String,
        key: String
    ): Boolean {
        // Null when the profile has no level under this key, so the method returns false.
        val currentEntitlement = customerInfo.accessLevels[entitlement]

        purchaserInfo.value = customerInfo

        if (currentEntitlement != null && currentEntitlement.isActive) {
            try {
                // Bring the expiry timestamp into a form OffsetDateTime can parse
                val normalizedDateString = (currentEntitlement.expiresAt
                    ?.replace("+0000", "Z")
                    ?.replace("+Z", "Z")
                    ?.replace("Z+Z", "Z")
                    ?: OffsetDateTime.now().toString())

                val expirationDate = OffsetDateTime.parse(normalizedDateString)

                val now = OffsetDateTime.now()

                if (expirationDate.isBefore(now)) {
                    // The third MMKV argument is a lifetime in seconds; 60 * 60 * 24 keeps the
                    // false value for one day.
                    SavedPreferences.mmkv.putBoolean(key, false, 60 * 60 * 24)
                    isSubscribed.value = false
                } else {
                    val duration = Duration.between(now, expirationDate)
                    // Example: an expiry ten days ahead gives 864000 seconds, so the stored true
                    // lapses when the access level does.
                    val subscriptionDurationSec = duration.toMillis() / 1000
                    isSubscribed.value = true
                    SavedPreferences.mmkv.putBoolean(
                        key,
                        true,
                        subscriptionDurationSec.toInt()
                    )
                }
            } catch (e: DateTimeParseException) {
                Timber.e(e)
                // When the date cannot be read, an active level is still stored as true, but only
                // for one day.
                SavedPreferences.mmkv.putBoolean(key, true, 60 * 60 * 24)
            } catch (e: Exception) {
                Timber.e(e)
                SavedPreferences.mmkv.putBoolean(key, true, 60 * 60 * 24)
            }
            return true
        }
        return false
    }

    private fun consume(customerInfo: AdaptyProfile) {
        purchaserInfo.value = customerInfo
        // The flag follows the return value, which is true for every active level whatever branch
        // ran above.
        isSubscribed.value = checkAndSetEntitlementValue(
            customerInfo,
            PREMIUM_ENTITLEMENT,
            PREMIUM_ENTITLEMENT_KEY
        )
    }

    suspend fun purchaseProduct(activity: AppCompatActivity, product: AdaptyPaywallProduct) {
        // Analytics are flushed and given 150 ms before the store purchase UI opens.
        analyticsService.flush()
        delay(150)
        purchaseProductImpl(activity, product)
        // Reached only if the purchase call returned without throwing; the flag is then stored
        // with no lifetime argument.
        val profile = Adapty.getProfileEnhanced()
        isSubscribed.value = hasAccessLevel(profile, PREMIUM_ENTITLEMENT)
        SavedPreferences.mmkv.putBoolean(PREMIUM_ENTITLEMENT_KEY, hasAccessLevel(profile, PREMIUM_ENTITLEMENT))
    }

    private suspend fun purchaseProductImpl(activity: AppCompatActivity, product: AdaptyPaywallProduct) {
        Adapty.purchase(activity, product)
    }

    suspend fun getPaywall(id: String, autoLogShowing: Boolean = true): PaywallDto {
        // Products are requested for the fetched paywall, so the two calls must stay in this
        // order.
        val paywall = Adapty.getPaywallEnhanced(id)
        val products = Adapty.getPaywallProductsEnhanced(paywall)
        if (autoLogShowing) {
            Adapty.logShowPaywallEnhanced(paywall)
        }
        return PaywallDto(paywall, products)
    }

    private suspend fun reloadProfile() {
        withContext(Dispatchers.Main) {
            val firebaseAppInstanceId = getFirebaseInstanceId()
            val customerUserId = userService.getUserId()
            val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context)

            updateUserProfile(
                customerUserId = customerUserId,
                appsFlyerUserId = appsFlyerId,
                firebaseInstanceId = firebaseAppInstanceId
            )
        }
    }

    /**
     * Wraps the Firebase task callback in a coroutine; a failed task yields null instead of an
     * exception.
     */
    private suspend fun getFirebaseInstanceId(): String? {
        return suspendCoroutine { continuation ->
            var isAlreadyResumed = false
            FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener {
                // Resuming a continuation twice throws, so any later callback is ignored.
                if (isAlreadyResumed) {
                    return@addOnCompleteListener
                }
                isAlreadyResumed = true
                if (it.isSuccessful) {
                    continuation.resume(it.result)
                } else {
                    continuation.resume(null)
                }
            }
        }
    }

    private suspend fun updateUserProfile(
        customerUserId: String,
        appsFlyerUserId: String? = null,
        email: String? = null,
        name: String? = null,
        firebaseInstanceId: String? = null
    ) {
        val parametersBuilder = AdaptyProfileParameters.Builder()

        email?.let {
            parametersBuilder.withEmail(it)
        }

        name?.let {
            // Example: "Ann Marie Lee" gives first name "Ann" and last name "Marie Lee"; a single
            // word sets only the first name.
            val nameParts = it.split(" ").toMutableList()
            parametersBuilder.withFirstName(nameParts[0])
            if (nameParts.size > 1) {
                parametersBuilder.withLastName(
                    nameParts.apply { removeAt(0) }
                        .joinToString(" ")
                )
            }
        }

        parametersBuilder.run {
            // The same user id is sent as both the Amplitude and Mixpanel identifier.
            withAmplitudeUserId(customerUserId)
            withMixpanelUserId(customerUserId)
            firebaseInstanceId?.let { withFirebaseAppInstanceId(firebaseInstanceId) }
            withFacebookAnonymousId(AppEventsLogger.getAnonymousAppDeviceGUID(context))

            appsFlyerUserId?.let {
                withCustomAttribute("appsFlyerId", appsFlyerUserId)
            }

        }

        // Only this call sends the collected parameters to Adapty; the builder calls above only
        // collect them.
        Adapty.updateProfileEnhanced(parametersBuilder.build())
    }
}
