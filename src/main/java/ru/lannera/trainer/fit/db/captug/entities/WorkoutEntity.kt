/*
 * Stored row placing one exercise in a program on a given day and sequence position; exercise_id
 * is indexed.
 */
package ru.lannera.trainer.fit.db.captug.entities

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

data class WorkoutEntity(
    @PrimaryKey
    val id: Int,
    val repeats: RepeatsDto,
    @ColumnInfo(name = "exercise_id", index = true)
    val exerciseId: Int,
    @ColumnInfo(name = "program_id")
    val programId: Int,
    val sequence: Int,
    val day: Int
)
