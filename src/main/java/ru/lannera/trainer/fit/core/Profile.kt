/*
 * Holds the app's user profile and settings as one lazily created singleton that mirrors the
 * "Profile" SharedPreferences file (plus one flag in the default preferences) in memory. The init
 * block reads every stored value, falls back to defaults and derives the unit system from the
 * country, then sets isInitialized last. Setters guarded by isInitialized therefore write to
 * preferences only after loading, so init's own assignments are not written back. The setter
 * methods always write through. The subjects push level and unit changes to observers, and
 * saveWeight also records the weight through a repository on an IO thread.
 */
package ru.lannera.trainer.fit.core

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.net.Uri
import android.preference.PreferenceManager

import androidx.core.content.edit

import com.elrono.show.repository.util.base.BaseApplication.Companion.applicationContext
import com.elrono.show.repository.util.getUserCountry
import com.elrono.show.repository.util.pref.DefaultValuePreference

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import ru.lannera.trainer.fit.base.R
import ru.lannera.trainer.fit.data.FeelingName

class Profile private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to profile still build
         * one Profile; construction reads preferences and the ringtone settings on whichever
         * thread touches it first.
         */
        private val profileDelegate = lazy { Profile() }

        val profile: Profile
            get() = profileDelegate.value

        const val PREFERENCES_NAME = "Profile"

        private const val USER_ATTEMPT_WORKOUT = ":app:attempt:workout"
        private const val USER_FIRST_START_WEIGHT = ":app:first:start:weight"
        private const val USER_WEIGHT_METRICS = ":app:user:weight:metrics"
        private const val USER_PREF_WAS_SET_SCHEDULE = ":app:was:schedule:set"
        private const val USER_PREF_STEP_GOAL_SET = ":app:user:step:goal:set"
        private const val USER_PREF_REST_SET = ":app:user:rest:set"
        private const val USER_LAST_TRAINING_DATE = ":app:last:training:date"
        private const val USER_QUARANTINE = ":app:user:quarantine"
        private const val USER_DAYS_IN_WEIGHT_CHART = ":app:user:weight:chart:days"
        private const val USER_FEELING_DTO = ":app:user:difficult"
        const val USER_STEPS_GOAL = ":app:user:step:goal"
        private const val USER_GENDER = ":app:user:gender"
        private const val INITIAL_USER_HEIGHT = ":app:user:height"
        private const val INITIAL_USER_WEIGHT = ":app:user:weight"
        private const val USER_BIRTHDAY = ":app:user:birthday"
        private const val USER_PREF_NOTIFICATION_MINUTE_TRACKER = ":hydration_reminder:user:minute:tracker"
        private const val USER_PREF_NOTIFICATION_HOUR_TRACKER = ":hydration_reminder:user:hour:tracker"
        private const val USER_PREF_NOTIFICATION_MINUTE_WORKOUT = ":hydration_reminder:user:minute"
        private const val USER_PREF_NOTIFICATION_HOUR_WORKOUT = ":hydration_reminder:user:hour"
        private const val USER_PREF_NOTIFICATION_ENABLED = ":hydration_reminder:user:enabled"
        private const val USER_NOTIFICATION_RINGTONE = ":app:user:ringtone"
        private const val USER_PREF_NOTIFICATION_WEIGHT_ENABLED = ":weight:tracker:enabled"
        private const val USER_APPLICATION_FIST_START = "first_start"
        private const val USER_FIRST_SHARE_DIALOG = ":app:share:dialog"
        private const val USER_LEVEL = ":app:user:level"
        private const val USER_AGE = ":app:user:age"
        private const val USER_GOAL = ":app:user:goal"
        private const val USER_INTRO_SCREEN = ":app:user:intro:screen"
        private const val USER_HEIGHT_METRICS = ":app:user:height:metrics"
        private const val USER_METRICS = ":app:user:metrics"
        private const val USER_INSTALL_STATUS = "unknown"
        const val SHARED_STORAGE = "topfit_shared"
    }

    /**
     * Opens the same "Profile" file as profilePreferences, fetched again on each call.
     */
    fun getStandart(): SharedPreferences = applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    
    /**
     * Stays false while init assigns the loaded values, which keeps the isInitialized-guarded
     * setters from writing them back; it is set true only as the last step of init.
     */
    private var isInitialized = false

    /**
     * User Notification ringtone
     */
    var mNotificationSoundUri: Uri
        /**
         * Declared without an initializer, so init must assign it; it is always resolved there
         * from the stored string or a ringtone fallback.
         */
        private set

    fun setNotificationUri(newSound: Uri) {
        mNotificationSoundUri = newSound
        applicationContext
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(USER_NOTIFICATION_RINGTONE, mNotificationSoundUri.toString())
                .apply()
    }

    /**
     * User date of last training
     */
    var mPreviousTrainingDate: Long
        private set

    /**
     * Going through Calendar gives the same epoch millis as date.time; that value is cached and
     * stored under the last-training key.
     */
    fun setLastDate(date: Date) {
        val mCalendar = Calendar.getInstance()
        mCalendar.time = date
        mPreviousTrainingDate = mCalendar.timeInMillis

        applicationContext
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(USER_LAST_TRAINING_DATE, mPreviousTrainingDate)
                .apply()
    }

    /**
     * Days in weight chart
     */
    var mDaysInWeightChart: Int = 60
        private set

    /**
     * No range check is applied; any Int, including zero or a negative value, is cached and stored
     * as given.
     */
    fun setDaysInWeightChart(days: Int) {
        mDaysInWeightChart = days
        applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(USER_DAYS_IN_WEIGHT_CHART, days)
                .apply()
    }

    /**
     * Loaded in init with a default of 2000 when nothing is stored.
     */
    var mUserStepsGoal: Int = 0
        set(value) {
            field = value
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putInt(USER_STEPS_GOAL, value)
                        .apply()
            }
        }

    /**
     * Loaded in init with a default of 15 when nothing is stored.
     */
    var mRestSetTime: Int = 0
        set(value) {
            field = value
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putInt(USER_PREF_REST_SET, value)
                        .apply()
            }
        }

    // The stored value is kept, but the step goal is always reported as set
    var isStepGoalSet: Boolean = true
        get() = true
        set(value) {
            // The backing field and the preference still receive the value even though reads
            // ignore it.
            field = value
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(USER_PREF_STEP_GOAL_SET, value)
                        .apply()
            }
        }

    /**
     * Only saveWeight and init change it; it holds the value in whatever unit the caller used, as
     * weightMetrics is not applied here.
     */
    var mUserWeight: Float = 0f
        private set

    /**
     * The in-memory weight is raised from 0 to 0.1 when zero is passed, while the preference and
     * the repository receive newWeight unchanged, so after a restart init reads back the raw
     * value.
     */
    fun saveWeight(newWeight: Float, weightRepository: WeightInsertionInterface) {
        mUserWeight = newWeight
        if (mUserWeight == 0f) mUserWeight = 0.1f
        applicationContext
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putFloat(INITIAL_USER_WEIGHT, newWeight)
                .apply()
        // The insert runs on the IO scheduler and reports on the main thread; the observer
        // disposes itself on completion or error, and an error is dropped without reaching the
        // caller.
        weightRepository.insert(newWeight, Date())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : DisposableCompletableObserver() {
                        override fun onComplete() {
                            dispose()
                        }

                        override fun onError(e: Throwable) {
                            dispose()
                        }
                    }
                )
    }

    /**
     * Only saveHeight and init change it.
     */
    var mUserHeight: Float = 0f
        private set

    var mUserBirthday: Long = 0
        set(value) {
            // The equality check skips a write when the same value is assigned again; in init the
            // fallback is the current time when no birthday is stored.
            if (field == value) return
            field = value
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putLong(USER_BIRTHDAY, value)
                        .apply()
            }
        }

    var isUserMale: Boolean = true
        private set

    /**
     * Gender is stored as an Int: 0 for male, 1 for not male; init maps 0 back to true, so a
     * missing key reads as male.
     */
    fun setUserGender(isMale: Boolean) {
        isUserMale = isMale
        applicationContext
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(USER_GENDER, if (!isMale) 1 else 0)
                .apply()
    }

    /**
     * As with weight, a zero height becomes 0.1 in memory only; the preference keeps newHeight as
     * passed.
     */
    fun saveHeight(newHeight: Float) {
        mUserHeight = newHeight
        if (mUserHeight == 0f) mUserHeight = 0.1f
        applicationContext
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putFloat(INITIAL_USER_HEIGHT, newHeight)
                .apply()
    }

    var isFirstStart: Boolean = true
        private set

    /**
     * Unlike the other settings, this flag goes to the app's default SharedPreferences under
     * "first_start", and init reads it from there as well.
     */
    fun setInitializeCompleted(completion: Boolean) {
        isFirstStart = completion
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
                .edit()
                .putBoolean(USER_APPLICATION_FIST_START, isFirstStart)
                .apply()
    }

    var isNotificationEnabled: Boolean = true
        private set

    /**
     * Always writes, even when the state is unchanged; init reads it with a default of true.
     */
    fun updateNotificationEnabled(newState: Boolean) {
        isNotificationEnabled = newState
        applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(USER_PREF_NOTIFICATION_ENABLED, isNotificationEnabled)
                .apply()
    }

    var isWeightNotificationEnabled: Boolean = true
        set(value) {
            // Assigning the current value returns before any write, so repeated toggles to the
            // same state cost nothing.
            if (field == value) return
            field = value
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(USER_PREF_NOTIFICATION_WEIGHT_ENABLED, value)
                        .apply()
            }
        }

    /**
     * User notification time
     */
    var mNotificationMinuteWorkout: Int = 0
        private set
    var mNotificationHourWorkout: Int = 0
        private set
    var mNotificationMinuteTracker: Int = 0
        private set
    var mNotificationHourTracker: Int = 0
        private set

    /**
     * Caches both values, queues an asynchronous write through the KTX edit block, then calls
     * completion synchronously with the same hour and minute; the write may not be on disk yet
     * when completion runs.
     */
    fun setNotificationTimeWorkout(hour: Int, minute: Int, completion: (hour: Int, minute: Int) -> Unit) {
        mNotificationHourWorkout = hour
        mNotificationMinuteWorkout = minute

        applicationContext
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit {
                    putInt(USER_PREF_NOTIFICATION_HOUR_WORKOUT, mNotificationHourWorkout)
                    putInt(USER_PREF_NOTIFICATION_MINUTE_WORKOUT, mNotificationMinuteWorkout)
                }
        completion.invoke(mNotificationHourWorkout, mNotificationMinuteWorkout)
    }

    /**
     * Same storage pattern as the workout time but with no callback; init defaults these to 8:00,
     * against 19:00 for workouts.
     */
    fun setNotificationTimeTracker(hour: Int, minute: Int) {
        mNotificationHourTracker = hour
        mNotificationMinuteTracker = minute

        applicationContext
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit {
                    putInt(USER_PREF_NOTIFICATION_HOUR_TRACKER, mNotificationHourTracker)
                    putInt(USER_PREF_NOTIFICATION_MINUTE_TRACKER, mNotificationMinuteTracker)
                }
    }

    /**
     * Init loads it with a default of true when nothing is stored.
     */
    var firstStartWeight: Boolean = true
        set(value) {
            field = value
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(USER_FIRST_START_WEIGHT, value)
                        .apply()
            }
        }

    /**
     * A BehaviorSubject replays its latest value, so any subscriber gets the current level at
     * once: 0 by default, then the stored level emitted in init.
     */
    val trainingLevel: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * Emits before writing, so observers see the new level even though the apply is asynchronous.
     */
    fun setLevel(level: Int) {
        trainingLevel.onNext(level)
        applicationContext
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(USER_LEVEL, level)
                .apply()
    }

    var firstSharingDialog: Boolean = false
        set(value) {
            field = value
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(USER_FIRST_SHARE_DIALOG, value)
                        .apply()
            }
        }

    var userAge: Int = 0
        set(value) {
            field = value
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putInt(USER_AGE, value)
                        .apply()
            }
        }

    var userGoal: Int = 0
        set(value) {
            field = value
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putInt(USER_GOAL, value)
                        .apply()
            }
        }

    var isIntroShown: Boolean = false
        set(value) {
            field = value
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(USER_INTRO_SCREEN, value)
                        .apply()
            }
        }

    /**
     * USER_INSTALL_STATUS is used both as the preference key and as the default value, so the key
     * is "unknown" and a missing entry also reads as "unknown".
     */
    var installStatus: String = USER_INSTALL_STATUS
        set(value) {
            field = value
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putString(USER_INSTALL_STATUS, field)
                        .apply()
            }
        }

    /**
     * Each assignment is emitted on heightLiveMetrica before the guarded write; the enum's value
     * Int is what gets stored.
     */
    var heightMetrics: UserMetrics = UserMetrics.CI
        set(value) {
            field = value
            heightLiveMetrica.onNext(field)
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putInt(USER_HEIGHT_METRICS, value.value)
                        .apply()
            }
        }

    /**
     * PublishSubjects keep no last value; the emissions made during init happen before any caller
     * can hold this instance, so subscribers only see changes made afterwards and should read the
     * properties for the current units.
     */
    val weightLiveMetrica: PublishSubject<UserMetrics> = PublishSubject.create()
    val heightLiveMetrica: PublishSubject<UserMetrics> = PublishSubject.create()

    /**
     * Mirrors heightMetrics but for weight, with its own subject and key.
     */
    var weightMetrics: UserMetrics = UserMetrics.CI
        set(value) {
            field = value
            weightLiveMetrica.onNext(field)
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putInt(USER_WEIGHT_METRICS, value.value)
                        .apply()
            }
        }

    var hasAttemptWorkout: Boolean = false
        set(value) {
            field = value
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(USER_ATTEMPT_WORKOUT, value)
                        .apply()
            }
        }

    var wasScheduleSet: Boolean = false
        set(value) {
            field = value
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(USER_PREF_WAS_SET_SCHEDULE, value)
                        .apply()
            }
        }

    /**
     * Stored as the enum's value Int; init maps it back and uses ADRENALINE when no entry matches.
     */
    var difficultManager : FeelingName = FeelingName.ADRENALINE
        set(value) {
            field = value
            if (isInitialized) {
                applicationContext
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putInt(USER_FEELING_DTO, value.value)
                        .apply()
            }
        }

    /**
     * Declared before init, and Kotlin runs initializers and init blocks in textual order, so this
     * is ready when init reads it.
     */
    val profilePreferences: SharedPreferences = applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    /**
     * Both preferences are bound to the Profile file under their own keys, with false and the
     * empty string as the values given for a missing key.
     */
    val isZendeskAuthorized : DefaultValuePreference<Boolean> = DefaultValuePreference(profilePreferences, ":app:zendesk:authorized", false)
    val isWelcomeSet : DefaultValuePreference<String> = DefaultValuePreference(profilePreferences, ":app:wlecome:set", "")

    init {
        // Assigned through the guarded setter while isInitialized is false, so loading never
        // writes back.
        installStatus = profilePreferences.getString(USER_INSTALL_STATUS, USER_INSTALL_STATUS) ?: USER_INSTALL_STATUS

        // If a ringtone was stored it is parsed; the getString fallback built alongside is
        // evaluated but not used, because the key is known to exist.
        mNotificationSoundUri = if (profilePreferences.contains(USER_NOTIFICATION_RINGTONE))
            Uri.parse(
                profilePreferences.getString(
                    USER_NOTIFICATION_RINGTONE,
                    (try {
                        RingtoneManager.getActualDefaultRingtoneUri(
                            applicationContext,
                            RingtoneManager.TYPE_NOTIFICATION
                        ).let {
                            if (it == null)
                                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                            else it
                        }
                    } catch (e: Exception) {
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    }).toString()
                )
            )
        else
            try {

                RingtoneManager.getActualDefaultRingtoneUri(
                    applicationContext,
                    RingtoneManager.TYPE_NOTIFICATION
                ).let {
                    if (it == null)
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    else it
                }
            } catch (e: Exception) {
                Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + applicationContext.packageName + "/" + R.raw.iphone_notification
                )
            }

        mNotificationHourWorkout =
            profilePreferences.getInt(USER_PREF_NOTIFICATION_HOUR_WORKOUT, 19)
        mNotificationMinuteWorkout =
            profilePreferences.getInt(USER_PREF_NOTIFICATION_MINUTE_WORKOUT, 0)

        mNotificationHourTracker =
            profilePreferences.getInt(USER_PREF_NOTIFICATION_HOUR_TRACKER, 8)
        mNotificationMinuteTracker =
            profilePreferences.getInt(USER_PREF_NOTIFICATION_MINUTE_TRACKER, 0)

        isNotificationEnabled =
            profilePreferences.getBoolean(USER_PREF_NOTIFICATION_ENABLED, true)

        // The birthday fallback is the moment of first load, so an unset birthday reads as today.
        mUserBirthday = profilePreferences.getLong(USER_BIRTHDAY, System.currentTimeMillis())
        mUserWeight = profilePreferences.getFloat(INITIAL_USER_WEIGHT, 0f)
        mUserHeight = profilePreferences.getFloat(INITIAL_USER_HEIGHT, 0f)
        isUserMale = profilePreferences.getInt(USER_GENDER, 0) == 0

        mDaysInWeightChart = profilePreferences.getInt(USER_DAYS_IN_WEIGHT_CHART, 60)

        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            applicationContext
        )

        // Assignments to guarded setters here only fill fields; private-set fields such as the
        // weight and height above are plain assignments.
        mUserStepsGoal = profilePreferences.getInt(USER_STEPS_GOAL, 2000)
        mRestSetTime = profilePreferences.getInt(USER_PREF_REST_SET, 15)
        isStepGoalSet = profilePreferences.getBoolean(USER_PREF_STEP_GOAL_SET, false)
        isFirstStart = defaultSharedPreferences.getBoolean(USER_APPLICATION_FIST_START, true)
        hasAttemptWorkout = profilePreferences.getBoolean(USER_ATTEMPT_WORKOUT, false)
        isWeightNotificationEnabled =
                profilePreferences.getBoolean(USER_PREF_NOTIFICATION_WEIGHT_ENABLED, true)
        firstStartWeight = profilePreferences.getBoolean(USER_FIRST_START_WEIGHT, true)

        // A missing last-training date defaults to 24 hours before now.
        mPreviousTrainingDate =
            profilePreferences.getLong(
                USER_LAST_TRAINING_DATE,
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
            )

        trainingLevel.onNext(
            applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getInt(USER_LEVEL, 0)
        )

        firstSharingDialog = profilePreferences.getBoolean(USER_FIRST_SHARE_DIALOG, false)
        wasScheduleSet = profilePreferences.getBoolean(USER_PREF_WAS_SET_SCHEDULE, false)
        // The country comes from getUserCountry when it gives a value, otherwise from the
        // configuration locale; lowercasing with Locale.ROOT keeps the comparison below
        // independent of the device language.
        val country = (getUserCountry(applicationContext) ?: applicationContext.resources.configuration.locale.country).lowercase(Locale.ROOT)

        var appMetrics: UserMetrics = UserMetrics.CI

        // A stored unit choice wins: 1 means IMPERIAL and any other number CI; only when the key
        // is absent does the country decide.
        if (profilePreferences.contains(USER_METRICS)) {
            appMetrics = if (profilePreferences.getInt(USER_METRICS, 0) == 1) {
                UserMetrics.IMPERIAL
            } else {
                UserMetrics.CI
            }
        } else {
            // Example: with no stored units and country "gb", appMetrics becomes IMPERIAL; "de"
            // leaves it CI.
            when (country) {
                "us", "uk", "gb", "lr", "mm", "ca", "can" -> appMetrics = UserMetrics.IMPERIAL
            }
        }

        // Each unit setting reads its own key with appMetrics.value as the default, so a fresh
        // install in the US gets IMPERIAL for both; first throws NoSuchElementException if the
        // stored number matches no UserMetrics value.
        heightMetrics =
                UserMetrics.values().first {
                    it.value == profilePreferences.getInt(USER_HEIGHT_METRICS, appMetrics.value)
                }
        weightMetrics =
                UserMetrics.values().first {
                    it.value == profilePreferences.getInt(USER_WEIGHT_METRICS, appMetrics.value)
                }

        // firstOrNull with the ADRENALINE fallback means an unknown or missing stored number never
        // throws here, unlike the metrics lookups above.
        difficultManager = FeelingName.values().firstOrNull {
            profilePreferences.getInt(USER_FEELING_DTO, 0) == it.value
        } ?: FeelingName.ADRENALINE

        userAge = profilePreferences.getInt(USER_AGE, 0)
        userGoal = profilePreferences.getInt(USER_GOAL, 0)
        isIntroShown = profilePreferences.getBoolean(USER_INTRO_SCREEN, false)

        // Set last so every guarded setter assigned above stayed in memory only; moving it earlier
        // would make init write each loaded value back to preferences.
        isInitialized = true
    }
}
