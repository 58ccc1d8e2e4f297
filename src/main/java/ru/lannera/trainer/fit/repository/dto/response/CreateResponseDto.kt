/*
 * Response holding a success flag and the id read from JSON key insert_id.
 */
package ru.lannera.trainer.fit.repository.dto.response

import com.google.gson.annotations.SerializedName

data class CreateResponseDto(
    val success: Boolean,
    @SerializedName("insert_id")
    val insertId: Long,
)
