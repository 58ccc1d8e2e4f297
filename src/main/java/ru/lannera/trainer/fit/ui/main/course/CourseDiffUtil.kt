/*
 * Tells DiffUtil how two CourseView lists relate: items match by class, and only Schedule rows are
 * compared field by field.
 */
package ru.lannera.trainer.fit.ui.main.course

import androidx.recyclerview.widget.DiffUtil

class CourseDiffUtil(
    private val oldList: List<CourseView>,
    private val newList: List<CourseView>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // An item matches when the new item's class is the old one's class or a supertype of it,
        // so object items such as Header match themselves.
        return newList[newItemPosition].javaClass.isAssignableFrom(oldList[oldItemPosition].javaClass)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val new = newList[newItemPosition]
        if (new is CourseView.Schedule) {
            val old = oldList[oldItemPosition] as? CourseView.Schedule ?: return false
            // A schedule is redrawn when training, level, day or the number of days changes;
            // totalDays and the days' contents are not compared.
            return old.lastCompletedWorkout.training == new.lastCompletedWorkout.training &&
                    old.lastCompletedWorkout.level == new.lastCompletedWorkout.level &&
                    old.lastCompletedWorkout.day == new.lastCompletedWorkout.day &&
                    old.days.size == new.days.size
        }

        // Every matched non-Schedule pair counts as unchanged, so it is never rebound by a diff.
        return true
    }
}
