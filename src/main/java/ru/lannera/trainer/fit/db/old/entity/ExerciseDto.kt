/*
 * Maps one exercise table row for Room and the same fields for Gson, with @ColumnInfo and
 * @SerializedName keeping the snake_case names in both.
 */
package ru.lannera.trainer.fit.db.old.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being Serializable, an instance can be placed in an Intent extra or a Bundle.
 */
@Entity(tableName = "exercise")
data class ExerciseDto (
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "is_time")
    @SerializedName("is_time")
    val isTime: Boolean,
    @ColumnInfo(name = "image_url")
    @SerializedName("image_url")
    val imageUrl: String = "",
    @ColumnInfo(name = "video_uri")
    @SerializedName("video_uri")
    val videoUri: String = ""
): Serializable
