/*
 * Binds a native ad into a recycled list row. The row view must be a ViewGroup; any earlier
 * content is removed, and a new ad view from NativeAdViewFactory is added.
 */
package ru.lannera.trainer.fit.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mopub.nativeads.NativeAd

class MoPubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindAd(context: Context, nativeAd: NativeAd) {
        val root = itemView as ViewGroup

        if (root.childCount > 0) {
            root.removeAllViews()
        }

        root.addView(NativeAdViewFactory.createView(context, root, nativeAd))
    }

    companion object
}
