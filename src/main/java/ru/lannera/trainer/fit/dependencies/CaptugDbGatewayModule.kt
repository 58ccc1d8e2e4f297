/*
 * Supplies the female data source through Hilt: one FemaleDatabaseModule is built per component
 * from the application context, and the data source is taken from it.
 */
package ru.lannera.trainer.fit.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ru.lannera.trainer.fit.db.captug.FemaleDataSource
import ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule

@Module
class CaptugDbGatewayModule {

    /**
     * Unscoped, so getDataSource() is called again on every injection.
     */
    @Provides
    fun providesFemaleDataSource(femaleDatabaseModule: FemaleDatabaseModule): FemaleDataSource {
        return femaleDatabaseModule.getDataSource()
    }

    @Provides
    @Singleton
    fun providesFemaleDatabaseGateway(@ApplicationContext context: Context): FemaleDatabaseModule {
        return FemaleDatabaseModule(context)
    }
}
