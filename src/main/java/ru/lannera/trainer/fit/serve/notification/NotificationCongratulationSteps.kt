/*
 * Loads a circle-cropped completion image off the main thread, then posts a high-priority "well
 * done" notification saying the step goal was reached, with that image as its large icon.
 * `notifyUser` builds a Single that blocks on a Glide future on the io scheduler, switches to the
 * main thread and posts through `sendNotification`, then emits true. Nothing runs until the caller
 * subscribes. Tapping the notification or its single action opens `MainActivity` with the extra
 * "congratulation_notification" set to "steps". The fixed `NOTIFICATION_ID` means a second post
 * replaces the first.
 */
package ru.lannera.trainer.fit.serve.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.getCompatiblePendingIntentActivity
import ru.lannera.trainer.fit.ui.main.MainActivity

class NotificationCongratulationSteps(private val context: Context) {

    /**
     * If the image load throws inside `create`, the Single ends with an error and no notification
     * is posted. Otherwise it emits true once, after the notification has been handed to the
     * NotificationManager.
     */
    fun notifyUser(): Single<Boolean> {
        return Single
            .create(SingleOnSubscribe<Bitmap> {
                val img =  Glide.with(context)
                    .asBitmap()
                    .load(ru.lannera.trainer.fit.R.drawable.ic_completed_notification)
                    .circleCrop()
                    .submit()

                // `get()` blocks until the bitmap is decoded, which is why the subscription is
                // moved to the io scheduler below.
                it.onSuccess(img.get())
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Because of `observeOn`, the builder and the `notify` call run on the main
                // thread.
                postNotification(context, it)
                Single.just(true)
            }
    }

    private fun postNotification(context: Context, imageResource: Bitmap) {
        sendNotification(context, imageResource)
    }

    private fun sendNotification(context: Context, resource: Bitmap ) {

        // Create channel
        val notificationsCompat = NotificationsCompat(context)
        notificationsCompat.createDefaultNoticeChannel()

        val soundUri = Uri.parse("android.resource://%s/".format(Locale.US, context.packageName) + ru.lannera.trainer.fit.base.R.raw.iphone_notification)
        val userName = ""

        val notificationBuilder = NotificationCompat.Builder(context, "NoticeChannel").apply {
            // `userName` is empty here, so the prefix branch is skipped and the title is just the
            // localized `label_welldone` text.
            setContentTitle((if (userName.trim().isNotEmpty()) ", " else "") + LocalizableString.getString(R.string.label_welldone))
            setContentText(LocalizableString.getString(R.string.label_reached_stepgoal))
            setSound(soundUri)
            setAutoCancel(true)
            setSmallIcon(ru.lannera.trainer.fit.R.drawable.ic_women_notification_icon)
            setLargeIcon(resource)
            setStyle(NotificationCompat.BigTextStyle().bigText(LocalizableString.getString(R.string.label_reached_stepgoal)))

            // Default notification
            if (ContextCompat.checkSelfPermission(context,
                                              Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED ) {
                // Vibration defaults are requested only when the VIBRATE permission is granted.
                setDefaults(Notification.DEFAULT_VIBRATE)
            }
            // Priority, lights and visibility set on the builder govern older Android versions.
            // From Android 8 the channel settings decide instead.
            setPriority(Notification.PRIORITY_HIGH)
            setLights(Color.RED, 500, 2000)
            setVisibility(Notification.VISIBILITY_PRIVATE)

            // Notification intent
            val fullScreenIntent = Intent(context, MainActivity::class.java)
            fullScreenIntent.putExtra("congratulation_notification", "steps")
            val contentPendingIntent =
                getCompatiblePendingIntentActivity(context, 16, fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            setContentIntent(contentPendingIntent)

            // The action button reuses the content intent, so it opens the same screen as tapping
            // the notification body.
            addAction(0, LocalizableString.getString(R.string.button_view), contentPendingIntent)

        }


        val mNotifyMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Builds the notification and issues it.
        mNotifyMgr.notify(NOTIFICATION_ID, notificationBuilder.build())

    }

    companion object {
        const val NOTIFICATION_ID = 1231
    }

}
