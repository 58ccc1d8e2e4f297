/*
 * Holds a user's profile, where avatarUrl alone is a nullable var that can be reassigned after
 * construction.
 */
package ru.lannera.trainer.fit.repository.dto

data class UserDto(
    val email: String,
    val displayName: String,
    var avatarUrl: String?,
    val loginProvider: String
)
