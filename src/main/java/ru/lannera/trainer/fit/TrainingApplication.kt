/*
 * Application entry point that Hilt injects with app-wide services and starts them in a fixed
 * order. attachBaseContext runs first and fills BaseApplication's static context and handler,
 * which getPrefs relies on. onCreate then initializes MMKV and migrates legacy preferences before
 * anything reads them, then starts Firebase, Branch, the static holders, purchases, cloud services
 * and locale. Analytics, push topics, step tracking, notifications, testing and ads start only in
 * the main process. WorkManager builds its workers through the injected Hilt factory.
 */
package ru.lannera.trainer.fit

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler

import androidx.hilt.work.HiltWorkerFactory
import androidx.multidex.MultiDex
import androidx.work.Configuration

import com.elrono.show.repository.util.JavaUtilities
import com.elrono.show.repository.util.base.BaseApplication
import com.elrono.show.repository.util.fixMetricaProcessWebView
import com.google.firebase.FirebaseApp
import io.branch.referral.Branch
import com.tencent.mmkv.MMKV

import dagger.hilt.android.HiltAndroidApp

import java.util.Calendar

import javax.inject.Inject

import net.ralvovan.fitness.women.workout.ads.AdvertisingRepository
import net.ralvovan.fitness.women.workout.gms.GmsCloudService

import ru.lannera.trainer.fit.core.LocaleRepository
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.db.old.DatabaseService
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.event.EventDataScope
import ru.lannera.trainer.fit.repository.ActivityDetectorRepository
import ru.lannera.trainer.fit.repository.app.AppRepository
import ru.lannera.trainer.fit.serve.notification.NotificationsCompat
import ru.lannera.trainer.fit.subscription.PurchaseService
import ru.lannera.trainer.fit.subscription.UserService
import ru.lannera.trainer.fit.testing.TestingManager
import ru.lannera.trainer.fit.utils.RxJavaErrorHandler

/**
 * Hilt generates Hilt_TrainingApplication, whose onCreate injects these lateinit fields. Reading
 * any of them before super.onCreate throws UninitializedPropertyAccessException.
 */
@HiltAndroidApp
class TrainingApplication : Hilt_TrainingApplication(), Configuration.Provider {

    @Inject
    lateinit var localeRepository: LocaleRepository
    @Inject
    lateinit var purchaseService: PurchaseService
    @Inject
    lateinit var userService: UserService
    @Inject
    lateinit var advertisingRepository: AdvertisingRepository

    @Inject
    lateinit var activityDetectorRepository: ActivityDetectorRepository

    @Inject
    lateinit var databaseService: DatabaseService

    @Inject
    lateinit var testingManager: TestingManager

    @Inject
    lateinit var analyticsGateway: AnalyticsModule

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var appRepository: AppRepository

    @Inject
    lateinit var pushKit: PushKit

    /**
     * Uses the injected workerFactory, so WorkManager must not request this configuration before
     * injection has run.
     */
    override val workManagerConfiguration: Configuration get() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * Android calls onTerminate only in emulated processes, so on real devices the DAO is not
     * closed here.
     */
    override fun onTerminate() {
        databaseService.databaseDao.close()
        super.onTerminate()
    }

    override fun onCreate() {
        super.onCreate()

        // Must come before SavedPreferences is first touched, because loading that object calls
        // MMKV.mmkvWithID.
        MMKV.initialize(this)
        // The imported_old flag, written during migration, keeps the import from repeating on
        // later starts.
        if (!SavedPreferences.mmkv.getBoolean("imported_old", false)) {
            SavedPreferences.migrateFromSharedPreferences(this)
        }

        FirebaseApp.initializeApp(this)
        // Branch reads its key (io.branch.sdk.BranchKey) from the manifest; share links need it.
        Branch.getAutoInstance(this)

        // This holder is separate from BaseApplication.applicationContext, which attachBaseContext
        // sets.
        Companion.applicationContext = this
        Companion.applicationHandler = Handler(mainLooper)

        purchaseService.configure()

        GmsCloudService().initialize(this)

        // The context is set before updateConfiguration applies the locale from localeRepository.
        LocalizableString.setCurrentContext(this)
        LocalizableString.updateConfiguration(this, localeRepository.getLocale())
        fixMetricaProcessWebView()

        // Other processes of the app skip this block, so these services start only in the main
        // process.
        if (JavaUtilities.isMainProcess(this)) {
            analyticsGateway.register()

            // A missing install-time key means no earlier start, so the first-start event is
            // logged and the current epoch milliseconds stored. Later starts skip this block.
            if (!getPrefs().contains(PREF_INSTALL_TIME)) {
                analyticsGateway.logEvent(EventDataScope.FirstAppStart)
                getPrefs().edit()
                    .putLong(PREF_INSTALL_TIME, Calendar.getInstance().timeInMillis)
                    .apply()
            }

            pushKit.subscribeToTopic(appRepository.bundle.messagingTopic)

            // Step tracking restarts only when the user has set a step goal and the detector still
            // holds its permissions.
            if (Profile.profile.isStepGoalSet && activityDetectorRepository.hasPermissions()) {
                activityDetectorRepository.registerService()
                activityDetectorRepository.registerAppStartService()
            }

            NotificationsCompat.revealFacility()
            testingManager.initialize()

            registerActivityLifecycleCallbacks(adjustActivityLifecycleCallback)
            advertisingRepository.initialize(this)
        }

        // This call runs in every process, outside the main-process check.
        RxJavaErrorHandler.handle()
    }

    private val adjustActivityLifecycleCallback = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(p0: Activity, p1: Bundle?) {
        }

        override fun onActivityStarted(p0: Activity) {
        }

        override fun onActivityResumed(p0: Activity) {
        }

        override fun onActivityPaused(p0: Activity) {
        }

        override fun onActivityStopped(p0: Activity) {
        }

        override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
        }

        override fun onActivityDestroyed(p0: Activity) {
        }
    }

    /**
     * Runs before onCreate. base!! throws if the framework passes null.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        // Setting these here lets getPrefs and BaseApplication users work from onCreate onward.
        BaseApplication.applicationContext = base!!
        BaseApplication.applicationHandler = Handler(base.mainLooper)
        // Loads secondary dex files after the base context is attached, before classes in them are
        // used.
        MultiDex.install(base)
    }

    companion object {

        fun isReady(): Boolean = BaseApplication.isReady()

        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var applicationContext: Context

        lateinit var applicationHandler: Handler

        /**
         * Opens the private "t_app" file through BaseApplication's context, which is separate from
         * the MMKV store.
         */
        fun getPrefs(): SharedPreferences {
            return BaseApplication.applicationContext.getSharedPreferences("t_app", Context.MODE_PRIVATE)
        }

        /**
         * Key whose presence in "t_app" shows that the first-start event was already logged.
         */
        const val PREF_INSTALL_TIME = ":pref:install:time"
    }
}
