/*
 * Unit conversions and step and calorie estimates based on the user's body metrics. Height and
 * weight come from Profile.profile, falling back to 170 cm and 154.324 lb when unset. Unit
 * suffixes follow the profile's weightMetrics setting. The step chain works in order: step length
 * from height, steps per mile from step length, calories per mile from weight, and calories per
 * step as their quotient.
 */
package ru.lannera.trainer.fit.serve

import kotlin.math.roundToInt
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics

object FusionMath {

    /**
     * For example, 180 cm / 2.54 = 70.87, which rounds to 71 inches, giving 5 ft 11 in.
     */
    fun getImperial(cm: Int): ImperialHeightSet {
        return (cm / INCH_IN_CM).roundToInt().let { totalInches ->
            ImperialHeightSet(totalInches / 12, totalInches % 12)
        }
    }

    /**
     * This is the inverse of getImperial: 5 ft 11 in = 71 in, and 71 × 2.54 = 180.34, which rounds
     * to 180 cm.
     */
    fun getCi(heightSet: ImperialHeightSet): Int = ((heightSet.ft * 12 + heightSet.inches) * INCH_IN_CM).roundToInt()

    fun getCaloriesPerMile(): Float = weightInLbs() * 0.57F

    /**
     * Divides a mile in metres (about 1609.34) by the step length in metres. At 170 cm the step
     * length is 0.425 + 0.37 = 0.795 m, giving about 2024 steps.
     */
    fun stepPerMile(heightCentimeter: Float): Float = stepLength(heightCentimeter).let { comparableIncrement ->
        (mileToKilometer(1f) * 1000) / comparableIncrement
    }

    fun caloriePerStep(heightCentimeter: Float): Float = getCaloriesPerMile() / stepPerMile(heightCentimeter)

    fun weightInLbs(): Float = Profile.profile.let { profile -> if (profile.mUserWeight > 0) kgToLbs(profile.mUserWeight) else 154.324f }

    fun heightInCentimeter(): Float = Profile.profile.let { profile -> if (profile.mUserHeight != 0f) profile.mUserHeight else 170f }

    fun stepLength(heightCentimeter: Float): Float = (heightCentimeter / 100) / 4 + 0.37f

    fun getMassSuffix(): String = LocalizableString.getString(
        if (Profile.profile.weightMetrics == UserMetrics.IMPERIAL) {
            R.string.suffix_pounds
        } else {
            R.string.suffix_kilograms
        }
    )

    fun getHeightSuffix(): String = LocalizableString.getString(
        if (Profile.profile.weightMetrics == UserMetrics.IMPERIAL) {
            R.string.suffix_foot
        } else {
            R.string.suffix_centimiter
        }
    )

    fun mileToKilometer(mile: Float): Float = mile / 0.621371f

    fun kilometerToMile(km: Float): Float = km * 0.621371f

    fun cmToFt(cm: Float): Float = cm / 30.48f

    fun ftToCm(ft: Float): Float = ft * 30.48f

    fun ftToMeter(ft: Float): Float = ft / 3.2808f

    fun meterToFt(meter: Float): Float = meter * 3.2808f

    fun lbsToKg(lbs: Float): Float = lbs * 0.453592f

    fun kgToLbs(kg: Float): Float = kg / 0.453592f

    fun ouncesToLitres(ounces: Float): Float = ounces * 0.0295735f

    fun litresToOunces(litres: Float): Float = litres * 33.814f

    fun cmToMiter(centimeter: Float): Float = centimeter / 100f

    const val INCH_IN_CM = 2.54f
}
