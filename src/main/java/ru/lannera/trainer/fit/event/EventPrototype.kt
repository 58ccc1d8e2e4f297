/*
 * Carries one event's name, string properties and importance flag, which defaults to important.
 */
package ru.lannera.trainer.fit.event

data class EventPrototype(
    val eventName: String,
    val properties: Map<String, String>,
    val isImportant: Boolean = true,
)
