/*
 * Holds a property map with values of any type, plus an importance flag defaulting to true.
 */
package ru.lannera.trainer.fit.event

data class PropertyPrototype(
    val properties: Map<String, Any>,
    val isImportant: Boolean = true,
)
