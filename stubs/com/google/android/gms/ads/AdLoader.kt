// Stand-in for the public API of play-services-ads (Google Mobile Ads), whose AAR is not on the class path:
// loads native ads. No ad is ever served here: every request fails to load (no fill), so the
// ad listener's failure branch runs and no NativeAd is made.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val adListener: AdListener?) {

    fun loadAd(request: AdRequest) {
        adListener?.onAdFailedToLoad(LoadAdError(3, "No ad to show.", "com.google.android.gms.ads"))
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun build() = AdLoader(adListener)
    }
}
