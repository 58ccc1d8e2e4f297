/*
 * Cloud message receiver built from a Context whose onMessageReceived override takes the message
 * payload as a string map.
 */
package ru.lannera.trainer.fit.serve

import android.content.Context
import ru.lannera.trainer.fit.CloudMessageReceiver

class MessagingService(context: Context) : CloudMessageReceiver(context) {
    override fun onMessageReceived(data: Map<String, String>) {
        data.containsKey("key")
    }
}
