/*
 * Age groups whose ageLow..ageHigh spans are inclusive and together cover every Int, each also
 * carrying a valueLow/valueHigh pair.
 */
package ru.lannera.trainer.fit.core

enum class WeightRightIndicies (
	val ageLow: Int,
	val ageHigh: Int,
	val valueLow: Float,
	val valueHigh: Float
) {
	LOW(Int.MIN_VALUE, 24, 19f, 24f),
	PREINTERMEDIATE(25, 34, 20f, 25f),
	INTERMEDIATE(35, 44, 21f, 26f),
	ADVANCED(45, 54, 22f, 27f),
	PROFICIENCY(55, 64, 23f, 28f),
	OLD(65, Int.MAX_VALUE, 24f, 29f)
}
