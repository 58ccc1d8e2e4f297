/*
 * Stores the application context, the main looper and a main-thread handler in static fields at
 * startup, then points string lookup at the language saved in the profile.
 */
package org.brarodor

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

import org.brarodor.core.LocalizableString
import org.brarodor.core.WearProfile

class TopFitApplication : Application() {
    companion object {

        lateinit var applicationContext: Context

        lateinit var applicationLooper: Looper

        lateinit var applicationHandler: Handler
    }

    override fun onCreate() {
        super.onCreate()
        TopFitApplication.applicationContext = this
        applicationLooper = mainLooper
        applicationHandler = Handler(mainLooper)
        // This must follow the context assignment, because the first read of WearProfile.profile
        // opens its preferences through applicationContext.
        LocalizableString.updateConfiguration(this, WearProfile.profile.appLanguage)
    }
}
