package com.elrono.show.repository.util.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a list through its delegates: each position goes to the first delegate that takes it,
 * and the delegate's index is the view type.
 */
class ListDelegationAdapter<T : List<*>>(
    private vararg val delegates: AdapterDelegate<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: T? = null

    fun setItems(items: T) {
        this.items = items
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int =
        delegates.indexOfFirst { it.isForViewType(items!!, position) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegates[holder.itemViewType].onBindViewHolder(items!!, position, holder)
    }
}
