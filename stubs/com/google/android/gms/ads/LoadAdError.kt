// Stand-in for the public API of play-services-ads (Google Mobile Ads), whose AAR is not on the class path:
// why an ad did not load.
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String, val domain: String)
