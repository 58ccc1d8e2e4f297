/*
 * Wraps a blog list response: a success flag plus the list of posts.
 */
package ru.lannera.trainer.fit.repository.dto

data class GetBlogDto(
    val success: Boolean,
    val data: MutableList<BlogDto> = mutableListOf()
)
