/*
 * Room entity holding a weight reading; the unique date index allows at most one row per date.
 */
package ru.lannera.trainer.fit.db.old.personal.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(indices = [Index("date", unique = true)])
data class WeightDto(@PrimaryKey val id: Int, val weight: Float, val date: Date)
