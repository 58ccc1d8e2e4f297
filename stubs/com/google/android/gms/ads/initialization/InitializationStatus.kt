// Stand-in for the public API of play-services-ads (Google Mobile Ads), whose AAR is not on the class path:
// the state of the ad networks after initialization.
package com.google.android.gms.ads.initialization

interface InitializationStatus
