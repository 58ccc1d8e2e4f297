/*
 * Loads one small native ad and delivers it as a cold flow of views. Each collection of
 * getNativeFlow first waits for the repository's SDK-ready signal, then builds an AdLoader for the
 * placement. It emits either an inflated ad view bound to the NativeAd, or null when loading
 * fails. The received ad is held so that it can be destroyed once the collector stops and the
 * channel closes.
 */
package net.ralvovan.fitness.women.workout.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.EntryPoints
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import net.ralvovan.fitness.women.workout.ads.databinding.ItemMainScreenNativeStaticBinding
import net.ralvovan.fitness.women.workout.ads.service.attachIcon

class MainScreenSmallNative(
    private val context: Context,
    private val placement: String = AdsConfiguration.ADMOB_COMMON_SMALLNATIVE
) {

    /**
     * Fetched from the singleton component through the entry point, because this class is
     * constructed directly rather than injected.
     */
    private val advertisingRepository =
        EntryPoints.get(context.applicationContext, NativeEntryPoint::class.java)
            .advertisingRepository

    fun getNativeFlow(): Flow<View?> = callbackFlow {

        // Wait for the ads SDK to finish initializing; failures are ignored.
        try {
            advertisingRepository.statusState.await()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }

        // Holds the ad handed to the view so that awaitClose can destroy it.
        var storedAd: NativeAd? = null

        val adLoader = AdLoader
            .Builder(context, placement)
            .forNativeAd {
                // An ad arriving after the collector has gone would never reach awaitClose's
                // cleanup, so it is destroyed immediately.
                if (isClosedForSend) {
                    it.destroy()
                    return@forNativeAd
                }
                // Overwrites any earlier ad, so awaitClose destroys only the last one received.
                storedAd = it

                val adContainer = ItemMainScreenNativeStaticBinding
                    .inflate(LayoutInflater.from(context))
                    .apply {
                        root.headlineView = titleLabel
                        root.bodyView = detailsLabel
                        root.callToActionView = callToActionView
                        root.iconView = imageView

                        titleLabel.text = it.headline ?: ""
                        detailsLabel.text = it.body ?: ""
                        callToActionView.text = it.callToAction ?: ""
                        root.tag = UUID.randomUUID()

                        it.attachIcon(toImageView = imageView)
                    }

                // The ad is attached only after the headline, body, call-to-action and icon views
                // are registered, so the SDK binds to those assets.
                adContainer.root.nativeAd = it

                // The closed check skips sending after cancellation; trySendBlocking may block
                // this callback thread while the buffer is full.
                if (!isClosedForSend) trySendBlocking(adContainer.root)

            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    // A null item signals that no ad could be loaded.
                    if (!isClosedForSend) {
                        trySendBlocking(null)
                    }
                }
            })
            .build()

        // Requests a single ad; the result arrives through the native-ad or failure callbacks
        // above.
        adLoader.loadAd(AdRequest.Builder().build())

        // Suspends until collection ends, then frees the held ad.
        awaitClose { storedAd?.destroy() }
    }


}
