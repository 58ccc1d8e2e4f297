/*
 * Sealed result of updating a streak day, with exactly four possible outcomes.
 */
package ru.lannera.trainer.fit.db.old.personal.dto

sealed class StreakUpdateDayResponse {
    object Created : StreakUpdateDayResponse()
    data class Updated(val completed: Boolean) : StreakUpdateDayResponse()
    object AlreadyCompleted : StreakUpdateDayResponse()
    object NoChanges : StreakUpdateDayResponse()

    /**
     * Gives true for AlreadyCompleted, and for Updated only when its flag is true; Created and
     * NoChanges give false.
     */
    fun completed(): Boolean = when (this) {
        is Created -> false
        is AlreadyCompleted -> true
        is Updated -> this.completed
        is NoChanges -> false
    }
}
