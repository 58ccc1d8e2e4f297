/*
 * Shows one numbered cell per day, with daysSet cells in all, and keeps one of them highlighted,
 * tracked by selectedPositioning. A tap moves the highlight at once and then, 100 ms later, asks
 * syntheticConnection to change page. setSelected moves the highlight for outside callers without
 * asking for a page change. When the affected holder is not attached,
 * findViewHolderForAdapterPosition gives no SelectDayHeaderHolder, so the code falls back to
 * notifyItemChanged. The rebind then draws the right state through connect.
 */
package ru.lannera.trainer.fit.ui.selectday

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import ru.lannera.trainer.fit.databinding.WidgetDayHighlightBinding

class HeaderDaysAdapter(
    private val activityCompat: AppCompatActivity,
    val trainingIndex: Int,
    var levelIndex: Int,
    val recyclerView: RecyclerView,
    val daysSet: Int,
    val syntheticConnection: DaySyntheticViewPagerRecyclerView,
) : RecyclerView.Adapter<SelectDayHeaderHolder>() {

    /**
     * This is the adapter position of the highlighted day. It starts at the first day (0), and
     * onBindViewHolder reads it to draw each cell.
     */
    private var selectedPositioning: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDayHeaderHolder {
        val binding =
            WidgetDayHighlightBinding.inflate(LayoutInflater.from(parent.context),
                                              parent,
                                              false)
        return SelectDayHeaderHolder(binding)
    }

    override fun getItemCount(): Int {
        return daysSet
    }

    /**
     * This moves the highlight to position. Unlike a tap, it never calls syntheticConnection.
     */
    fun setSelected(position: Int) {
        val oldHolder = recyclerView.findViewHolderForAdapterPosition(selectedPositioning)

        // A visible holder animates out. Otherwise the cell is rebound later, when connect sees
        // the updated selectedPositioning and draws it unselected.
        if (oldHolder is SelectDayHeaderHolder)
            oldHolder.setUnSelected()
        else
            notifyItemChanged(selectedPositioning)

        // Any rebind queued above runs after this assignment, so it already sees the new value.
        selectedPositioning = position

        val newHolder = recyclerView.findViewHolderForAdapterPosition(position)
        if (newHolder is SelectDayHeaderHolder) {
            newHolder.setSelected()
        } else {
            notifyItemChanged(selectedPositioning)
        }
    }

    override fun onBindViewHolder(holder: SelectDayHeaderHolder, position: Int) {
        // Selection is applied without animation, so a recycled holder never keeps another day's
        // highlight.
        holder.connect(position, position == selectedPositioning)
        // The listener captures this bind's position. A holder rebound to another day gets a new
        // listener.
        holder.itemView.setOnClickListener {
            // Tapping the day that is already selected does nothing, so no page change is
            // requested.
            if (selectedPositioning == position) return@setOnClickListener
            holder.setSelected()
            val oldHolder = recyclerView.findViewHolderForAdapterPosition(selectedPositioning)

            if (oldHolder is SelectDayHeaderHolder) oldHolder.setUnSelected()
            else notifyItemChanged(selectedPositioning)

            selectedPositioning = position
            // The callback reads selectedPositioning when it runs. If days 2 and then 5 are tapped
            // within 100 ms, both callbacks request page 5.
            Handler(activityCompat.mainLooper).postDelayed({
                                                               syntheticConnection.changePage(
                                                                   selectedPositioning)
                                                           }, 100)
        }
    }
}
