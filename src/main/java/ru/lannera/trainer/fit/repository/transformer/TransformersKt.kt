/*
 * Extension functions that map four DTO kinds onto VideoDbObject, each passing its video URL and
 * image URL. For the two captug-database DTOs the third argument is the inverse of their fromOld
 * flag. For the two old-database DTOs it is always false.
 */
@file:JvmName("TransformersKt")

package ru.lannera.trainer.fit.repository.transformer

import ru.lannera.trainer.fit.core.VideoDbObject
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.old.entity.ExerciseSelectionDto
import ru.lannera.trainer.fit.db.old.entity.TrainingDayExerciseDto

fun WorkoutDto.toVideoObject(): VideoDbObject {
    return VideoDbObject(entity.videoUrl, imageUrl, !fromOld)
}

fun ExerciseQueryDto.toVideoObject(): VideoDbObject {
    return VideoDbObject(entity.videoUrl, imageUrl, !fromOld)
}

fun ExerciseSelectionDto.toVideoObject(): VideoDbObject {
    return VideoDbObject(videoUri, imageUrl, false)
}

fun TrainingDayExerciseDto.toVideoObject(): VideoDbObject {
    return VideoDbObject(videoUri, imageUrl, false)
}
