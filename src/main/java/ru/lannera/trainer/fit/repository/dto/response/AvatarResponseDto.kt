/*
 * Carries a single nullable url string returned in a response.
 */
package ru.lannera.trainer.fit.repository.dto.response

data class AvatarResponseDto(
    val url: String?
)
