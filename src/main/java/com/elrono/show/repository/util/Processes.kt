package com.elrono.show.repository.util

import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.webkit.WebView

/**
 * The lowercase country code of the SIM, else of the network; null when neither is known.
 */
fun getUserCountry(context: Context): String? {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
    val country = telephonyManager.simCountryIso.takeUnless { it.isNullOrEmpty() }
        ?: telephonyManager.networkCountryIso.takeUnless { it.isNullOrEmpty() }
    return country?.lowercase()
}

/**
 * Since Android 9 a WebView may not share its data directory between processes, so every process
 * but the main one (such as the analytics one) gets its own.
 */
fun Context.fixMetricaProcessWebView() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !JavaUtilities.isMainProcess(this)) {
        WebView.setDataDirectorySuffix(Application.getProcessName())
    }
}
