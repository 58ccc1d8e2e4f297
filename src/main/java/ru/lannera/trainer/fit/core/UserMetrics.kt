/*
 * Unit system choice; WeightController converts height and weight only when a setting is IMPERIAL.
 */
package ru.lannera.trainer.fit.core

enum class UserMetrics(val value: Int) {
    CI(0),
    IMPERIAL(1)
}
