/*
 * Binds app-wide services and the database repository for Hilt. Three bindings pick their
 * implementation at first provision by checking isGmsAvailable() on the application context. Every
 * binding here is @Singleton, so each choice holds for the life of the component.
 * DatabaseRepository joins the exercises and female data sources with the locale repository.
 */
package ru.lannera.trainer.fit.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import net.ralvovan.fitness.women.workout.gms.FcmPushKit
import net.ralvovan.fitness.women.workout.gms.GmsRemoteConfig
import net.ralvovan.fitness.women.workout.gms.UserIdentityGms
import ru.lannera.trainer.fit.CloudMessageReceiver
import ru.lannera.trainer.fit.PushKit
import ru.lannera.trainer.fit.RemoteConfig
import ru.lannera.trainer.fit.UserIdentity
import ru.lannera.trainer.fit.core.LocaleRepository
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.db.sources.ExercisesDataSource
import ru.lannera.trainer.fit.db.sources.FemaleDataSource
import ru.lannera.trainer.fit.serve.MessagingService
import net.ralvovan.fitness.women.workout.gms.isGmsAvailable

@Module
class DatabaseModule {

    /**
     * MessagingService is bound as the CloudMessageReceiver without any Play services check,
     * unlike the three bindings below.
     */
    @Provides
    @Singleton
    fun providesMessagingService(@ApplicationContext context: Context): CloudMessageReceiver = MessagingService(context)

    // Without Google Play services the no-op BLACKHOLE implementations are used.
    @Provides
    @Singleton
    fun providesRemoteConfig(@ApplicationContext context: Context): RemoteConfig = if (context.isGmsAvailable()) GmsRemoteConfig()
    else RemoteConfig.BLACKHOLE

    @Provides
    @Singleton
    fun providesUserIdentity(@ApplicationContext context: Context): UserIdentity = if (context.isGmsAvailable()) UserIdentityGms(context)
    else UserIdentity.BLACKHOLE

    @Provides
    @Singleton
    fun providesPushKit(@ApplicationContext context: Context): PushKit = if (context.isGmsAvailable()) FcmPushKit(context)
    else PushKit.BLACKHOLE

    /**
     * One repository per component. Its data sources come from other modules, so those bindings
     * must be present in the same component or Dagger fails at compile time.
     */
    @Provides
    @Singleton
    fun providesDatabaseRepository(
        exercisesExercisesDataSource: ExercisesDataSource,
        femaleDataSource: FemaleDataSource,
        localeRepository: LocaleRepository
    ): DatabaseRepository {
        return DatabaseRepository(
            exercisesExercisesDataSource,
            femaleDataSource,
            localeRepository
        )
    }

}
