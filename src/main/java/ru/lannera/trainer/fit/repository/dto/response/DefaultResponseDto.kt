/*
 * Response body that holds nothing but a success flag.
 */
package ru.lannera.trainer.fit.repository.dto.response

data class DefaultResponseDto(val success: Boolean)
