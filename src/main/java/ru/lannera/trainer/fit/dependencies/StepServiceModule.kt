/*
 * Wires step counting. Both step sensors are singletons built from the application context, and
 * each request for a StepListenerRepository or OneTimeStepListenerRepository gets a fresh
 * repository around them.
 */
package ru.lannera.trainer.fit.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ru.lannera.trainer.fit.repository.OneTimeStepListenerRepository
import ru.lannera.trainer.fit.repository.StepListenerRepository
import ru.lannera.trainer.fit.repository.StepsRepository
import ru.lannera.trainer.fit.repository.broadcasts.DayWatcherRepository
import ru.lannera.trainer.fit.serve.step.StepCounterSensor
import ru.lannera.trainer.fit.serve.step.StepLow19ApiSensor

@Module
class StepServiceModule {

    /**
     * Singleton, so every StepListenerRepository created below shares the same sensor objects.
     */
    @Provides
    @Singleton
    fun providesStepLow19ApiSensor(@ApplicationContext context: Context): StepLow19ApiSensor {
        return StepLow19ApiSensor(context)
    }

    @Provides
    @Singleton
    fun providesStepCounterSensor(@ApplicationContext context: Context): StepCounterSensor {
        return StepCounterSensor(context)
    }

    @Provides
    fun providesStepListenerRepository(
        @ApplicationContext context: Context,
        stepLow19ApiSensor: StepLow19ApiSensor,
        stepCounterSensor: StepCounterSensor,
        dayWatcherRepository: DayWatcherRepository,
        stepsRepository: StepsRepository
    ): StepListenerRepository {
        return StepListenerRepository(
            context,
            stepLow19ApiSensor,
            stepCounterSensor,
            dayWatcherRepository,
            stepsRepository
        )
    }

    /**
     * Needs only StepsRepository, not the sensors or the day watcher.
     */
    @Provides
    fun providesOneTimeStepListenerRepository(
        @ApplicationContext context: Context,
        stepsRepository: StepsRepository
    ): OneTimeStepListenerRepository {
        return OneTimeStepListenerRepository(context, stepsRepository)
    }

}
