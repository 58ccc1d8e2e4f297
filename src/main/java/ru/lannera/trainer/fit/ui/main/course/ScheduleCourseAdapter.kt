/*
 * Shows one schedule row for each entry in daysSet, with a single view type. Every row is inflated
 * from the compat schedule widget binding. It is bound by CourseScheduleHolder, which gets the row
 * position together with the activity, the last completed day and both full lists, so it can work
 * out the state of its own day.
 */
package ru.lannera.trainer.fit.ui.main.course

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.databinding.WidgetCourseScheduleCompatBinding
import ru.lannera.trainer.fit.db.captug.entities.WorkoutByDaysDto
import ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto
import ru.lannera.trainer.fit.ui.main.course.holder.CourseScheduleHolder

class ScheduleCourseAdapter (
    private val appCompatActivity: AppCompatActivity,
    public val lastCompletedWorkout: DayCompletedDto,
    private val daysSet: List<WorkoutByDaysDto>,
    private val completed: List<DayCompletedDto>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: WidgetCourseScheduleCompatBinding
                = WidgetCourseScheduleCompatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseScheduleHolder(view)
    }

    /**
     * Only daysSet sets the row count, so completed may have any length.
     */
    override fun getItemCount(): Int = daysSet.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only CourseScheduleHolder. Any other holder is left unbound.
        if (holder !is CourseScheduleHolder) return
        holder.bind(position, appCompatActivity, lastCompletedWorkout, daysSet, completed)
    }

}
