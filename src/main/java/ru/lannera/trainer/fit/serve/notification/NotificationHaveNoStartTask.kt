/*
 * Shows a one-time "hello" notification that leads to `SurveyActivity` when, three days after
 * install, the user has still completed no workouts. `revealNotification` arms a daily inexact
 * alarm that starts three days after the stored install time and targets this receiver.
 * `onReceive` checks the shared preferences, sets the "notified" flag and cancels that alarm
 * before it asks `ExerciseRepository` for the completed-workout count. It posts only if the first
 * count to arrive within four seconds is zero. Both entry points read the same preference keys,
 * and both build the same broadcast PendingIntent through `getPendingIntent`, so the cancel
 * matches the scheduled alarm.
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
import android.graphics.Color
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.lannera.trainer.fit.TrainingApplication
import ru.lannera.trainer.fit.base.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.getCompatiblePendingIntentActivity
import ru.lannera.trainer.fit.getCompatiblePendingIntentBroadcast
import ru.lannera.trainer.fit.repository.ExerciseRepository
import ru.lannera.trainer.fit.ui.SurveyActivity

@AndroidEntryPoint
class NotificationHaveNoStartTask : Hilt_NotificationHaveNoStartTask() {

    @Inject
    lateinit var exerciseRepository: ExerciseRepository

    /**
     * The generated Hilt base class injects `exerciseRepository` in its `onReceive`, so the super
     * call must run before the repository is touched.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        context ?: return

        // This is the same guard as in `revealNotification`. It skips the work if the notification
        // was already handled or if no install time was ever stored.
        if (TrainingApplication.getPrefs().getBoolean(PREF_HAS_NOTIFIED, false) || !TrainingApplication.getPrefs().contains(":pref:install:time")) {
            return
        }

        // The flag is set and the alarm cancelled before the query, so a timeout or error still
        // ends the sequence and the check never repeats.
        TrainingApplication.getPrefs().edit().putBoolean(PREF_HAS_NOTIFIED, true).apply()
        val alarmManager =  context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(getPendingIntent(context))

        var d: Disposable? = null
        // Only the first count decides the outcome, because the subscription disposes itself in
        // both callbacks. A timeout or a repository error goes to the error callback and posts
        // nothing.
        d = exerciseRepository.getTotalCompletedWorkoutsFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .timeout(4, TimeUnit.SECONDS)
                .subscribe({cnt ->
                    if ( cnt.toInt() == 0 ) {
                        // The notification is posted only when the count is exactly 0. A count of
                        // 1 or more just ends the subscription.
                        sendNotification(context, "")
                    }
                        d?.dispose()

                }, {
                        d?.dispose()
                })

    }

    private fun sendNotification(context: Context, userName: String ) {

        val notificationsCompat = NotificationsCompat(context)
        notificationsCompat.createDefaultNoticeChannel()

        val soundUri = Uri.parse("android.resource://%s/".format(Locale.US, context.packageName) + R.raw.iphone_notification)
        // The same body string serves as the content text and as the expanded style's summary.
        val body =  LocalizableString.getString(ru.lannera.trainer.fit.R.string.notification_havenostart_body)

        val notificationBuilder =
                NotificationCompat.Builder(context, "NoticeChannel").apply {
                    // With a name the title would read as the hello label followed by ", " and the
                    // name. It is called with an empty string, so the title is just the hello
                    // label.
                    setContentTitle(LocalizableString.getString(ru.lannera.trainer.fit.R.string.label_hello) + (if (userName.trim().isNotEmpty()) ", $userName" else ""))
                    setContentText(body)
                    setSound(soundUri)
                    setAutoCancel(true)
                    setSmallIcon(ru.lannera.trainer.fit.R.drawable.ic_women_notification_icon)
                    setStyle(NotificationCompat.BigTextStyle().setSummaryText(body))

                    // Default notification
                    if (ContextCompat.checkSelfPermission(context,
                                                          Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED ) {
                        setDefaults(Notification.DEFAULT_VIBRATE)
                    }
                    // PRIORITY_MAX applies only on versions that ignore channels. From Android 8
                    // the channel importance rules.
                    setPriority(Notification.PRIORITY_MAX)
                    setLights(Color.RED, 500, 2000)
                    setVisibility(Notification.VISIBILITY_PRIVATE)

                    // Notification intent
                    val contentIntentBuilder = Intent(context, SurveyActivity::class.java)
                    val contentIntent =
                            getCompatiblePendingIntentActivity(context, 0, contentIntentBuilder, PendingIntent.FLAG_UPDATE_CURRENT)
                    setContentIntent(contentIntent)

                    // The action button carries the same intent as a tap on the body.
                    addAction(0, LocalizableString.getString(ru.lannera.trainer.fit.R.string.button_apply), contentIntent)
                }

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(HAVE_NO_START_NOTIFICATION_ID, notificationBuilder.build())
    }


    companion object {
        /**
         * This key is written once in `onReceive` and read by both guards. Once it is true,
         * neither scheduling nor posting happens again.
         */
        private const val PREF_HAS_NOTIFIED = ":pref:have_no:start:notification"
        const val HAVE_NO_START_NOTIFICATION_ID = 2112


        /**
         * The scheduler and the receiver both build their PendingIntent here with the same
         * component and request code 0. That match is what lets `AlarmManager.cancel` find the
         * alarm.
         */
        private fun getPendingIntent(context: Context): PendingIntent? {
            val intent = Intent(context, NotificationHaveNoStartTask::class.java)
            return getCompatiblePendingIntentBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }


        /**
         * The alarm is scheduled only while the flag is unset and an install time exists. Calling
         * this again replaces the same alarm rather than adding one.
         */
        fun revealNotification() {

            if (TrainingApplication.getPrefs().getBoolean(PREF_HAS_NOTIFIED, false) || !TrainingApplication.getPrefs().contains(":pref:install:time")) {
                return
            }

            val context: Context = TrainingApplication.applicationContext
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val removeIntent = getPendingIntent(context)
            val calendar = Calendar.getInstance()
            // Example: with an install time of 10:00 on some day, the first trigger is 10:00 three
            // days later and then roughly every 24 hours. If that moment has already passed, the
            // alarm fires soon after scheduling. The default of 0 is never used, because of the
            // guard above.
            calendar.timeInMillis = TrainingApplication.getPrefs().getLong(":pref:install:time", 0)
            calendar.add(Calendar.DAY_OF_YEAR, 3)
            // The alarm keeps repeating daily until `onReceive` cancels it.
            alarmManager.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    AlarmManager.INTERVAL_DAY,
                    removeIntent
            )

        }
    }

}
