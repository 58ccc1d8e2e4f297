/*
 * Starts the Google Mobile Ads SDK and exposes its readiness as a deferred, and runs the
 * user-consent form flow. initialize launches the SDK start on the main dispatcher and completes
 * statusState from the SDK's completion callback. Native ad loaders await that deferred before
 * requesting ads. showConsentIfNecessary asks the User Messaging Platform whether a form is
 * required, then loads and shows it. It checks between suspending steps that the caller's
 * coroutine is still active.
 */
package net.ralvovan.fitness.women.workout.ads

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.ralvovan.fitness.women.workout.ads.service.loadForm
import net.ralvovan.fitness.women.workout.ads.service.suspendRequestConsentInfoUpdate

@Singleton
class AdvertisingRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Completed from the SDK callback in initialize; until then, anything awaiting it stays
     * suspended.
     */
    val statusState: CompletableDeferred<Unit> = CompletableDeferred()

    // Exceptions thrown inside this scope are silently ignored.
    private val coroutineScope = CoroutineScope(
        Dispatchers.Main + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) = Unit
        } + SupervisorJob()
    )

    fun initialize(app: Application) {
        coroutineScope.launch { MobileAds.initialize(app) { statusState.complete(Unit) } }
    }

    suspend fun showConsentIfNecessary(activity: AppCompatActivity, debug: Boolean) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

        val shouldShowForm =
            consentInformation.suspendRequestConsentInfoUpdate(activity, debug)
        if (!shouldShowForm) return
        // A cancelled caller stops here, so no form is loaded for an activity that may already be
        // finishing.
        if (!currentCoroutineContext().isActive) return

        val form = loadForm(activity)
        if (!currentCoroutineContext().isActive) return

        // The dismissal callback is empty, so the form's outcome is not acted on here.
        form.show(activity) {}
    }
}
