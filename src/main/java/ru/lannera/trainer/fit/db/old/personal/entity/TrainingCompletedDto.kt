package ru.lannera.trainer.fit.db.old.personal.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

//Дата последней тренировки для каждой тренировки

@Entity(tableName = "personal_training_completed")
data class TrainingCompletedDto(
    @PrimaryKey val id: Int,
    val training: Int,
    val date: Date
)
