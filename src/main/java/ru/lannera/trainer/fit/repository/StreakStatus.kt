package ru.lannera.trainer.fit.repository

/**
 * OnFire: the last completed day is today or yesterday. Restorable: exactly one day was missed,
 * so restoring fills it. Removed: more than one day was missed.
 */
sealed class StreakStatus {
    object OnFireStatus : StreakStatus()
    object RestorableStatus : StreakStatus()
    object RemovedStatus : StreakStatus()
}
