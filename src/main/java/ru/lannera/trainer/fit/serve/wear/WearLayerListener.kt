/*
 * Receives messages and data-layer changes from a paired wearable as a WearableListenerService.
 * Data changes are filtered to valid items on the add-gulp and remove-gulp paths whose origin is
 * not the smartphone. Messages on the setup path are answered with the current setup state through
 * WearableHelper. Messages on the setup-setting path open onboarding in a fresh task.
 */
package ru.lannera.trainer.fit.serve.wear

import android.content.Intent
import android.util.Log
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import ru.lannera.trainer.fit.ui.onboarding2.Onboarding2Activity

class WearLayerListener: WearableListenerService() {

    override fun onDataChanged(dataLayer: DataEventBuffer) {
        super.onDataChanged(dataLayer)
        Log.d("WearLayerListener", "received")

        // Each event is judged on its own, so a continue skips only the current event and never
        // ends the loop.
        for (event in dataLayer) {
            if (!event.dataItem.isDataValid)
                continue

            val path = event.dataItem.uri.toString()
            // The whole URI string is searched, so the path matches wherever it sits in that
            // string. Neither gulp path contains the other, so at most one branch runs per event.
            if (path.contains(WearRequest.REQUEST_ADD_GULP_RECEIVING)) {
                val map = DataMapItem.fromDataItem(event.dataItem).dataMap
                // A missing origin counts as smartphone. Such an event is skipped, and
                // later events in this buffer are still handled.
                val from = map.getString(WearRequest.REQUSET_FROM_FIELD, WearRequest.REQUEST_FROM_SMARTPHONE)
                if (from == WearRequest.REQUEST_FROM_SMARTPHONE)
                    continue

                map.getLong(WearRequest.TIMESTAMP, System.currentTimeMillis())
            }
            else if (path.contains(WearRequest.REQUEST_REMOVE_GULP_RECEIVING)) {
                val map = DataMapItem.fromDataItem(event.dataItem).dataMap
                // Same origin rule as the add branch: a missing or smartphone origin skips the
                // event.
                val from = map.getString(WearRequest.REQUSET_FROM_FIELD, WearRequest.REQUEST_FROM_SMARTPHONE)
                if (from == WearRequest.REQUEST_FROM_SMARTPHONE)
                    continue

                DataMapItem.fromDataItem(event.dataItem).dataMap
                    .getLong(WearRequest.TIMESTAMP, System.currentTimeMillis())
            }


        }

    }

    override fun onMessageReceived(messageEvent: MessageEvent) {
        super.onMessageReceived(messageEvent)
        Log.d("onMessageReceived", "reveived")

        if (messageEvent.path == WearRequest.REQUEST_SETUP) {
            // The reply goes out as an urgent data item on the same setup path, not as a message.
            WearableHelper.submitSetup(this)
        } else if (messageEvent.path == WearRequest.REQEUST_SETUP_SETTING) {
            val intent = Intent(this, Onboarding2Activity::class.java)
            // NEW_TASK is needed to start an activity from a service. Together with CLEAR_TASK it
            // clears any existing task first, so onboarding becomes the root of its task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_FROM_BACKGROUND

            startActivity(intent)
        }
    }
}
