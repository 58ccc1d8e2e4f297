/*
 * Creates the app's three notification channels (notices, recommendations, step counter) through
 * the system NotificationManager, and its companion schedules the recurring reminders. Each create
 * method builds a channel with a localized name and description, sets sound, light colour and
 * lock-screen visibility, and then registers it. The notice and recommendation channels share one
 * raw sound resource, and the step channel is silent. Registering an ID that already exists
 * refreshes only some fields, such as name and description, so the sound, lights and visibility
 * chosen here apply only when a channel is first created.
 */
package ru.lannera.trainer.fit.serve.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.net.Uri
import androidx.core.content.ContextCompat
import java.util.Locale
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.TrainingApplication
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.SavedPreferences

class NotificationsCompat(private val mContext: Context) {

    companion object {
        /**
         * The system keys channels by these IDs, so changing one creates a new channel and leaves
         * the old one in the user's settings.
         */
        const val CHANNEL_ID_NOTICE: String = "NoticeChannel"
        const val CHANNEL_ID_RECOMMEND: String = "RecommendChannel"
        const val CHANNEL_ID_STEPS: String = "StepsChannel"

        /**
         * Reschedules the workout reminder at the hour and minute stored in the current profile.
         * It then calls NotificationHaveNoStartTask only while the premium flag in MMKV is false,
         * and a missing key counts as false.
         */
        fun revealFacility() {
            val appContext = TrainingApplication.applicationContext
            NotificationWorkoutTask.setNotification(
                appContext,
                Profile.profile.mNotificationHourWorkout,
                Profile.profile.mNotificationMinuteWorkout
            )
            if (!SavedPreferences.mmkv.getBoolean("has_active_premium_v1", false)) {
                NotificationHaveNoStartTask.revealNotification()
            }
        }
    }

    fun createDefaultNoticeChannel() {
        val str1: String = LocalizableString.getString(R.string.notification_notice_channel_name)
        val str2: String =
            LocalizableString.getString(R.string.notification_notice_channel_description)
        val notificationChannel = NotificationChannel(CHANNEL_ID_NOTICE, str1, 4)
        notificationChannel.description = str2
        val parse = Uri.parse(
            String.format(
                Locale.US,
                "android.resource://%s/",
                mContext.packageName
            ) + ru.lannera.trainer.fit.base.R.raw.iphone_notification
        )
        notificationChannel.setSound(
            parse,
            AudioAttributes.Builder().setContentType(2).setLegacyStreamType(5).build()
        )
        notificationChannel.lightColor = -65536
        notificationChannel.lockscreenVisibility = 0
        // Vibration is turned on only when the VIBRATE permission is granted; otherwise the
        // channel keeps its default vibration setting.
        if (ContextCompat.checkSelfPermission(
                mContext,
                "android.permission.VIBRATE"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationChannel.enableVibration(true)
        }
        // If the system service is null, the channel is not registered and no error is raised.
        mContext.getSystemService(NotificationManager::class.java)
            ?.createNotificationChannel(notificationChannel)
    }

    fun createRecommendationsChannel() {
        val str1: String = LocalizableString.getString(R.string.channel_recommendation)
        val str2: String = LocalizableString.getString(R.string.channel_recommendation_body)
        val notificationChannel = NotificationChannel(CHANNEL_ID_RECOMMEND, str1, 2)
        notificationChannel.description = str2
        notificationChannel.lightColor = -1
        try {
            val parse = Uri.parse(
                String.format(
                    Locale.US,
                    "android.resource://%s/",
                    mContext.packageName
                ) + ru.lannera.trainer.fit.base.R.raw.iphone_notification
            )
            notificationChannel.setSound(
                parse,
                AudioAttributes.Builder().setContentType(2).setLegacyStreamType(5).build()
            )
        } catch (e: Exception) {
        }
        notificationChannel.lockscreenVisibility = 1
        mContext.getSystemService(NotificationManager::class.java)
            ?.createNotificationChannel(notificationChannel)
    }

    fun createDefaultStepChannel() {
        val str1: String = LocalizableString.getString(R.string.menu_navigation_pedometer)
        val str2: String =
            LocalizableString.getString(R.string.notification_steps_channel_description)
        val notificationChannel = NotificationChannel(CHANNEL_ID_STEPS, str1, 2)
        notificationChannel.description = str2
        notificationChannel.lightColor = -65536
        try {
            // Clearing both the sound URI and its attributes makes notifications posted on this
            // channel play no sound.
            notificationChannel.setSound(null, null)
        } catch (e: Exception) {
        }
        notificationChannel.lockscreenVisibility = 1
        mContext.getSystemService(NotificationManager::class.java)
            ?.createNotificationChannel(notificationChannel)
    }
}
