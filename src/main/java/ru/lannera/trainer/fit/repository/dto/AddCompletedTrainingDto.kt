/*
 * Records one finished training, with its level and day, for an email and app.
 */
package ru.lannera.trainer.fit.repository.dto

data class AddCompletedTrainingDto(
    val training: Int,
    val level: Int,
    val day: Int,
    val email: String,
    val app: String
)
