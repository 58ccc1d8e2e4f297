package ru.lannera.trainer.fit.db.old.personal.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

//Дата последней тренировки для каждой тренировки

@Entity(indices = [Index("training", unique = true)])
data class TrainingCompletedDto(
    @PrimaryKey val id: Int,
    val training: Int,
    val date: Date
)
