package ru.lannera.trainer.fit.db.old.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// Категория группы мышц
@Entity(tableName = "muscle_category")
data class MuscleCategoryDto (
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "category")
    val category: Int,
    val language: String,
    val name: String
)
