/*
 * Wraps a training-day row, an exercise and its translation in one serializable value. Each getter
 * reads the wrapped objects on every access, so nothing is copied into this class.
 */
package ru.lannera.trainer.fit.db.old.entity

import java.io.Serializable

data class TrainingDayExerciseDto(
    val trainingDay: TrainingDto,
    val exerciseDto: ExerciseDto,
    val translationDto: ExerciseTranslationDto
) : Serializable {
    /**
     * exercise and id both return the exercise's id, not the training row's id.
     */
    val exercise: Int get() = exerciseDto.id
    val sequence: Int get() = trainingDay.sequence
    val exerciseUrl: String get() = "https://workout-site.example/exercise?id=${id}"
    val id: Int get() = exerciseDto.id
    val isTime: Boolean get() = exerciseDto.isTime
    val imageUrl: String get() = exerciseDto.imageUrl
    val videoUri: String get() = exerciseDto.videoUri
    val name: String get() = translationDto.name
    val instruction: String get() = translationDto.instruction
}
