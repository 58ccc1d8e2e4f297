package ru.lannera.trainer.fit.utils.recycler

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares an old and a new list of presentations: items of the same kind (adapterId) are the
 * same item, and each subclass says when such an item's content is unchanged.
 */
abstract class GenericDiffUtil<T : GenericSealedRecyclerPresentation> : DiffUtil.Callback() {

    private var oldItems: List<T> = emptyList()
    private var newItems: List<T> = emptyList()

    /**
     * Copies both lists, so the caller may change its own list afterwards.
     */
    fun setNewItems(oldList: List<T>, newList: List<T>) {
        oldItems = oldList.toList()
        newItems = newList.toList()
    }

    abstract fun areContentTheSame(oldItem: T, newItem: T): Boolean

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].adapterId == newItems[newItemPosition].adapterId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
}
