/*
 * Joins an exercise with one of its translations to provide the fields ExerciseViewingProtocol
 * needs. Because fromOld is declared in the body, data-class equality ignores it.
 */
package ru.lannera.trainer.fit.db.captug.entities

data class ExerciseQueryDto(
    val entity: ExerciseEntity,
    val translation: ExerciseTranslationEntity
): ExerciseViewingProtocol {
    var fromOld = false
    override val id = entity.id
    override val name = translation.name
    override val description = translation.description
    override val imageUrl = entity.previewUrl
    /**
     * Recomputed from id on every read.
     */
    val exerciseUrl: String
        get() = "https://workouts.example/exercise?id=${id}"
}
