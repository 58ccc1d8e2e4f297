/*
 * Reports a user record (uninstall token, Amplitude ids, app version and prefixed AppsFlyer id) to
 * a remote users endpoint and keeps it in step across launches. State is held in SharedPreferences
 * through StoredFieldPreference wrappers. initialize must run first; token or Amplitude id updates
 * that arrive before it are parked in fields and applied there. After initialize, each update, and
 * a failure flag found at startup, emits into a shared flow whose collector, started in init on
 * the IO dispatcher, calls sendUser. sendUser retries the POST and persists whether it succeeded,
 * so a failed send is repeated on the next initialize.
 */
package com.elrono.show.tdw

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor

internal class DeathWatcher constructor(
    private val applicationToken: String,
    private val isDebug: Boolean,
    private val appPrefix: String,
    private val appsFlyerUID: String,
) {

    companion object {
        private const val PREF_NAME = "tdw_prefs"
        private const val PREF_UNINSTALL_TOKEN = "tdw_uninstall"
        private const val PREF_LAST_ATTEMPT_FAILED = "tdw_attempt_failed"
        private const val PREF_AMPLITUDE_ID = "tdw_amplitude_id"
        private const val PREF_DEVICE_ID = "tdw_pref_device_id"
        private const val TAG = "DeathWatcher"
    }

    /**
     * The empty exception handler swallows uncaught errors, and SupervisorJob keeps one failed
     * child from cancelling the collector or other emits.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> } + SupervisorJob())
    /**
     * With no replay and no buffer, each emit waits until the collector takes the value, and a
     * value emitted while no collector is subscribed is dropped.
     */
    private val sharedFlow = MutableSharedFlow<Boolean>(0, 0, BufferOverflow.SUSPEND)

    private val moshi = Moshi.Builder().build()
    private lateinit var okHttpClient: OkHttpClient

    private lateinit var prefs: SharedPreferences

    private var versionName: String = ""
    private var versionCode: Int = 0

    internal var application: Application? = null
    private lateinit var uninstallToken: StoredFieldPreference<String>
    private lateinit var lastAttemptFailed: StoredFieldPreference<Boolean>
    private lateinit var amplitudeId: StoredFieldPreference<String>
    private var deviceId: String? = null
    private lateinit var deviceIdDeferred: StoredFieldPreference<String>

    /**
     * These two hold values passed in before initialize, which copies them into preferences.
     */
    private var preparedNewToken: String? = null
    private var awaitAmplitudeId: String? = null

    init {
        coroutineScope.launch {
            try {
                sharedFlow.collect {
                    // Emissions before initialize are ignored, because the preference fields and
                    // HTTP client are not yet set.
                    if (application == null) return@collect
                    try {
                        sendUser(it)
                    } catch (e: Exception) {
                        if (isDebug) {
                            e.printStackTrace()
                            Log.d(TAG, "Error has occur", e)
                        }
                    }
                }
            } catch (e: Exception) {
                // if parent coroutine cancelled
            }
        }
    }

    /**
     * Maps null and "" to null, so "" becomes null and "abc" stays "abc".
     */
    private fun String?.ifEmptyThenNil(): String? = this?.takeIf { it.isNotEmpty() }

    @Throws(PackageManager.NameNotFoundException::class)
    fun initialize(
        app: Application,
        amplitudeUserId: String?,
        amplitudeDeviceId: String?
    ) {
        // Repeated calls are no-ops, so the first application and ids win.
        if (application != null) {
            return
        }
        prefs = app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        application = app
        lastAttemptFailed = StoredFieldPreference(prefs, PREF_LAST_ATTEMPT_FAILED, false)
        uninstallToken = StoredFieldPreference(prefs, PREF_UNINSTALL_TOKEN, "")
        // A token that arrived early overwrites the stored one and marks the record as needing a
        // resend.
        preparedNewToken?.let {
            uninstallToken.value = it
            lastAttemptFailed.value = true
        }

        amplitudeId = StoredFieldPreference(prefs, PREF_AMPLITUDE_ID, "")
        // A buffered id that differs from the stored one means the server copy is stale.
        if (awaitAmplitudeId != null) {
            if (amplitudeId.value != awaitAmplitudeId) {
                lastAttemptFailed.value = true
            }
        }
        // The buffered id takes priority over the argument: buffered "a" with argument "b" stores
        // "a"; neither present stores "".
        val newAmplitudeId = when {
            awaitAmplitudeId != null -> awaitAmplitudeId ?: ""
            amplitudeUserId == null -> ""
            else -> amplitudeUserId
        }
        amplitudeId.value = newAmplitudeId

        deviceId = amplitudeDeviceId
        deviceIdDeferred = StoredFieldPreference(prefs, PREF_DEVICE_ID, "")
        // The stored "" reads as null, so a null device id matches an empty store; stored "d1"
        // against "d2" forces a resend.
        if (deviceIdDeferred.value.ifEmptyThenNil() != deviceId) {
            lastAttemptFailed.value = true
        }
        deviceIdDeferred.value = amplitudeDeviceId ?: ""

        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClientBuilder = OkHttpClient.Builder()
            .readTimeout(75, TimeUnit.SECONDS)
            .also {
                if (isDebug) it.addInterceptor(httpLoggingInterceptor)
            }
        okHttpClient = okHttpClientBuilder.build()

        // getPackageInfo can throw NameNotFoundException, which the method declares and does not
        // catch.
        val pInfo: PackageInfo? = app.packageManager?.getPackageInfo(app.packageName, 0)
        versionName = pInfo?.versionName ?: "unknown"
        // On API 28 and later the long version code is truncated to Int.
        versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pInfo?.longVersionCode?.toInt() ?: 0
        } else {
            pInfo?.versionCode ?: 0
        }
        // Retries a send that failed or was never confirmed on an earlier run.
        if (lastAttemptFailed.value) {
            coroutineScope.launch {
                try {
                    sharedFlow.emit(false)
                } catch (e: Exception) {
                    // if parent coroutine cancelled
                }
            }
        }
    }

    /**
     * Before initialize the token is only remembered; afterwards it is stored and a send is
     * queued.
     */
    fun updateUninstallToken(token: String) {
        if (application == null) {
            preparedNewToken = token
            return
        }
        uninstallToken.value = token
        coroutineScope.launch {
            try {
                sharedFlow.emit(false)
            } catch (e: Exception) {
                // if parent coroutine cancelled
            }
        }
    }

    /**
     * Same buffering rule as updateUninstallToken, applied to the Amplitude user id.
     */
    fun updateAmplitudeId(string: String) {
        if (application == null) {
            awaitAmplitudeId = string
            return
        }
        amplitudeId.value = string
        coroutineScope.launch {
            try {
                sharedFlow.emit(false)
            } catch (e: Exception) {
                // if parent coroutine cancelled
            }
        }
    }

    private suspend fun sendUser(activated: Boolean) {
        // Up to three attempts, with no delay between them.
        for (i in 0..2) {
            try {
                // isNewInstallation is always true here, and every emit in this class passes false
                // for activated.
                val userDto = UserDto(
                    appsflyerId = "$appPrefix:${appsFlyerUID}",
                    applicationToken = applicationToken,
                    applicationVersion = versionName,
                    applicationCode = versionCode,
                    isNewInstallation = true,
                    amplitudeUserId = amplitudeId.value.ifEmpty { null },
                    amplitudeDeviceId = deviceId.ifEmptyThenNil(),
                    uninstallToken = uninstallToken.value.ifEmpty { null },
                    isActivated = activated
                )
                // Returning without an exception counts as success.
                okHttpClient.makeCall(
                    moshi,
                    "https://tdw.service.example/users",
                    isDebug,
                    moshi.adapter(UserDto::class.java)
                        .toJson(userDto)
                        .toRequestBody("application/json".toMediaType())
                )
                lastAttemptFailed.value = false
                return
            } catch (e: Exception) {
                if (isDebug) {
                    Log.e(TAG, "Error in retrofit", e)
                }
            }
        }
        // Reached only after all three attempts threw, so the next initialize queues another send.
        lastAttemptFailed.value = true
    }

}
