// Stand-in for the public API of play-services-ads (Google Mobile Ads), whose AAR is not on the class path:
// a loaded native ad and its assets (never made here, as no ad loads).
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable
import android.net.Uri

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val icon: Image?
    abstract val images: List<Image>

    abstract fun destroy()

    abstract class Image {
        abstract val drawable: Drawable?
        abstract val uri: Uri?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
