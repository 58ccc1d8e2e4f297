package ru.lannera.trainer.fit.repository

import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics

/**
 * Accepts the onboarding answers that fall within what the pickers offer.
 */
class ValueValidatorRepository {

    fun validateAge(age: Int): Boolean = age in 14..100

    /**
     * In kilograms 40..140, in pounds 110..308, as the weight pickers offer.
     */
    fun validateTargetWeight(targetWeight: Int): Boolean = when (Profile.profile.weightMetrics) {
        UserMetrics.IMPERIAL -> targetWeight in 110..308
        else -> targetWeight in 40..140
    }
}
