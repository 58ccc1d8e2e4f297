/*
 * Coarse body mass index bands, matched like the detailed ones; for example, an index of exactly
 * 30 gives OBESITY.
 */
package ru.lannera.trainer.fit.core

import ru.lannera.trainer.fit.R

enum class WeightGeneralMassIndex (
	val rangeLow: Float,
	val rangeHigh: Float,
	val stringRes: Int
) {
	DEFICIT(Float.MIN_VALUE, 18.5f, R.string.weight_index_deficit),
	NORMAL(18.5f, 24.99f, R.string.weight_index_normal),
	OVERWEIGHT(24.99f, 30f, R.string.weight_index_overweight),
	OBESITY(30f, Float.MAX_VALUE, R.string.weight_index_obesity)

}
