// Stand-in for the public API of play-services-ads (Google Mobile Ads), whose AAR is not on the class path:
// told what happens to an ad request.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) = Unit
}
