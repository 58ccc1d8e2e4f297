/*
 * Picks which edge pair of a row gets rounded corners, or none.
 */
package ru.lannera.trainer.fit.ui.main.statistics.corner

enum class CornerType {
    TOP,
    BOTTOM,
    NONE
}
