/*
 * Rounds an integer up by its leading-digit power of ten, at least ten: 347 becomes 400, and 7
 * becomes 10.
 */
package ru.lannera.trainer.fit.serve

object ChartMath {

    fun roundUp(src: Int): Int {
        val exponent = (src.toString().length - 1).let { expo ->
            if (expo == 0) 1 else expo
        }
        Math.pow(10.toDouble(), exponent.toDouble()).toInt().let { divisor ->
            return ((src + (divisor - 1)) / divisor) * divisor
        }
    }
}
