/*
 * Plain record for one exercise, with its media links and numeric type.
 */
package ru.lannera.trainer.fit.db.captug.entities

data class ExerciseEntity(
    val id: Int,
    val previewUrl: String,
    val videoUrl: String,
    val shortName: String,
    val exerciseType: Int
)
