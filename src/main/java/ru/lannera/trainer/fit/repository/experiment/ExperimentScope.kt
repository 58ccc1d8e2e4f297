/*
 * Sealed set of experiment scopes, each bound to its own preference name string.
 */
package ru.lannera.trainer.fit.repository.experiment

sealed class ExperimentScope(val prefName: String) {
    object YanaExperiment : ExperimentScope(":app:onboarding:yana:exp")
}
