package ru.lannera.trainer.fit.serve.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The workout reminder's "+30 min" action: dismisses the reminder and brings it back in half an
 * hour.
 */
class NotificationDelayHalfHourTask : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(NotificationWorkoutTask.WORKOUT_NOTIFICATION_ID)
        NotificationWorkoutTask.revealWithDelayNotification(context, DELAY, REQUEST_CODE)
    }

    companion object {
        private const val DELAY = 30 * 60 * 1000
        // Not 0, so the daily reminder alarm stays as it is; not the hour action's code either.
        private const val REQUEST_CODE = 2
    }
}
