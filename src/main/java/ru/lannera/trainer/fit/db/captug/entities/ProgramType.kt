/*
 * Pairs each training program level with a fixed lowercase string value, spelling included.
 */
package ru.lannera.trainer.fit.db.captug.entities

enum class ProgramType(val value: String) {
    BEGGINER("begginer"),
    INTERMEDIATE("intermediate"),
    ADVANCED("advanced"),
    TEST_WORKOUT("test_workout"),
    BEGINNER_ABS("beginner_abs"),
    INTERMEDIATE_ABS("intermediate_abs"),
    ADVANCED_ABS("advanced_abs")
}
