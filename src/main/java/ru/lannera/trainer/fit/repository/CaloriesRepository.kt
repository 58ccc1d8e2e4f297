/*
 * Estimates calories burned today as RxJava Flowables. Step calories are a height-based per-step
 * factor times today's step total. The daily total adds an hourly rate over the elapsed time to
 * those step calories.
 */
package ru.lannera.trainer.fit.repository

import com.elrono.show.repository.util.DateUtils
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import ru.lannera.trainer.fit.TrainingApplication
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.repository.broadcasts.MinuteWatcherRepository
import ru.lannera.trainer.fit.serve.FusionMath

/**
 * Сколько калорий сожжено за день
 */
class CaloriesRepository(
        private val stepsRepository: StepsRepository,
        private val minuteWatcherRepository: MinuteWatcherRepository
) {

    /**
     * combineLatest emits nothing until both streams have emitted, then recomputes on each minute
     * tick or step update.
     */
    fun provideCaloriesFlowable(): Flowable<Int> {
        return Flowable.combineLatest(
                minuteWatcherRepository.observable.toFlowable(BackpressureStrategy.LATEST),
                provideStepCaloriesFlowable()) { timeNow, stepCalories ->
            val baseMetabolism = stepCalories

            // A missing install time defaults to now, so on first run the elapsed time starts near
            // zero. On later days, counting starts at midnight.
            var today = Date(
                    TrainingApplication.getPrefs()
                        .getLong(
                            ":pref:install:time",
                            Calendar.getInstance().timeInMillis
                        )
            )
            // Count from midnight unless the app was installed today
            if (!DateUtils.isToday(today)) {
                today = DateUtils.setMidnight(timeNow.time)
            }

            val userWeight = Profile.profile.mUserWeight
            // The rate is 70 per hour when weight is unset or non-positive, else 65. For example,
            // 3 hours at 65 plus 400 step calories gives 595.
            val caloriesPerHour = if (userWeight <= 0f) 70 else 65

            ((timeNow.timeInMillis - today.time) / 3600f / 1000f * caloriesPerHour + baseMetabolism).roundToInt()
        }
    }

    fun provideStepCaloriesFlowable(): Flowable<Int> =
            stepsRepository.getTodayFlowable().map {
                val caloriePerStep =
                    FusionMath.caloriePerStep(FusionMath.heightInCentimeter())
                (caloriePerStep * it.stepObject.totalSteps).roundToInt()
            }

    /**
     * Simplified user's daily calorie norm, based on the user's sex
     */
    fun provideUserDailyCalories(): Int {
        return if (Profile.profile.isUserMale) 2500 else 2000
    }

}
