/*
 * Looks up the two text views once, when the holder is created, so an adapter can fill them for
 * each row without searching the view tree again.
 */
package ru.lannera.trainer.fit.ui.adapters.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.R

class RecommendationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val identifierLabel: TextView
    val bodyLabel: TextView

    init {
        identifierLabel = itemView.findViewById(R.id.identifierLabel)
        bodyLabel = itemView.findViewById(R.id.bodyLabel)
    }
}
