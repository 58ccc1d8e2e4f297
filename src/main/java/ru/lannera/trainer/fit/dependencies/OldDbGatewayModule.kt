/*
 * Exposes the DAOs of the old DatabaseService. One service is built per component, and both DAOs
 * are taken from its databaseDao.
 */
package ru.lannera.trainer.fit.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ru.lannera.trainer.fit.db.old.DatabaseService
import ru.lannera.trainer.fit.db.old.ExercisesDao
import ru.lannera.trainer.fit.db.old.ExercisesRxJavaDao

@Module
class OldDbGatewayModule {

    @Provides
    @Singleton
    fun providesExercisesRxJavaDao(databaseService: DatabaseService): ExercisesRxJavaDao {
        // The !! turns a null DAO into a NullPointerException when this binding is first injected.
        // A non-null DAO is then cached as a singleton.
        return databaseService.databaseDao.exercisesRxJavaDao!!
    }

    @Provides
    @Reusable
    fun providesExercisesDao(databaseService: DatabaseService): ExercisesDao {
        return databaseService.databaseDao.exercisesDao!!
    }

    @Provides
    @Singleton
    fun providesDatabaseService(@ApplicationContext context: Context): DatabaseService {
        return DatabaseService(context)
    }

}
