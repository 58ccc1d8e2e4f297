/*
 * Plain record pairing a numeric exercise type id with its name.
 */
package ru.lannera.trainer.fit.db.captug.entities

data class ExerciseTypeEntity(
    val id: Int,
    val typeName: String
)
