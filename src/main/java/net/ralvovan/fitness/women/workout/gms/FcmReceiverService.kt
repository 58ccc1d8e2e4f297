/*
 * Receives Firebase Cloud Messaging callbacks and forwards each incoming message's data map to the
 * app's CloudMessageReceiver.
 */
package net.ralvovan.fitness.women.workout.gms

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.EntryPoints

class FcmReceiverService: FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // The receiver is looked up through the Hilt singleton entry point on every call rather
        // than injected into a field.
        EntryPoints.get(applicationContext, GmsPushServiceEntryPoint::class.java)
            .cloudMessageReceiver.onMessageReceived(message.data)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        EntryPoints.get(applicationContext, GmsPushServiceEntryPoint::class.java)
            .cloudMessageReceiver
    }
}
