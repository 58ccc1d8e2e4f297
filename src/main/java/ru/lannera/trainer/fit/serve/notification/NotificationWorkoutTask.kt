/*
 * Runs the daily workout reminder. It is a Hilt broadcast receiver that posts a notification
 * unless reminders are disabled in the profile or a workout was already done today.
 * `setNotification` schedules the daily repeating alarm at a chosen hour and minute, and
 * `revealWithDelayNotification` schedules an extra repeating alarm a given number of milliseconds
 * ahead. Both target this receiver. On each broadcast it loads a circle-cropped trainer image
 * through Glide on the io scheduler, waits up to five seconds, and posts on the main thread. The
 * notification has "delay an hour", "delay half an hour" and "get started" actions. The fixed
 * `WORKOUT_NOTIFICATION_ID` makes each post replace the previous one.
 */
package ru.lannera.trainer.fit.serve.notification

import android.Manifest
import android.app.AlarmManager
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
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.getCompatiblePendingIntentActivity
import ru.lannera.trainer.fit.getCompatiblePendingIntentBroadcast
import ru.lannera.trainer.fit.serve.ReminderCompat
import ru.lannera.trainer.fit.ui.main.MainActivity

@AndroidEntryPoint
class NotificationWorkoutTask: Hilt_NotificationWorkoutTask() {


    /**
     * This holds the current image subscription so that its own callbacks can dispose it after the
     * first result or an error.
     */
    private var disposable: Disposable? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        context ?: return

        // Both checks run before any image loading, so a disabled or already-satisfied day costs
        // no Glide work.
        if (!Profile.profile.isNotificationEnabled) {
            return
        }

        if (ReminderCompat.wasWorkoutToday()) {
            return
        }

        // `submit()` returns a future. `Observable.fromFuture` blocks on it, and `subscribeOn(io)`
        // keeps that wait off the main thread.
        val img = Glide.with(context)
            .asBitmap()
            .load(ru.lannera.trainer.fit.design.subscription.R.drawable.victoria_trainer)
            .circleCrop()
            .submit()

        val o = Observable.fromFuture(img).subscribeOn(Schedulers.io())

        // If the bitmap does not arrive within 5 seconds, or the load fails, the error callback
        // disposes the subscription and nothing is shown for this broadcast.
        disposable = o.observeOn(AndroidSchedulers.mainThread())
            .timeout(5, TimeUnit.SECONDS)
            .subscribe({

            // An empty user name is passed, so the title falls through to the plain hello label.
            sendNotification(context, "", it)
            disposable?.dispose()
        },{
            disposable?.dispose()
        })
    }

    private fun sendNotification(context: Context, userName: String, resource: Bitmap ) {

        val notificationsCompat = NotificationsCompat(context)
        notificationsCompat.createDefaultNoticeChannel()

        val soundUri = Uri.parse("android.resource://%s/".format(Locale.US, context.packageName) + ru.lannera.trainer.fit.base.R.raw.iphone_notification)

        val notificationBuilder =
            NotificationCompat.Builder(context, "NoticeChannel").apply {
                // Only the first word of the user name is used
                val name = if (userName.isNotEmpty()) {
                    // Only the text before the first space is kept, for example "first second"
                    // becomes "first".
                    val names = userName.split(" ")
                    if (names.isNotEmpty()) names.first() else userName
                } else {
                    ""
                }
                // Example: a name of "first" and a label of "HELLO" give "first, Hello". The label
                // is lowercased and then only its first character is uppercased.
                val userNameHello = if (name.isNotEmpty()) {
                    "$name, ${LocalizableString.getString(R.string.label_hello).lowercase().capitalize()}"
                } else {
                    LocalizableString.getString(R.string.label_hello)
                }
                setContentTitle(userNameHello)
                setContentText(LocalizableString.getString(R.string.notification_workout_body))
                setSound(soundUri)
                setAutoCancel(true)
                setSmallIcon(ru.lannera.trainer.fit.R.drawable.ic_women_notification_icon)
                setLargeIcon(resource)
                setStyle(NotificationCompat.BigTextStyle().bigText(LocalizableString.getString(R.string.notification_workout_body)))

                // Default notification
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED ) {
                    setDefaults(Notification.DEFAULT_VIBRATE)
                }
                setPriority(Notification.PRIORITY_HIGH)
                setLights(Color.RED, 500, 2000)
                setVisibility(Notification.VISIBILITY_PRIVATE)

                // Notification intent
                val contentIntentBuilder = Intent(context, MainActivity::class.java)
                // `MainActivity` receives ":workout:notification" = true, both from a tap on the
                // body and from the "get started" button.
                contentIntentBuilder.putExtra(":workout:notification", true)
                val workoutIntent =
                    getCompatiblePendingIntentActivity(context, 0, contentIntentBuilder, PendingIntent.FLAG_UPDATE_CURRENT)

                val delayHourIntentBuilder = Intent(context, NotificationDelayHourTask::class.java)
                val delayHour =
                    getCompatiblePendingIntentBroadcast(context, 0, delayHourIntentBuilder, PendingIntent.FLAG_UPDATE_CURRENT)
                addAction(0, LocalizableString.getString(R.string.button_add_delay_hour), delayHour)

                val delayHalfHourIntentBuilder = Intent(context, NotificationDelayHalfHourTask::class.java)
                val delayHalfHour =
                    getCompatiblePendingIntentBroadcast(context, 0, delayHalfHourIntentBuilder, PendingIntent.FLAG_UPDATE_CURRENT)
                addAction(0, LocalizableString.getString(R.string.button_add_delayhalfour), delayHalfHour)

                addAction(0, LocalizableString.getString(R.string.button_get_started), workoutIntent)
                // The actions appear in the order they are added: delay an hour, delay half an
                // hour, then get started.
                setContentIntent(workoutIntent)

            }

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(WORKOUT_NOTIFICATION_ID, notificationBuilder.build())
    }


    companion object {
        /**
         * This fixed id makes each new reminder, including the delayed ones, replace any reminder
         * still showing.
         */
        const val WORKOUT_NOTIFICATION_ID = 6461


        /**
         * `delay` is in milliseconds and counts from now. Example: at 23:30 a delay of 3,600,000
         * lands at 00:30, which has a different DAY_OF_YEAR, so nothing is scheduled. At 21:00 the
         * same delay schedules 22:00.
         */
        fun revealWithDelayNotification(context: Context, delay: Int, requestCode: Int) {

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, NotificationWorkoutTask::class.java)
            // With a `requestCode` other than 0 this PendingIntent differs from the one
            // `setNotification` uses, so it adds an alarm instead of replacing the daily one. The
            // same `requestCode` replaces the earlier delayed alarm.
            val pendingIntent = getCompatiblePendingIntentBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MILLISECOND, delay)
            if (calendar.get(Calendar.DAY_OF_YEAR) != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
                return
            }

            // The delayed alarm also repeats daily from its first trigger time. It is not a
            // one-shot.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )

        }


        /**
         * The alarm is moved to tomorrow when the requested time today has already arrived.
         * Example: at 14:20, asking for 14:20 or 13:00 gives tomorrow, while asking for 14:21 or
         * 15:00 gives today. Request code 0 makes each call replace the previous daily alarm.
         */
        fun setNotification(context: Context, hour: Int, minute: Int) {

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, NotificationWorkoutTask::class.java)
            val pendingIntent = getCompatiblePendingIntentBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val calendar = Calendar.getInstance()
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > hour) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            } else if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == hour) {
                if (Calendar.getInstance().get(Calendar.MINUTE) >= minute) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
            }
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            // Seconds and milliseconds are zeroed so the first trigger lands on the minute
            // boundary. Delivery is still inexact.
            calendar.set(Calendar.MILLISECOND,0)
            calendar.set(Calendar.SECOND, 0)
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )
        }

    }

}
