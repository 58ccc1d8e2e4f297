/*
 * Bundles an exercise, its translation and a workout entry; id and image come from the exercise,
 * name and description from the translation.
 */
package ru.lannera.trainer.fit.db.captug.entities

data class WorkoutDto(val entity: ExerciseEntity, val translation: ExerciseTranslationEntity, val workout: WorkoutEntity): ExerciseViewingProtocol{

    override val id: Int
        get() = entity.id

    override val name: String
        get() = translation.name

    override val description: String
        get() = translation.description

    val exerciseUrl get() = "https://workout-site.example/exercise?id=${id}"

    override val imageUrl: String
        get() = entity.previewUrl

    /**
     * Declared in the body rather than the constructor, so this flag is left out of equals,
     * hashCode, toString and copy.
     */
    var fromOld: Boolean = false
}
