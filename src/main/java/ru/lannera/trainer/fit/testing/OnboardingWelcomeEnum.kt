/*
 * Welcome-screen variants, with value stored in the profile and matched back.
 */
package ru.lannera.trainer.fit.testing

enum class OnboardingWelcomeEnum(val value: String) {
    DEFAULT("default"), AMERICA("america")
}
