/*
 * Response body pairing a success flag with a list of leaderboard entries.
 */
package ru.lannera.trainer.fit.repository.dto.response

import ru.lannera.trainer.fit.dto.TrainingLeaderboardDto

data class TrainingLeaderboardResponseDto(
    val success: Boolean,
    val data: List<TrainingLeaderboardDto>
)
