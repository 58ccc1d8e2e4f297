/*
 * Response with a success flag, a list of strings and an optional error text.
 */
package ru.lannera.trainer.fit.repository.dto.response

data class MusicRepositoryDto(
    val success: Boolean,
    val data: @JvmSuppressWildcards List<String>,
    val error: String?,
)
