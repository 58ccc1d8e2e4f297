package ru.lannera.trainer.fit.db.old.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// Связь упражнений с группами мышц
@Entity(tableName = "muscle_groups")
data class MuscleGroupsDto (
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "exercise")
    val exercise: Int,
    @ColumnInfo(name = "category")
    val category: Int
)
