/*
 * Derives body mass index and its categories from the shared Profile.profile values, converting
 * imperial height (feet) and weight (pounds) to centimetres and kilograms first. The two category
 * lookups call getBodyMassIndex again and scan their enum ranges. getAgeGroup takes the absolute
 * difference of calendar years between the birthday and today and picks the WeightRightIndicies
 * group whose span holds it; for example, a difference of 30 selects PREINTERMEDIATE.
 */
package ru.lannera.trainer.fit.core

import java.util.Calendar
import kotlin.math.absoluteValue
import kotlin.math.pow
import ru.lannera.trainer.fit.serve.FusionMath

class WeightController {

    companion object {
        /**
         * A stored weight of 0 is replaced by 70 kg; for example, 180 cm and 81 kg give 81 / 1.8²
         * = 25.0.
         */
        fun getBodyMassIndex(): Float =
				(if (Profile.profile.heightMetrics == UserMetrics.IMPERIAL) FusionMath.ftToCm(Profile.profile.mUserHeight) else Profile.profile.mUserHeight).let { height ->
					if (height == 0f) 180f else (// If weight is imperial, converts it. If not, does nothing
						if (Profile.profile.weightMetrics == UserMetrics.IMPERIAL)
							FusionMath.lbsToKg(Profile.profile.mUserWeight)
						else
							Profile.profile.mUserWeight
						).let { (if (it == 0f) 70f else it) / (height / 100f).pow(2) } }

		/**
		 * A range matches when rangeLow ≤ index < rangeHigh, and no match falls back to NORMAL;
		 * for example, 25.0 gives OVERWEIGHT here and EXCESS in the detailed lookup.
		 */
		fun getGeneralMassIndex() =
			getBodyMassIndex().let { lbmi ->
				WeightGeneralMassIndex.values().find { it.rangeLow <= lbmi && it.rangeHigh > lbmi } ?: WeightGeneralMassIndex.NORMAL
			}

		fun getDetailsMassIndex() =
			getBodyMassIndex().let { lbmi ->
				WeightDetailsMassIndex.values().find { it.rangeLow <= lbmi && it.rangeHigh > lbmi } ?: WeightDetailsMassIndex.NORMAL
			}

		// Age bounds of each group are inclusive
		fun getAgeGroup() = Calendar.getInstance().let { date ->
			Calendar.getInstance().also { it.timeInMillis = Profile.profile.mUserBirthday }
				.get(Calendar.YEAR).minus(date.get(Calendar.YEAR)).absoluteValue.let { delta ->
					WeightRightIndicies.values().find { it.ageLow <= delta && it.ageHigh >= delta } ?: WeightRightIndicies.PREINTERMEDIATE }
		}
    }
}
