/*
 * Calls NotificationsCompat.revealFacility once the device finishes booting, accepting both the
 * standard boot-completed action and the QUICKBOOT_POWERON action string; other actions or a null
 * intent do nothing.
 */
package ru.lannera.trainer.fit.core.os

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.lannera.trainer.fit.serve.notification.NotificationsCompat

class BootReceiver : BroadcastReceiver()  {

    override fun onReceive(context: Context?, intent: Intent?) {

        if(intent?.action == Intent.ACTION_BOOT_COMPLETED || intent?.action
            == "android.intent.action.QUICKBOOT_POWERON") {

            NotificationsCompat.revealFacility()

        }

    }
}
