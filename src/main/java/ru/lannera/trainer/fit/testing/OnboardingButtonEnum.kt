/*
 * Onboarding button variants, each matched to a remote-config string via testValue.
 */
package ru.lannera.trainer.fit.testing

enum class OnboardingButtonEnum(val testValue: String) {
    DEFAULT("default"), CONTINUE("continue")
}
