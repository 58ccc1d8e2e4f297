/*
 * Builds a calendar list that counts back mDaysInWeightChart days from today, grouped by month.
 * The list opens with a header row, and each month's day rows follow their header. The init block
 * computes every header position once. getItemViewType checks positions against that list, and
 * each holder binds against it, together with realmResults, the shared formatter and the delegate.
 */
package ru.lannera.trainer.fit.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.databinding.WidgetCalendarAddItemBinding
import ru.lannera.trainer.fit.databinding.WidgetWeightCalendarHeaderBinding
import ru.lannera.trainer.fit.db.old.personal.entity.WeightDto
import ru.lannera.trainer.fit.ui.adapters.holders.WidgetCalendarHeaderHolder
import ru.lannera.trainer.fit.ui.adapters.holders.WidgetWeightCalendarItem

class WeightCalendarAdapter(private val delegate: WeightCalendarDelegate) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var inflater: LayoutInflater
    /**
     * Each content bind passes this through to the holder. Assigning it does not refresh any rows
     * by itself.
     */
    var realmResults: List<WeightDto>? = null
    private val mHeaderPositions: MutableList<Int> = ArrayList()
    private val itemFormatter = SimpleDateFormat("MMM dd, yyyy")
    private val mItemCount: Int

    init {
        val profile = Profile.profile
        val days = profile.mDaysInWeightChart
        val today = Calendar.getInstance()
        val nowMonth = today[Calendar.MONTH]
        val nowYear = today[Calendar.YEAR]
        today.add(Calendar.DAY_OF_YEAR, -days)
        // Calendar.MONTH starts at zero. Going back from January 2024 to November 2023 gives 0 -
        // 10 + 12 × 1 = 2.
        val monthDiff = (nowMonth - today[Calendar.MONTH]) + 12 * (nowYear - today[Calendar.YEAR])
        mHeaderPositions.add(0)
        for (i in 0..monthDiff) {
            val header = Calendar.getInstance()
            val data = Calendar.getInstance()
            header.add(Calendar.MONTH, -i)
            data[Calendar.DATE] = 1
            data.add(Calendar.MONTH, -i)
            // Month 0 is the current month and holds only the days up to today. Example: on the
            // 15th, header is the 15th and data is the 1st, so there are 15 days. Earlier months
            // count all of their days.
            val datesCount: Int = if (i > 0) {
                header.getActualMaximum(Calendar.DATE)
            } else {
                header[Calendar.DATE] - data[Calendar.DATE] + 1
            }
            // Each entry is the position of the next header. With today being the 15th, the list
            // starts [0] and becomes [0, 16] (15 + size 1). If the month before has 30 days, the
            // next entry is 30 + 16 + 1 = 47.
            mHeaderPositions.add(datesCount + if (i > 0) mHeaderPositions[mHeaderPositions.size - 1] + 1 else mHeaderPositions.size)
        }
        // The item count is the day span plus monthDiff, not the sum of the month lengths.
        mItemCount = monthDiff + days
    }

    override fun getItemCount() = mItemCount

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WidgetCalendarHeaderHolder) {
            holder.bind(position, mHeaderPositions)
        } else if (holder is WidgetWeightCalendarItem) {
            holder.bind(position, mHeaderPositions, delegate, realmResults, itemFormatter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is taken from the first parent's context and reused for every later row.
        if (!this::inflater.isInitialized) {
            inflater = LayoutInflater.from(parent.context)
        }
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_HEADER -> {
                val binding = WidgetWeightCalendarHeaderBinding.inflate(inflater, parent, false)
                holder = WidgetCalendarHeaderHolder(binding)
            }
            TYPE_CONTENT -> {
                val binding = WidgetCalendarAddItemBinding.inflate(inflater, parent, false)
                holder = WidgetWeightCalendarItem(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // A position is a header only if it appears in mHeaderPositions.
        return if (mHeaderPositions.firstOrNull { it == position } == null) TYPE_CONTENT else TYPE_HEADER
    }

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_CONTENT = 2
    }
}
