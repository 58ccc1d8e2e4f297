/*
 * Compares course rows. Contents are never reported equal, so every row the base class matches as
 * the same item is treated as changed.
 */
package ru.lannera.trainer.fit.ui.coursecomponents

import ru.lannera.trainer.fit.utils.recycler.GenericDiffUtil

class CourseDiffUtil : GenericDiffUtil<CoursePresentationValue>() {
    override fun areContentTheSame(
        oldItem: CoursePresentationValue,
        newItem: CoursePresentationValue
    ): Boolean {
        return false
    }
}
