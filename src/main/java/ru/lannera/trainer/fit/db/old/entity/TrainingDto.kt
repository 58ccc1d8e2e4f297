/*
 * Serializable row for one exercise slot within a training, level and day; only sequence can be
 * changed after construction.
 */
package ru.lannera.trainer.fit.db.old.entity

import java.io.Serializable

data class TrainingDto(
    val id: Int,
    val training: Int,
    val level: Int,
    val day: Int,
    val exercise: Int,
    var sequence: Int,
    val repeating: Int,
) : Serializable
