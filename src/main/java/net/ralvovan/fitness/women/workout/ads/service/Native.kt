/*
 * Shows an image from a loaded native ad in an ImageView. The ad's icon is preferred, and the
 * first entry of the ad's image list is used only when the ad has no icon at all. For whichever
 * asset is picked, a ready drawable is set directly; otherwise its URI is loaded through Glide
 * with a cross-fade.
 */
package net.ralvovan.fitness.women.workout.ads.service

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.ads.nativead.NativeAd

internal fun NativeAd.attachIcon(toImageView: ImageView) {
    when {
        icon != null -> {
            when {
                icon?.drawable != null -> {
                    toImageView.setImageDrawable(icon?.drawable)
                }
                icon?.uri != null -> {
                    // Glide is bound to the application context, so the load is not tied to the
                    // lifecycle of the view's activity.
                    Glide.with(toImageView.context.applicationContext)
                        .asDrawable()
                        .load(icon?.uri)
                        .transition(DrawableTransitionOptions().crossFade())
                        .into(toImageView)
                }
            }
        }
        else -> {
            when (val image = images.firstOrNull()) {
                // With no icon and no images, the view is left unchanged and keeps whatever it
                // showed before.
                null -> Unit
                else -> {
                    when {
                        image.drawable != null -> {
                            toImageView.setImageDrawable(image.drawable)
                        }
                        image.uri != null -> {
                            Glide.with(toImageView.context.applicationContext)
                                .asDrawable()
                                .load(image.uri)
                                .transition(DrawableTransitionOptions().crossFade())
                                .into(toImageView)
                        }
                    }
                }
            }
        }
    }
}
