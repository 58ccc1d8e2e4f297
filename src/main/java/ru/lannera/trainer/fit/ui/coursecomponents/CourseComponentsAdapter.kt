/*
 * Binds each course list row to its view holder. Header rows get a one-based day title, and
 * exercise rows get their whole presentation value. isHeader lets callers test a position's row
 * type from the adapter's data.
 */
package ru.lannera.trainer.fit.ui.coursecomponents

import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.utils.recycler.GenericRecyclerView

class CourseComponentsAdapter : GenericRecyclerView<CoursePresentationValue>(CourseDiffUtil()) {

    fun isHeader(childLayoutPosition: Int): Boolean {
        return dataList[childLayoutPosition] is CoursePresentationValue.Header
    }

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: CoursePresentationValue,
        position: Int
    ) {
        // Header days are zero-based, so day 0 is shown as "1" followed by the localized day
        // label.
        when (holder) {
            is CourseHeaderViewHolder -> holder.bind("${(item as CoursePresentationValue.Header).day + 1} ${LocalizableString.getString(R.string.day_training)}")
            is CourseItemViewHolder -> holder.bind(item as CoursePresentationValue.Value)
        }
    }

}
