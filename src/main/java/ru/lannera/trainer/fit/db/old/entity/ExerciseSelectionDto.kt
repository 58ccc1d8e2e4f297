/*
 * Pairs an exercise row with one of its translations as a Room query result and exposes their
 * fields through read-only getters.
 */
package ru.lannera.trainer.fit.db.old.entity

import androidx.room.Embedded
import java.io.Serializable

/**
 * Both parts have an id property, but the translation's id maps to the exercise_id column, so the
 * embedded columns do not clash.
 */
data class ExerciseSelectionDto(
    @Embedded
    val exerciseDto: ExerciseDto,
    @Embedded
    val translationDto: ExerciseTranslationDto
): Serializable{
    /**
     * Each getter reads the embedded object on every access, so it always reflects that object's
     * current values.
     */
    val id: Int
        get() = exerciseDto.id

    val exerciseUrl: String
        get() = "https://workout-app.example/exercise?id=${id}"

    val isTime: Boolean
        get() = exerciseDto.isTime

    val imageUrl: String
        get() = exerciseDto.imageUrl

    val videoUri: String
        get() = exerciseDto.videoUri

    val name: String
        get() = translationDto.name

    val instruction: String
        get() = translationDto.instruction
}
