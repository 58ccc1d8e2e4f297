/*
 * Binds one exercise row of a day list in a RecyclerView. The holder takes the whole exercise list
 * plus a position, then reads its row from the list. It uses the position again to hide the outer
 * dividers and to choose the completion indicator state. It also wires click events that report
 * the list and position back to a DayActionListener.
 */
package ru.lannera.trainer.fit.ui.adapters.holders

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.lannera.trainer.fit.ViewIds
import ru.lannera.trainer.fit.ui.selectday.day.DayActionListener
import ru.lannera.trainer.fit.ui.selectday.day.DayEvents
import ru.lannera.trainer.fit.ui.selectday.day.DayExercise
import ru.lannera.trainer.fit.ui.views.IndicatorSuccessfullyImageView

class DayWidgetContent(itemView: View) : RecyclerView.ViewHolder(itemView),
    LayoutContainer {
    override val containerView: View
        get() = itemView

    fun connect(
        actionInterface: DayActionListener,
        position: Int,
        isCompleted: Boolean,
        exercisesSet: List<DayExercise>
    ) {

        // Both dividers are reset to visible first because recycled holders may still have one
        // hidden from an earlier first or last row.
        containerView.findViewById<View>(ViewIds.topDivider).visibility = View.VISIBLE
        containerView.findViewById<View>(ViewIds.bottomDivider).visibility = View.VISIBLE

        if (position == 0) {
            containerView.findViewById<View>(ViewIds.topDivider).visibility = View.GONE
        }

        // In a one-item list, position 0 is both first and last, so both dividers end up hidden.
        if (position == exercisesSet.size - 1) {
            containerView.findViewById<View>(ViewIds.bottomDivider).visibility = View.GONE
        }

        // The position must be a valid index into exercisesSet, or this lookup throws.
        val dayExercise = exercisesSet[position]

        containerView.findViewById<TextView>(ViewIds.taskNameLabel).text = dayExercise.exercise.name
        containerView.findViewById<TextView>(ViewIds.requestTimeLabel).text = dayExercise.requestTime

        // A completed day passes only whether this is the last row, while an unfinished day passes
        // the raw position.
        if (isCompleted) {
            containerView.findViewById<IndicatorSuccessfullyImageView>(ViewIds.indicatorSuccessfully)
                .setFinished(position == exercisesSet.size - 1)
        } else {
            containerView.findViewById<IndicatorSuccessfullyImageView>(ViewIds.indicatorSuccessfully)
                .setUnFinished(position)
        }
        // The info button and the whole row send the same Click event, carrying the full list and
        // this position.
        containerView.findViewById<ImageButton>(ViewIds.infoOutline).setOnClickListener {
            actionInterface.onEvent(DayEvents.Click(exercisesSet, position))
        }

        itemView.setOnClickListener {
            actionInterface.onEvent(DayEvents.Click(exercisesSet, position))
        }
    }
}
