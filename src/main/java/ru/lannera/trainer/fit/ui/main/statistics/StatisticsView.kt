/*
 * Defines the closed set of statistics list items. Each subclass fixes its RecyclerView view type,
 * layout resource and holder class, which StatisticsAdapter reads to create and bind rows.
 */
package ru.lannera.trainer.fit.ui.main.statistics

import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.repository.StreakStatus
import ru.lannera.trainer.fit.ui.main.statistics.corner.CornerType
import ru.lannera.trainer.fit.ui.main.statistics.holder.StatisticsStatusViewHolder
import ru.lannera.trainer.fit.ui.main.statistics.holder.StatisticsStreakViewHolder
import ru.lannera.trainer.fit.ui.main.statistics.holder.StatisticsTitleViewHolder

/**
 * adapterId values must differ between subclasses, since onCreateViewHolder picks the layout and
 * holder from the first item with a matching id.
 */
sealed class StatisticsView(
    val adapterId: Int,
    val viewIdentifier: Int,
    val viewHolderProducer: Class<out RecyclerView.ViewHolder>
) {
    /**
     * As a data class, its equality covers all four fields, while StatisticsDiffUtil compares only
     * length and status.
     */
    data class StreakStatisticsView(
        var length: Int,
        val maxStreak: Int,
        val status: StreakStatus,
        val aim: Int
    ):
        StatisticsView(
            0,
            R.layout.item_attraction_streak,
            StatisticsStreakViewHolder::class.java
        )

    data class StatisticsStatusView(
        val cornerType: CornerType,
        val drawableRes: Int,
        val textId: Int,
        val value: Int
    ):
        StatisticsView(
            5,
            R.layout.item_statistics_status,
                StatisticsStatusViewHolder::class.java
        )

    data class TitleStatisticsView(
        val title: String
    ):
        StatisticsView(
            3,
            R.layout.item_attraction_title,
            StatisticsTitleViewHolder::class.java
        )
}
