package ru.lannera.trainer.fit.db.old.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

// Перевод упражнения
@Entity(tableName = "exercise_translation")
data class ExerciseTranslationDto (
    @ColumnInfo(name = "exercise_id")
    val id: Int,
    val language: String,
    val name: String,
    val instruction: String,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "translation_id")
    val translationId: Int
): Serializable
