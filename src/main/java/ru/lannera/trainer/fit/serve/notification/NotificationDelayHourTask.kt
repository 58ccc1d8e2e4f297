package ru.lannera.trainer.fit.serve.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The workout reminder's "+1 h" action: dismisses the reminder and brings it back in an hour.
 */
class NotificationDelayHourTask : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(NotificationWorkoutTask.WORKOUT_NOTIFICATION_ID)
        NotificationWorkoutTask.revealWithDelayNotification(context, DELAY, REQUEST_CODE)
    }

    companion object {
        private const val DELAY = 60 * 60 * 1000
        // Not 0, so the daily reminder alarm stays as it is.
        private const val REQUEST_CODE = 1
    }
}
