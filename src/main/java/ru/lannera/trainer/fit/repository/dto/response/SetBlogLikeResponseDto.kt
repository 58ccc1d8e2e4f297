/*
 * Response with a success flag and a nullable value read from JSON key has_liked.
 */
package ru.lannera.trainer.fit.repository.dto.response

import com.google.gson.annotations.SerializedName

data class SetBlogLikeResponseDto(
    val success: Boolean,
    @SerializedName("has_liked")
    val hasLiked: Boolean?
)
