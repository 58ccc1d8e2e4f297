/*
 * Sealed set of row kinds for the course screen. Each case fixes a view-type id, a layout resource
 * and a holder class, so a list adapter can go from an item to the view it needs. Cases that share
 * an id also share the layout and the holder: Total and Legs both use ITEM_WITH_BOTTOM, and Abs
 * and Hands both use ITEM_HEADER_IMAGE. Schedule is the one case that carries data.
 */
package ru.lannera.trainer.fit.ui.main.course

import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.db.captug.entities.WorkoutByDaysDto
import ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto
import ru.lannera.trainer.fit.ui.adapters.holders.JustTextHolder
import ru.lannera.trainer.fit.ui.main.course.holder.ItemAskCoachHolder
import ru.lannera.trainer.fit.ui.main.course.holder.ItemCourseAttemptHolder
import ru.lannera.trainer.fit.ui.main.course.holder.ItemCourseBottomHolder
import ru.lannera.trainer.fit.ui.main.course.holder.ItemCourseImageHeaderHolder
import ru.lannera.trainer.fit.ui.main.course.holder.ItemCourseLargeImageHolder
import ru.lannera.trainer.fit.ui.main.course.holder.SchedulerRecyclerViewHolder

/**
 * The three values travel together. If an adapter picks the layout and holder from the view type
 * alone, a new case that reuses an id must also reuse that id's layout and holder class.
 */
sealed class CourseView(
    val viewTypeId: Int,
    val resourceId: Int,
    val viewHolderProducer: Class<out RecyclerView.ViewHolder>
) {

    object Attempt :
        CourseView(
            ITEM_ATTEMPT_TRAINING,
            R.layout.item_attempt_training,
            ItemCourseAttemptHolder::class.java
        )

    object Total :
        CourseView(ITEM_WITH_BOTTOM, R.layout.item_course_bottom_layout, ItemCourseBottomHolder::class.java)

    object Legs :
        CourseView(ITEM_WITH_BOTTOM, R.layout.item_course_bottom_layout, ItemCourseBottomHolder::class.java)

    object Abs :
        CourseView(ITEM_HEADER_IMAGE, R.layout.item_course_image_header, ItemCourseImageHeaderHolder::class.java)

    object Hands :
        CourseView(ITEM_HEADER_IMAGE, R.layout.item_course_image_header, ItemCourseImageHeaderHolder::class.java)

    /**
     * As a data class, two Schedule rows are equal when the last completed day and both lists are
     * equal. lastCompletedWorkout, days and totalDays have the same types as
     * ScheduleCourseAdapter's constructor arguments.
     */
    data class Schedule(
        val lastCompletedWorkout: DayCompletedDto,
        val days: List<WorkoutByDaysDto>,
        val totalDays: List<DayCompletedDto>
    ) : CourseView(
        ITEM_SCHEDULE_WORKOUT,
        R.layout.item_course_schedule,
        SchedulerRecyclerViewHolder::class.java
    )

    object Header :
        CourseView(ITEM_TEXT_HEADER, R.layout.item_main_text, JustTextHolder::class.java)

    object Buttocks :
        CourseView(ITEM_MAIN_IMAGE_VIEW, R.layout.item_course_main_image, ItemCourseLargeImageHolder::class.java)

    object AskCoach :
        CourseView(ITEM_ASK_COACH, R.layout.item_ask_coach, ItemAskCoachHolder::class.java)

    /**
     * The ids are not consecutive (1–5, then 8 and 11). Each distinct layout only needs its own
     * distinct value.
     */
    companion object {

        const val ITEM_ATTEMPT_TRAINING = 8

        const val ITEM_WITH_BOTTOM = 1

        const val ITEM_HEADER_IMAGE = 2

        const val ITEM_MAIN_IMAGE_VIEW = 3

        const val ITEM_TEXT_HEADER = 4

        const val ITEM_SCHEDULE_WORKOUT = 5
        const val ITEM_ASK_COACH = 11
    }

}
