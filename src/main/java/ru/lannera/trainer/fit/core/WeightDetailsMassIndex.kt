/*
 * Finer body mass index bands, each chosen when rangeLow ≤ index < rangeHigh, so a boundary value
 * such as 24.99 falls into the upper band, EXCESS.
 */
package ru.lannera.trainer.fit.core

import ru.lannera.trainer.fit.R

enum class WeightDetailsMassIndex (
	val rangeLow: Float,
	val rangeHigh: Float,
	val stringRes: Int
) {
	PRONOUNCED(Float.MIN_VALUE, 16f, R.string.weight_index_pronounced),
	INSUFFICIENT(16f, 18.49f, R.string.weight_index_insuffient),
	NORMAL(18.5f, 24.99f, R.string.weight_index_normal),
	EXCESS(24.99f, 29.99f, R.string.weight_index_excess),
	OBESITY_FIRST(29.99f, 34.99f, R.string.weight_index_obesity_first),
	OBESITY_SECOND(34.99f, 39.99f, R.string.weight_index_obesity_second),
	OBESITY_THIRD(39.99f, Float.MAX_VALUE, R.string.weight_index_obesity_third)
}
