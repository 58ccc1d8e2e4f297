/*
 * Binds one course-schedule row whose content is a horizontal, snapping list of days built by
 * ScheduleCourseAdapter from a CourseView.Schedule. bind compares the workout held by the current
 * inner adapter with the new one. It rebuilds the whole inner list setup only when some part of it
 * is missing, a rebuild is forced, or that workout differs; otherwise the existing adapter and its
 * scroll state stay as they are. After a rebuild caused by a changed workout, a one-shot layout
 * listener scrolls the list once it has a size.
 */
package ru.lannera.trainer.fit.ui.main.course.holder

import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.databinding.ItemCourseScheduleBinding
import ru.lannera.trainer.fit.ui.main.course.CourseView
import ru.lannera.trainer.fit.ui.main.course.ScheduleCourseAdapter

class SchedulerRecyclerViewHolder(private val binding: ItemCourseScheduleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        appCompatActivity: AppCompatActivity,
        courseView: CourseView.Schedule,
        scrollDelta: Int,
        forceUpdate: Boolean
    ) {
        var position = scrollDelta
        val adapter: ScheduleCourseAdapter? = binding.recyclerView.adapter as? ScheduleCourseAdapter
        // A missing adapter counts as a change. A changed training or level also sets position to
        // -1, which requests the scroll further down.
        val isAdapterChange = adapter?.let {
            val changed = adapter.lastCompletedWorkout.training != courseView.lastCompletedWorkout.training ||
                adapter.lastCompletedWorkout.level != courseView.lastCompletedWorkout.level
            if (changed) { position = -1 }
            changed
        } ?: true
        val isNeedCreateNewAdapter = forceUpdate || isAdapterChange
        if (binding.recyclerView.adapter == null || binding.recyclerView.itemDecorationCount == 0 ||
            binding.recyclerView.layoutManager == null || binding.recyclerView.onFlingListener == null ||
            isNeedCreateNewAdapter) {
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.layoutAnimation = null
            binding.recyclerView.layoutManager = object : LinearLayoutManager(
                appCompatActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            ) { override fun supportsPredictiveItemAnimations() = false }
            binding.recyclerView.setHasFixedSize(true)
            // LinearSnapHelper installs itself as the fling listener and throws if one is already
            // set, so it is attached only once per RecyclerView.
            if (binding.recyclerView.onFlingListener == null) {
                LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
            }
            binding.recyclerView.adapter = ScheduleCourseAdapter(
                appCompatActivity,
                courseView.lastCompletedWorkout,
                courseView.days,
                courseView.totalDays
            )
            // Example: if the last completed day is 2 in a ten-day list, the list scrolls to
            // position 3 after layout.
            if (position == -1 && courseView.lastCompletedWorkout.day < courseView.days.size) {
                val view = binding.recyclerView
                if (view.viewTreeObserver.isAlive) {
                    // Scroll to the day after the last completed one once the list has been measured
                    view.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                        override fun onGlobalLayout() {
                            // Global layout can fire before the list is measured. The listener
                            // stays until the size is non-zero, then removes itself so the scroll
                            // happens once.
                            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                view.scrollToPosition(courseView.lastCompletedWorkout.day + 1)
                            }
                        }
                    })
                }
            }
        }
    }

    val recyclerView get() = binding.recyclerView
}
