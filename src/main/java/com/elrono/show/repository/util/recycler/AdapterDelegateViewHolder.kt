package com.elrono.show.repository.util.recycler

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * The holder a DslListAdapterDelegate builds: its views are looked up once, and the block given
 * to bind runs for each item shown in it.
 */
class AdapterDelegateViewHolder<I>(view: View) : RecyclerView.ViewHolder(view) {

    internal var currentItem: Any? = null

    internal var bindBlock: (() -> Unit)? = null

    /**
     * The item being bound; read it inside bind.
     */
    @Suppress("UNCHECKED_CAST")
    val item: I
        get() = currentItem as I

    fun bind(block: () -> Unit) {
        bindBlock = block
    }

    fun <V : View> findViewById(@IdRes id: Int): V = itemView.findViewById(id)
}
