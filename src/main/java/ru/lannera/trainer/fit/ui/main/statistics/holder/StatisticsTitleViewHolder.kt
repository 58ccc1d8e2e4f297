/*
 * Holds a statistics section header and shows the given text in its single title view on each
 * bind.
 */
package ru.lannera.trainer.fit.ui.main.statistics.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.lannera.trainer.fit.R

class StatisticsTitleViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.titleView)

    fun bind(text: String) {
        titleView.text = text
    }
}
