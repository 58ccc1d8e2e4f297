// Stand-in for the public API of play-services-ads (Google Mobile Ads), whose AAR is not on the class path:
// told when initialization is complete.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
