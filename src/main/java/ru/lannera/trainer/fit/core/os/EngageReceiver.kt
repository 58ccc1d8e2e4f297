/*
 * Calls NotificationsCompat.revealFacility when this app's own package has been replaced by an
 * update; any other action or a null intent is ignored.
 */
package ru.lannera.trainer.fit.core.os

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.lannera.trainer.fit.serve.notification.NotificationsCompat

class EngageReceiver: BroadcastReceiver() {

    companion object {
        val NOTIFICATION_ENGAGE_ID = 14141
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        if( intent?.action == Intent.ACTION_MY_PACKAGE_REPLACED) {

            NotificationsCompat.revealFacility()

        }
    }
}
