/*
 * Holds one progress row made of a numbered title, a description and a progress bar. Each call to
 * bind sets the bar's drawable, the texts, the range and the click listener from its arguments.
 */
package ru.lannera.trainer.fit.ui.harmful

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.R

class HarmfulProgressViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
  /**
   * Views are looked up once when the holder is built, so the row layout must contain these three
   * ids.
   */
  private val progressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
  private val titleView = itemView.findViewById<TextView>(R.id.titleView)
  private val descriptionView = itemView.findViewById<TextView>(R.id.descriptionView)

  fun bind(index: Int, description: String, progress: Int, max: Int, @DrawableRes progressDrawable: Int, onClickListener: View.OnClickListener) {
    // The drawable is set on every bind, so rows that recycle this holder always show the
    // requested style.
    progressBar.setProgressDrawable(ContextCompat.getDrawable(itemView.context, progressDrawable))
    titleView.setText(index.toString())
    descriptionView.text = description
    // Setting max before progress matters because ProgressBar clamps progress to the current max.
    // For example, with an old max of 100, setting progress 1500 before max 2000 would leave the
    // bar at 100.
    progressBar.max = max
    progressBar.progress = progress
    // The listener is replaced on each bind, so a recycled row keeps no earlier handler.
    itemView.setOnClickListener(onClickListener)
  }
}
