/*
 * Models an onboarding field's result: either a completed integer value or a validation error
 * carrying a title.
 */
package ru.lannera.trainer.fit.data

sealed class OnboardingValueField {

    data class CompletedValue(val value: Int): OnboardingValueField()

    sealed class Error: OnboardingValueField() {
        data class ValidateError(val title: String) : Error()
    }
}
