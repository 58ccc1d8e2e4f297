/*
 * Pairs each exercise category with a lowercase string key and a drawable resource id, so code
 * holding a key can pick the matching image.
 */
package ru.lannera.trainer.fit.db.captug.entities

import ru.lannera.trainer.fit.db.captug.R

enum class ExerciseType(val type: String, val bitmapId: Int) {
    BUTTOCKS("buttocks", R.drawable.task_leggs),
    ABS("abs", R.drawable.task_abdominals),
    SHOULDERS("shoulders", R.drawable.task_triceps),
    BACK("back", R.drawable.task_back),
    ARMS("arms", R.drawable.task_arms),
    CHEST("chest", R.drawable.task_chest),
    STRETCHING("stretching", R.drawable.task_warmup)
}
