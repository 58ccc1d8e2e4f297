/*
 * Holds the ad unit identifiers; the small native one is MainScreenSmallNative's default
 * placement.
 */
package net.ralvovan.fitness.women.workout.ads

object AdsConfiguration {
    const val ADMOB_COMMON_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000001"
    const val ADMOB_COMMON_SMALLNATIVE = "ca-app-pub-0000000000000000/0000000002"
}
