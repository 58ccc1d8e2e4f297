/*
 * Pairs a user ID with a blog ID, which Gson names user_id and blog_id.
 */
package ru.lannera.trainer.fit.repository.dto

import com.google.gson.annotations.SerializedName

data class SetBlogLike(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("blog_id")
    val blogId: Int
)
