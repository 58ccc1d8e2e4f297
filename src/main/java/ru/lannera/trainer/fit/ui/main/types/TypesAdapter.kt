/*
 * Lists exercise types in a RecyclerView. Rows alternate between two layouts by position, and each
 * row is bound to its ExerciseTypeDto and the shared listener.
 */
package ru.lannera.trainer.fit.ui.main.types

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto

class TypesAdapter(
    private val categorySet: List<ExerciseTypeDto>,
    private val actionInterface: TypesListenerInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_GRAY = 1
        private const val TYPE_WHITE = 2
    }

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is created once from the first parent's context and reused for all later
        // rows.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // Any view type other than TYPE_GRAY falls back to the default row layout.
        val layout = if (viewType == TYPE_GRAY) {
            R.layout.item_workouts_holder_gray
        } else {
            R.layout.item_workouts_holder
        }
        return TypesViewHolder(layoutInflater.inflate(layout, parent, false))
    }

    override fun getItemCount(): Int = categorySet.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TypesViewHolder) {
            holder.bind(categorySet[position], actionInterface)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Even positions use the gray layout and odd ones the white, so positions 0, 2 and 4 are
        // gray and 1 and 3 are white.
        return if (position % 2 == 0) TYPE_GRAY else TYPE_WHITE
    }
}
