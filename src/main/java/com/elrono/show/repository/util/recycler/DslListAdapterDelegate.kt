package com.elrono.show.repository.util.recycler

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A delegate for the items of type I in a list of T, chosen by on, inflated from layout by
 * layoutInflater, and set up by initializerBlock once per holder.
 */
class DslListAdapterDelegate<I : T, T>(
    @LayoutRes private val layout: Int,
    private val on: (item: T, items: List<T>, position: Int) -> Boolean,
    private val initializerBlock: AdapterDelegateViewHolder<I>.() -> Unit,
    private val layoutInflater: (parent: ViewGroup, layoutRes: Int) -> View
) : AdapterDelegate<List<T>>() {

    override fun isForViewType(items: List<T>, position: Int): Boolean = on(items[position], items, position)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AdapterDelegateViewHolder<I>(layoutInflater(parent, layout)).apply(initializerBlock)

    override fun onBindViewHolder(items: List<T>, position: Int, holder: RecyclerView.ViewHolder) {
        (holder as AdapterDelegateViewHolder<*>).apply {
            currentItem = items[position]
            bindBlock?.invoke()
        }
    }
}
