/*
 * Calls NotificationsCompat.revealFacility when an ACTION_PACKAGE_REPLACED broadcast arrives. If
 * TrainingApplication is not ready, the receiver first stores its application context there.
 */
package ru.lannera.trainer.fit.core.os

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.lannera.trainer.fit.TrainingApplication
import ru.lannera.trainer.fit.serve.notification.NotificationsCompat

class UpdateReceiver: BroadcastReceiver()  {

    override fun onReceive(context: Context?, intent: Intent?) {

        if(intent?.action == Intent.ACTION_PACKAGE_REPLACED) {

            if(!TrainingApplication.isReady()) {
                // The context is asserted non-null here, so a null one throws NullPointerException
                // before notifications are touched.
                TrainingApplication.applicationContext = context!!.applicationContext
            }

            NotificationsCompat.revealFacility()

        }

    }

}
