/*
 * Publishes data items to the wearable data layer. One item carries the setup state and language
 * on the setup path, and the other signals a hydration change. Both stamp the current time and
 * mark the request urgent before putting it.
 */
package ru.lannera.trainer.fit.serve.wear

import android.content.Context
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import ru.lannera.trainer.fit.core.Profile

object WearableHelper {

    fun submitSetup(context : Context) {
        val putDataMapRequest = PutDataMapRequest.create(WearRequest.REQUEST_SETUP)
        // True once the profile is no longer on its first start.
        putDataMapRequest.dataMap.putBoolean(WearRequest.SETUP_KEY, !(Profile.profile.isFirstStart))
        // A fresh timestamp makes each put differ even when the other values repeat.
        putDataMapRequest.dataMap.putLong(WearRequest.TIMESTAMP, System.currentTimeMillis())
        putDataMapRequest.dataMap.putString(WearRequest.SETUP_LANGUAGE, "en")
        putDataMapRequest.setUrgent()
        val putDataRequest = putDataMapRequest.asPutDataRequest()
        Wearable.getDataClient(context).putDataItem(putDataRequest)
    }

    fun submitHydration(context : Context) {
        val putDataMapRequest = PutDataMapRequest.create(WearRequest.REQUEST_HYDRATION_CHANGE)
        putDataMapRequest.dataMap.putLong(WearRequest.TIMESTAMP, System.currentTimeMillis())
        putDataMapRequest.setUrgent()
        val putDataRequest = putDataMapRequest.asPutDataRequest()
        Wearable.getDataClient(context).putDataItem(putDataRequest)
    }
}
