/*
 * Provides repositories and helpers for training features. Most wrap one data source or the
 * application context and are @Reusable, so Dagger may hand one instance to several consumers but
 * does not guarantee it. Data flows from the personal data sources of PersonalDbGatewayModule into
 * WeightRepository, StepsRepository, StreakRepository and ExerciseRepository. StepsRepository then
 * feeds CaloriesRepository.
 */
package ru.lannera.trainer.fit.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ru.lannera.trainer.fit.core.ShortcutCompat
import ru.lannera.trainer.fit.db.old.personal.source.CompletedDataSource
import ru.lannera.trainer.fit.db.old.personal.source.StepDataSource
import ru.lannera.trainer.fit.db.old.personal.source.StreakDataSource
import ru.lannera.trainer.fit.db.old.personal.source.WeightDataSource
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.repository.ActivityDetectorRepository
import ru.lannera.trainer.fit.repository.CaloriesRepository
import ru.lannera.trainer.fit.repository.ExerciseRepository
import ru.lannera.trainer.fit.repository.StepsRepository
import ru.lannera.trainer.fit.repository.StreakRepository
import ru.lannera.trainer.fit.repository.WeightRepository
import ru.lannera.trainer.fit.repository.broadcasts.DayWatcherRepository
import ru.lannera.trainer.fit.repository.broadcasts.MinuteWatcherRepository
import ru.lannera.trainer.fit.serve.AudioController

@Module
class TrainingModule {

    @Provides
    @Reusable
    fun providesShortcutCompat(@ApplicationContext context: Context): ShortcutCompat = ShortcutCompat(context)

    /**
     * StepServiceModule also injects this into each StepListenerRepository.
     */
    @Provides
    @Reusable
    fun providesDayWatcherRepository(@ApplicationContext context: Context): DayWatcherRepository {
        return DayWatcherRepository(context)
    }

    /**
     * WeightDataSource is an unscoped binding read from the singleton PersonalDbGateway.
     */
    @Provides
    @Reusable
    fun providesWeightRepository(weightDataSource: WeightDataSource): WeightRepository {
        return WeightRepository(weightDataSource)
    }

    @Provides
    @Reusable
    fun providesStepRepository(stepDataSource: StepDataSource): StepsRepository {
        return StepsRepository(stepDataSource)
    }

    @Provides
    @Reusable
    fun providesStreakRepository(streakDataSource: StreakDataSource): StreakRepository {
        return StreakRepository(streakDataSource)
    }

    /**
     * Pairs CompletedDataSource with the singleton DatabaseRepository from DatabaseModule.
     */
    @Provides
    @Reusable
    fun providesExerciseRepository(
        completedDataSource: CompletedDataSource,
        databaseRepository: DatabaseRepository
    ): ExerciseRepository {
        return ExerciseRepository(completedDataSource, databaseRepository)
    }

    /**
     * A shared input of CaloriesRepository below.
     */
    @Provides
    @Reusable
    fun providesMinuteWatcherRepository(@ApplicationContext context: Context): MinuteWatcherRepository {
        return MinuteWatcherRepository(context)
    }

    @Provides
    @Reusable
    fun providesCaloriesRepository(
            stepsRepository: StepsRepository,
            minuteWatcherRepository: MinuteWatcherRepository
    ): CaloriesRepository {
        return CaloriesRepository(stepsRepository, minuteWatcherRepository)
    }

    @Provides
    @Singleton
    fun providesActivityDetectorService(@ApplicationContext context: Context): ActivityDetectorRepository {
        return ActivityDetectorRepository(context)
    }

    @Provides
    @Reusable
    fun providesAudioController(@ApplicationContext context: Context): AudioController {
        return AudioController(context)
    }

}
