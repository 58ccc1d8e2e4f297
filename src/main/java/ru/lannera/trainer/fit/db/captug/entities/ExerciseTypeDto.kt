package ru.lannera.trainer.fit.db.captug.entities

/**
 * An exercise type with its name in the queried language.
 */
data class ExerciseTypeDto(
    val type: ExerciseTypeEntity,
    val translation: ExerciseTypeTranslationEntity
)
