package ru.lannera.trainer.fit.db.captug.entities

/**
 * One exercise type's name in one language; typeId is the ExerciseTypeEntity id.
 */
data class ExerciseTypeTranslationEntity(
    val id: Int,
    val name: String,
    val lang: String,
    val typeId: Int
)
