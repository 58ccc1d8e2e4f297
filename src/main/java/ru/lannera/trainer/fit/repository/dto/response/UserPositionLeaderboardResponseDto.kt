/*
 * Response body pairing a success flag with one user's leaderboard entry, which may be null.
 */
package ru.lannera.trainer.fit.repository.dto.response

import ru.lannera.trainer.fit.dto.TrainingUserLeaderboardDto

data class UserPositionLeaderboardResponseDto(
    val success: Boolean,
    val data: TrainingUserLeaderboardDto?
)
