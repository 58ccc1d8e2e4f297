/*
 * Shows the course screen as a RecyclerView list of CourseView items, picking a holder per item's
 * viewTypeId. submitList diffs the new list against the current one with CourseDiffUtil and sends
 * only the changes. Clicks on program cards are turned into LaunchProgram actions for the
 * listener, and the attempt holder gets the listener directly. The adapter also keeps the
 * horizontal scroll offset of the schedule carousel across recycling, so a rebound schedule row
 * can start where the old one stood.
 */
package ru.lannera.trainer.fit.ui.main.course

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.ItemCourseMainImageBinding
import ru.lannera.trainer.fit.databinding.ItemCourseScheduleBinding
import ru.lannera.trainer.fit.databinding.ItemMainTextBinding
import ru.lannera.trainer.fit.ui.adapters.holders.JustTextHolder
import ru.lannera.trainer.fit.ui.main.course.holder.ItemAskCoachHolder
import ru.lannera.trainer.fit.ui.main.course.holder.ItemCourseAttemptHolder
import ru.lannera.trainer.fit.ui.main.course.holder.ItemCourseBottomHolder
import ru.lannera.trainer.fit.ui.main.course.holder.ItemCourseImageHeaderHolder
import ru.lannera.trainer.fit.ui.main.course.holder.ItemCourseLargeImageHolder
import ru.lannera.trainer.fit.ui.main.course.holder.SchedulerRecyclerViewHolder

class CourseAdapter(
    private val context: AppCompatActivity,
    private val actionInterface: CourseActionInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only submitList replaces the contents, so the diff's old side is always what the adapter
     * last showed.
     */
    private val dataSet: MutableList<CourseView> = ArrayList()
    private val inflaterService: LayoutInflater = LayoutInflater.from(context)
    /**
     * Stays -1 until the first schedule holder is recycled, then holds that carousel's last
     * horizontal offset for the next bind.
     */
    private var scrollCarouselDelta = -1
    /**
     * Passed to the schedule holder on bind and cleared right after, so it applies to one bind at
     * most.
     */
    private var forcedUpdate: Boolean = false

    fun submitList(newList: List<CourseView>) {
        val diffConfigUtil = CourseDiffUtil(dataSet, newList)
        // The diff is computed before dataSet is overwritten, and dispatched after, so the change
        // notifications fire while the adapter already returns the new items.
        val diffResultAct = DiffUtil.calculateDiff(diffConfigUtil, true)

        dataSet.clear()
        dataSet.addAll(newList)

        diffResultAct.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Looks up an item with this view type to get its layout; the type came from
        // getItemViewType, so a match exists in the current list.
        val view = dataSet.first { it.viewTypeId == viewType }
        val inflate = LayoutInflater.from(parent.context)
        // Only view types 1, 8 and 11 use this inflated view; the other cases build their own
        // binding or holder.
        val inflateLayout = inflate.inflate(view.resourceId, parent, false)


        // Cases are keyed by CourseView.viewTypeId; any id not listed throws.
        return when (viewType) {
            2 -> ItemCourseImageHeaderHolder.create(parent)
            1 -> ItemCourseBottomHolder(inflateLayout)
            8 -> ItemCourseAttemptHolder(inflateLayout)
            4 -> {
                JustTextHolder(ItemMainTextBinding.inflate(inflate, parent, false))
            }

            5 -> {
                SchedulerRecyclerViewHolder(ItemCourseScheduleBinding.inflate(inflate, parent, false))
            }

            3 -> ItemCourseLargeImageHolder(
                ItemCourseMainImageBinding.inflate(
                    inflate,
                    parent,
                    false
                )
            )


            11 -> ItemAskCoachHolder(inflateLayout)
            else -> {
                throw IllegalArgumentException("Unknown view type: $viewType")
            }
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, positionInitial: Int) {
        // Holders are matched by class, and a holder class not listed here is left unbound.
        when (holder) {
            is SchedulerRecyclerViewHolder -> {
                (dataSet[positionInitial] as? CourseView.Schedule)?.let {
                    holder.bind(context, it, scrollCarouselDelta, forcedUpdate)
                    forcedUpdate = false
                }
            }
            is ItemCourseBottomHolder ->{
                // The Total item maps to program 0 and any other item using this holder maps to 4;
                // the same number is passed to bind and sent in the click action.
                val position = if(dataSet[positionInitial] != CourseView.Total) 4 else 0
                holder.bind(position){
                    subscriptionLauncher(position)
                }
            }
            is ItemCourseImageHeaderHolder -> {
                // Abs maps to program 1 and every other item with this holder to 3.
                val position = if(dataSet[positionInitial] is CourseView.Abs) 1 else 3
                holder.bind(position)
                holder.itemView.setOnClickListener {
                    subscriptionLauncher(position)
                }
            }
            is ItemCourseLargeImageHolder -> {
                // The large image card always stands for program 2.
                val position = 2
                holder.bind(context, position)
                holder.itemView.setOnClickListener {
                    subscriptionLauncher(position)

                }
            }
            is JustTextHolder -> {
                holder.bind(LocalizableString.getString(R.string.programs))
            }
            is ItemCourseAttemptHolder -> {
                holder.bind(actionInterface)
            }
            is ItemAskCoachHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * The number sent is the program chosen in onBindViewHolder, not the list index.
     */
    private fun subscriptionLauncher(position: Int){
        actionInterface.didReceive(CourseAction.LaunchProgram(position))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is SchedulerRecyclerViewHolder) {
            // Saving the offset on recycle lets the next Schedule bind restore the carousel
            // position instead of starting over.
            scrollCarouselDelta = holder.recyclerView.computeHorizontalScrollOffset()
        }

        super.onViewRecycled(holder)
    }

    override fun getItemViewType(position: Int): Int = dataSet[position].viewTypeId
}
