/*
 * Supplies the user's identity and messaging token from Firebase. getIdentity computes the
 * identity once per instance and caches it: it is the Firebase Installations token or, if that
 * request fails, a random UUID kept in shared preferences. getMessagingToken wraps the FCM token
 * task as a suspending call.
 */
package net.ralvovan.fitness.women.workout.gms

import android.content.Context

import com.elrono.show.repository.util.pref.DefaultValuePreference
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

import java.util.UUID

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.lannera.trainer.fit.UserIdentity

internal class UserIdentityGms(
    private val context: Context,
): UserIdentity() {

    private val mutex = Mutex()

    /**
     * Cached identity; stays null until the first getIdentity call completes.
     */
    private var userUuid: String? = null

    private val prefs =
        context.getSharedPreferences(
            "prefs",
            Context.MODE_PRIVATE
        )
    private val tokenPrefs = DefaultValuePreference(
        prefs,
        ":app:token:prefs",
        "",
    )

    /**
     * Runs on the main thread and under the mutex, so concurrent first callers wait and
     * getUserToken runs only once per instance.
     */
    override suspend fun getIdentity(): String = withContext(Dispatchers.Main) {
        mutex.withLock {
            if (userUuid == null) {
                userUuid = getUserToken()
            }
            userUuid!!
        }
    }

    override suspend fun getMessagingToken(): String = suspendCoroutine { continuation ->
        Firebase.messaging.token
            .addOnSuccessListener { token ->
                continuation.resume(token)
            }
            .addOnFailureListener { error ->
                continuation.resumeWithException(error)
            }
    }

    /**
     * Passing false asks for the current installation token without forcing a refresh.
     */
    private suspend fun getUserToken(): String = suspendCoroutine { continuation ->
        FirebaseInstallations.getInstance().getToken(
            false
        ).addOnSuccessListener { result ->
            continuation.resume(result.token)
        }.addOnFailureListener {
            // The UUID is created only on the first failure; later failures reuse the stored
            // value, so the fallback identity stays stable.
            if (tokenPrefs.value.isEmpty()) {
                tokenPrefs.value = UUID.randomUUID().toString()
            }
            continuation.resume(tokenPrefs.value)
        }
    }
}
