/*
 * Sends analytics to Mixpanel, Firebase Analytics, Flurry and Crashlytics, and tags each with the
 * user ID from UserService. register must run first: logEvent, logProperty and flush skip Mixpanel
 * and Firebase until register has set them, but Flurry's logEvent is called in every case. Each
 * backend receives the same event or property data, and event names are reshaped for Firebase.
 */
package ru.lannera.trainer.fit.event

import android.content.Context
import android.os.Bundle
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject
import ru.lannera.trainer.fit.subscription.UserService

@Singleton
class AnalyticsModule @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userService: UserService
) {
    lateinit var mixPanel: MixpanelAPI
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    fun register() {
        val userId = userService.getUserId()

        // firebase
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // mixpanel
        mixPanel = MixpanelAPI.getInstance(
            context.applicationContext,
            "YOUR_MIXPANEL_TOKEN",
            true
        )
        // Ties later Mixpanel events and people updates to the app's user ID.
        mixPanel.identify(userId, true)
        mixPanel.people.set("\$email", "not set")
        // setOnce leaves any existing loginProvider value untouched, unlike the set calls around
        // it.
        mixPanel.people.setOnce("loginProvider", "not set")
        mixPanel.people.set("\$name", "not set")

        firebaseAnalytics.setUserId(userId)

        // flurry
        FlurryAgent.Builder()
            .withCaptureUncaughtExceptions(true)
            .withIncludeBackgroundSessionsInMetrics(true)
            .withPerformanceMetrics(FlurryPerformance.ALL)
            .withDataSaleOptOut(false)
            .withLogEnabled(true)
            .withLogLevel(6)
            .build(context.applicationContext, "YOUR_FLURRY_API_KEY")
        FlurryAgent.setUserId(userId)

        // firebase crash report
        Firebase.crashlytics.setUserId(userId)
    }

    fun logEvent(event: EventPrototypeInterface) {
        if (::mixPanel.isInitialized) {
            val e = event.getEvent()
            mixPanel.track(e.eventName, JSONObject(e.properties))
        }
        if (::firebaseAnalytics.isInitialized) {
            val e = event.getEvent()
            // Lowercases the name, turns colons and spaces into underscores, then collapses one
            // round of doubled underscores: "Workout: Start" becomes "workout: start", then
            // "workout_ start", then "workout__start", then "workout_start".
            val eventName =
                e.eventName.lowercase(
                    Locale.getDefault()
                ).replace(":", "_").replace(" ", "_").replace("__", "_")
            firebaseAnalytics.logEvent(eventName, mapToBundle(e.properties))
        }
        val e = event.getEvent()
        FlurryAgent.logEvent(e.eventName, e.properties)
    }

    fun logProperty(prototypeInterface: PropertyPrototypeInterface) {
        if (::mixPanel.isInitialized) {
            // The same properties become super properties, which Mixpanel attaches to later
            // events, and people properties on the user profile.
            val props = JSONObject(prototypeInterface.getProperty().properties)
            mixPanel.registerSuperProperties(props)
            mixPanel.people.set(props)
        }
        if (::firebaseAnalytics.isInitialized) {
            // Firebase takes each property separately, with each value converted by toString.
            prototypeInterface.getProperty().properties.forEach { (k, v) ->
                firebaseAnalytics.setUserProperty(k, v.toString())
            }
        }
    }

    /**
     * Copies every entry into a new Bundle as a string extra.
     */
    private fun mapToBundle(map: Map<String, String>): Bundle {
        return Bundle().apply {
            map.forEach { (k, v) ->
                putString(k, v)
            }
        }
    }

    /**
     * Only Mixpanel's queued data is flushed here.
     */
    fun flush() {
        if (::mixPanel.isInitialized) {
            mixPanel.flush()
        }
    }
}
