package ru.lannera.trainer.fit.db.captug.entities

/**
 * What a screen needs to show one exercise, whichever query it came from.
 */
interface ExerciseViewingProtocol {
    val id: Int
    val name: String
    val description: String
    val imageUrl: String
}
