package ru.lannera.trainer.fit.utils.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Generic adapter that maps presentations to view holders dynamically.
 */
abstract class GenericRecyclerView<T : GenericSealedRecyclerPresentation>(private val diffUtil: GenericDiffUtil<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var layoutInflater: LayoutInflater
    internal val dataList = mutableListOf<T>()

    /** Creates new [RecyclerView.ViewHolder] instances. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is cached from the first parent's context and reused for all later holders.
        if (!this::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // The view type is an adapterId, so the first item with that id supplies the layout and
        // holder class. Items sharing an id must share both. This throws NoSuchElementException if
        // no item in dataList has the id.
        return dataList.first { it.adapterId == viewType }.let {
            val view = layoutInflater.inflate(it.viewIdentifier, parent, false)
            // The holder class needs a public constructor taking exactly one View. Otherwise
            // reflection throws here.
            it.viewHolderProducer.getDeclaredConstructor(View::class.java).newInstance(view)
        }
    }

    /** Returns the number of items in the adapter. */
    override fun getItemCount() = dataList.size

    /**
     * Replaces the current list with a new one and dispatches diff updates.
     */
    fun submitList(newList: List<T>) {
        // The diff must be computed while dataList still holds the old items. Updates are
        // dispatched only after the swap, so rebinds read the new items.
        diffUtil.setNewItems(dataList, newList)
        val result = DiffUtil.calculateDiff(diffUtil)

        dataList.clear()
        dataList.addAll(newList)

        result.dispatchUpdatesTo(this)
    }

    /** Displays the data at the specified position. */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]

        @Suppress("UNCHECKED_CAST")
        bindViewHolder(holder, item, position)
    }

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, item: T, position: Int)

    /** Returns the view type of the item at [position]. */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].adapterId
    }
}
