/*
 * Builds one PersonalDbGateway per component from the application context and hands out its five
 * data sources as separate bindings. The data-source providers are unscoped, so each injection
 * reads the property from the shared gateway again. Whether that yields the same object depends on
 * the gateway.
 */
package ru.lannera.trainer.fit.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ru.lannera.trainer.fit.db.old.personal.PersonalDbGateway
import ru.lannera.trainer.fit.db.old.personal.source.CompletedDataSource
import ru.lannera.trainer.fit.db.old.personal.source.PersonalDataSource
import ru.lannera.trainer.fit.db.old.personal.source.StepDataSource
import ru.lannera.trainer.fit.db.old.personal.source.StreakDataSource
import ru.lannera.trainer.fit.db.old.personal.source.WeightDataSource

@Module
class PersonalDbGatewayModule {

    /**
     * Singleton scope keeps the weight, personal, step, streak and completed sources all backed by
     * this one gateway.
     */
    @Provides
    @Singleton
    fun providesPersonalDbGateway(@ApplicationContext context: Context): PersonalDbGateway {
        return PersonalDbGateway(context)
    }

    @Provides
    fun providesWeightDataSource(personalDatabaseController: PersonalDbGateway): WeightDataSource {
        return personalDatabaseController.weightDataSource
    }

    @Provides
    fun providesPersonalDataSource(personalDatabaseController: PersonalDbGateway): PersonalDataSource {
        return personalDatabaseController.personalDataSource
    }

    @Provides
    fun providesPersonalStepDataSource(personalDatabaseController: PersonalDbGateway): StepDataSource {
        return personalDatabaseController.stepDataSource
    }

    @Provides
    fun providesStreakDataSource(personalDatabaseController: PersonalDbGateway): StreakDataSource {
        return personalDatabaseController.streakDataSource
    }

    /**
     * The parameter name differs from the providers above, but the same singleton gateway is
     * injected.
     */
    @Provides
    fun providesCompletedDataSource(personalDbGateway: PersonalDbGateway): CompletedDataSource {
        return personalDbGateway.completedDataSource
    }

}
