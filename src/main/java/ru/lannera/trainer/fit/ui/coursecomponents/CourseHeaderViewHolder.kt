package ru.lannera.trainer.fit.ui.coursecomponents

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.databinding.WidgetCourseStickyHeaderBinding

/**
 * The day header of the course list; GenericRecyclerView builds it from the inflated view.
 */
class CourseHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = WidgetCourseStickyHeaderBinding.bind(view)

    fun bind(title: String) {
        binding.headerLabel.text = title
    }
}
