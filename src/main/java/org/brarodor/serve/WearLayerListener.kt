/*
 * Receives data-layer change events from the Wearable API, skips items whose data is not valid,
 * and reads each remaining item's URI as a string.
 */
package org.brarodor.serve

import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.WearableListenerService

class WearLayerListener : WearableListenerService() {

    override fun onDataChanged(dataEvents: DataEventBuffer) {
        super.onDataChanged(dataEvents)
        dataEvents ?: return
        for (eventItem in dataEvents) {
            if (!eventItem.dataItem.isDataValid) continue

            val command = eventItem.dataItem.uri.toString()
        }
    }

}
