/*
 * Carries the fields for a new blog post; Gson writes imageUrl under the image_url key.
 */
package ru.lannera.trainer.fit.repository.dto

import com.google.gson.annotations.SerializedName

data class CreateBlogDto (
        val title: String,
        val body: String,
        @SerializedName("image_url") val imageUrl: String,
        val language: String
)
