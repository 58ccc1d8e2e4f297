/*
 * Repeat kinds with integer codes; only HOLDING and TIME are marked as timed.
 */
package ru.lannera.trainer.fit.db.captug.entities

enum class RepeatsType(val value: Int, val isTime: Boolean = false) {
    EACH_SIDE(0), EACH_HAND(1), REPEATS(2), ROUNDS(3), SETS(4), HOLDING(5, true), TIME(6, true),
    FORWARD_BACK(7), EACH_LEG(8), TURNS_ASIDE(9);
}
