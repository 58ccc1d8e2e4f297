/*
 * Callback passed to each weight day row, taking a date and an adapter position.
 */
package ru.lannera.trainer.fit.ui.adapters

import java.util.Date

interface WeightCalendarDelegate {
    fun didRequestWeightBeSettle(date: Date, position: Int)
}
