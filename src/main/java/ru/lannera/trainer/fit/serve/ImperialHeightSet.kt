/*
 * Holds a height as whole feet plus inches, both integers.
 */
package ru.lannera.trainer.fit.serve

data class ImperialHeightSet(val ft: Int, val inches: Int)
