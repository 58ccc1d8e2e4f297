package org.brarodor.serve

import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.WearableListenerService

class WearLayerListener : WearableListenerService() {

    override fun onDataChanged(dataEvents: DataEventBuffer?) {
        super.onDataChanged(dataEvents)
        // The buffer parameter is nullable here, so a null batch is passed to the superclass and
        // then ignored.
        dataEvents ?: return
        for (eventItem in dataEvents) {
            if (!eventItem.dataItem.isDataValid) continue

            val command = eventItem.dataItem.uri.toString()
        }
    }

}
