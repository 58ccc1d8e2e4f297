/*
 * Defines the two row kinds of the course list. Each kind gives the base class a view type id, a
 * layout and the view holder class to create.
 */
package ru.lannera.trainer.fit.ui.coursecomponents

import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.utils.recycler.GenericSealedRecyclerPresentation

sealed class CoursePresentationValue(
    adapterId: Int, viewIdentifier: Int,
    viewHolderProducer: Class<out RecyclerView.ViewHolder>
) :
    GenericSealedRecyclerPresentation(adapterId, viewIdentifier, viewHolderProducer) {

    data class Value(
        val exercise: WorkoutDto, val repeatsText: String, val day: Int
    ) : CoursePresentationValue(
        1,
        R.layout.item_course_item, CourseItemViewHolder::class.java
    )

    /**
     * The day is zero-based, and the adapter adds one when it shows the title.
     */
    data class Header(val day: Int) :
        CoursePresentationValue(
            0,
            R.layout.widget_course_sticky_header,
            CourseHeaderViewHolder::class.java
        )

}
