/*
 * Shows a mixed statistics list of streak, status and title items in a RecyclerView. Each
 * StatisticsView item carries its own view type, layout and holder class, so getItemViewType reads
 * the type from the item and onCreateViewHolder builds the holder reflectively from the first item
 * of that type. updateDataSet replaces the content in place and animates the difference with
 * StatisticsDiffUtil. Streak items also get a weight-unit suffix and send clicks to the supplied
 * listener.
 */
package ru.lannera.trainer.fit.ui.main.statistics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsView.StatisticsStatusView
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsView.StreakStatisticsView
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsView.TitleStatisticsView
import ru.lannera.trainer.fit.ui.main.statistics.holder.StatisticsStatusViewHolder
import ru.lannera.trainer.fit.ui.main.statistics.holder.StatisticsStreakViewHolder
import ru.lannera.trainer.fit.ui.main.statistics.holder.StatisticsTitleViewHolder

class StatisticsAdapter(
    val activity: FragmentActivity,
    private val dataSet: MutableList<StatisticsView>,
    private val clickListener: AttractionAdapterOnItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    fun updateDataSet(newDataSet: List<StatisticsView>) {
        // The diff must be computed while dataSet still holds the old items; the list is then
        // replaced before dispatching so that rebinds read the new contents. Moves are detected.
        val result = DiffUtil.calculateDiff(
            StatisticsDiffUtil(
                dataSet,
                newDataSet
            ),
        true
        )
        dataSet.clear()
        dataSet.addAll(newDataSet)
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder class of the first item with this view type is instantiated via its (View) constructor
        dataSet.forEach {
            if (it.adapterId == viewType) {
                val view = inflater.inflate(it.viewIdentifier, parent, false)
                // Each holder class must declare a constructor taking exactly one View, otherwise
                // getDeclaredConstructor throws.
                return it.viewHolderProducer.getDeclaredConstructor(View::class.java).newInstance(view)
            }
        }
        // Reached only if no current item has this view type.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    override fun getItemCount(): Int { return dataSet.size }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder whose class does not match the item is left unbound.
        when (val attractionView = dataSet[position]) {
            is StreakStatisticsView -> {
                if (holder is StatisticsStreakViewHolder) {
                    val profile = Profile.profile
                    // Example: with IMPERIAL weight metrics and an aim of 10, the description
                    // format receives 10 and the pounds suffix.
                    val suffix = when (profile.weightMetrics) {
                        UserMetrics.CI -> LocalizableString.getString(R.string.suffix_kilograms)
                        UserMetrics.IMPERIAL -> LocalizableString.getString(R.string.suffix_pounds)
                    }
                    val descriptionFormat = LocalizableString.getString(R.string.label_streak_description)
                    val description = String.format(descriptionFormat, attractionView.aim, suffix)
                    holder.bind(
                        description,
                        LocalizableString.getString(R.string.label_streak_title),
                        attractionView
                    ) { clickListener.onItemClick(attractionView) }
                }
            }
            is StatisticsStatusView -> { if (holder is StatisticsStatusViewHolder) { holder.bind(attractionView) } }
            is TitleStatisticsView -> { if (holder is StatisticsTitleViewHolder) { holder.bind(attractionView.title) } }
        }
    }

    /**
     * The type is the item's adapterId: 0 for streak, 5 for status, 3 for title.
     */
    override fun getItemViewType(position: Int): Int { return dataSet[position].adapterId }

    interface AttractionAdapterOnItemClick { fun onItemClick(item: StatisticsView) }
}
