// Stand-in for the public API of play-services-ads (Google Mobile Ads), whose AAR is not on the class path:
// a request for an ad.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
