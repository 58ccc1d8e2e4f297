/*
 * One language's name and description for an exercise, with the language code.
 */
package ru.lannera.trainer.fit.db.captug.entities

data class ExerciseTranslationEntity(
    val id: Int,
    val name: String,
    val description: String,
    val parentId: Int,
    val lang: String
)
