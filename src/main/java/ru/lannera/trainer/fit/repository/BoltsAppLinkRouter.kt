/*
 * Accepts only femalefitness URIs with host main and path /fb, then maps their query parameters,
 * using "empty" for missing values.
 */
package ru.lannera.trainer.fit.repository

import android.net.Uri

/**
* Parses deferred or standard deeplinks.
*/
class BoltsAppLinkRouter() {
    fun handleUri(uri: Uri) {
        if (uri.scheme != "femalefitness") return
        if (uri.host != "main") return
        if (uri.path != "/fb") return

        val params = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "empty"}
        if (params.isEmpty()) return
    }
}
