/*
 * Fetches deferred app link data through the Facebook SDK and passes the target URI to the router.
 * A null result or a missing target URI is silently ignored.
 */
package ru.lannera.trainer.fit.repository

import android.content.Context
import com.facebook.applinks.AppLinkData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeferredAppLinkRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val boltsAppLinkRouter: BoltsAppLinkRouter
) {
    fun fetch() {
        AppLinkData.fetchDeferredAppLinkData(context) { appLinkData ->
            val targetUri = appLinkData?.targetUri ?: return@fetchDeferredAppLinkData
            boltsAppLinkRouter.handleUri(targetUri)
        }
    }
}
