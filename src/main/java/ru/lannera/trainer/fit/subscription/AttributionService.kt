/*
 * A singleton holds conversion attribution data for the whole app and reads the AppsFlyer user ID
 * with the application context.
 */
package ru.lannera.trainer.fit.subscription

import android.content.Context
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class AttributionService @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * It starts as null until a conversion map is set, and collectors get the latest value.
     */
    val conversionState = MutableStateFlow<Map<String, Any>?>(null)

    fun getAppsFlyerUID() = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
}
