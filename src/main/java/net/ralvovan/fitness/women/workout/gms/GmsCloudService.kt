/*
 * Starts Firebase and turns on Crashlytics collection, but only on devices where Google services
 * are available. The companion offers exception reporting and the availability check without
 * needing an instance.
 */
package net.ralvovan.fitness.women.workout.gms

import android.app.Application
import android.content.Context

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize

import net.ralvovan.fitness.women.workout.gms.isGmsAvailable

internal class GmsCloudService {

    fun initialize(application: Application) {
        // Without Google services, Firebase is never initialised and Crashlytics stays off.
        if (!isGmsAvailable(application)) return

        Firebase.initialize(application)
        Firebase.crashlytics.isCrashlyticsCollectionEnabled = true
    }

    companion object {
        fun logException(e: Exception) {
            Firebase.crashlytics.recordException(e)
        }

        fun isGmsAvailable(context: Context): Boolean {
            return context.isGmsAvailable()
        }
    }
}
