/*
 * Lets HeaderDaysAdapter request a page change by zero-based day index.
 */
package ru.lannera.trainer.fit.ui.selectday

interface DaySyntheticViewPagerRecyclerView {

    fun changePage(newPage: Int)

}
