/*
 * Converts pounds to kilograms by the factor 0.45359236; for example 10 lb gives about 4.536 kg.
 */
package ru.lannera.trainer.fit.serve

object WeightCompat {

    fun convertPoundToKg(pnds: Float) = pnds * 0.45359236f

}
