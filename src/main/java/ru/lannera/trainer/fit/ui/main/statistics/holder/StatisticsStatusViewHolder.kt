/*
 * Fills a statistics status row from a StatisticsStatusView: icon, localized text, value and the
 * row's corner shape. The divider shows under every row except a BOTTOM one, so that row ends
 * without a line.
 */
package ru.lannera.trainer.fit.ui.main.statistics.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsView
import ru.lannera.trainer.fit.ui.main.statistics.corner.CornerType
import ru.lannera.trainer.fit.ui.main.statistics.corner.CutCornerConstraintLayout

class StatisticsStatusViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val imageView: ImageView = itemView.findViewById(R.id.imageView)
    private val textLabel: TextView = itemView.findViewById(R.id.textLabel)
    private val statusLabel: TextView = itemView.findViewById(R.id.statusLabel)
    private val cornerView: CutCornerConstraintLayout = itemView.findViewById(R.id.cornerView)
    private val dividerView: View = itemView.findViewById(R.id.dividerView)

    fun bind(item: StatisticsView.StatisticsStatusView) {
        imageView.setImageResource(item.drawableRes)
        textLabel.text = LocalizableString.getString(item.textId)
        // The value is shown through toString, so its type decides the text format.
        statusLabel.text = item.value.toString()
        // Setting cornerType redraws the background. Holders are reused, so each branch below sets
        // the divider visibility rather than keeping it from a previous item.
        this.cornerView.cornerType = item.cornerType
        when (item.cornerType) {
            CornerType.TOP -> {
                dividerView.visibility = View.VISIBLE
            }
            CornerType.BOTTOM -> {
                dividerView.visibility = View.GONE
            }
            CornerType.NONE -> {
                dividerView.visibility = View.VISIBLE
            }
        }
    }

}
