/*
 * Enum of the two YanaExperiment variants, each mapped to a fixed string value.
 */
package ru.lannera.trainer.fit.repository.experiment

enum class YanaExperiment(val value: String) {
    YANA("yana"),
    DEFAULT("default");
}
