/*
 * Holds only a boolean success flag.
 */
package ru.lannera.trainer.fit.repository.dto

data class DefaultResponseDto(
    val success: Boolean
)
