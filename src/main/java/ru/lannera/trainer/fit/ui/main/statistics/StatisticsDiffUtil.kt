/*
 * Tells DiffUtil how two StatisticsView lists relate, for StatisticsAdapter.updateDataSet. Item
 * identity is decided by subclass alone, and content equality by a chosen subset of each
 * subclass's fields.
 */
package ru.lannera.trainer.fit.ui.main.statistics

import androidx.recyclerview.widget.DiffUtil
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsView.StatisticsStatusView
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsView.StreakStatisticsView
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsView.TitleStatisticsView

class StatisticsDiffUtil(private val oldList: List<StatisticsView>,
                         private val newList: List<StatisticsView>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The new item's class must equal or be a supertype of the old one's. For these subclasses
        // that means both are the same subclass, so, for example, any two title items count as the
        // same item and only their content decides a rebind.
        return newList[newItemPosition]::class.java.isAssignableFrom(oldList[oldItemPosition]::class.java)
    }

    override fun getOldListSize(): Int { return oldList.size }

    override fun getNewListSize(): Int { return newList.size }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only the compared fields trigger a rebind: maxStreak, aim and cornerType are ignored, so
        // a change in just those leaves the row as drawn.
        return when (val attraction = newList[newItemPosition]) {
            is StreakStatisticsView -> {
                val oldAttraction = oldList[oldItemPosition] as? StreakStatisticsView ?: return false
                attraction.length == oldAttraction.length && attraction.status == oldAttraction.status
            }
            is TitleStatisticsView -> {
                val oldTitleAttraction = oldList[oldItemPosition] as? TitleStatisticsView ?: return false
                oldTitleAttraction.title == attraction.title
            }
            is StatisticsStatusView -> {
                val oldStatistics = oldList[oldItemPosition] as? StatisticsStatusView ?: return false
                oldStatistics.drawableRes == attraction.drawableRes && oldStatistics.textId == attraction.textId &&
                        oldStatistics.value == attraction.value
            }
        }
    }

}
