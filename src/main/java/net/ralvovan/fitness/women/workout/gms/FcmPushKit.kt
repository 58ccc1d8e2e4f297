/*
 * Implements PushKit topic subscription with Firebase Cloud Messaging; the returned subscribe task
 * is not observed, so success or failure goes unreported.
 */
package net.ralvovan.fitness.women.workout.gms

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging

import ru.lannera.trainer.fit.PushKit

internal class FcmPushKit(
    private val context: Context,
) : PushKit() {

    override fun subscribeToTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }
}
