/*
 * Models one blog post for Gson, which maps the image_url and is_likes JSON keys.
 */
package ru.lannera.trainer.fit.repository.dto

import com.google.gson.annotations.SerializedName

/**
 * Only isLiked is var, so the like state can change after parsing.
 */
data class BlogDto (
    val id: Int,
    val title: String,
    val body: String,
    @SerializedName("image_url") val imageUrl: String,
    val language: String,
    val likes: Long,
    @SerializedName("is_likes") var isLiked: Boolean
)
