/*
 * Provides CountryService from the application context. @Reusable lets Dagger cache and reuse an
 * instance but does not promise a single one.
 */
package ru.lannera.trainer.fit.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import ru.lannera.trainer.fit.repository.CountryService

@Module
class DeviceModule {
    @Provides
    @Reusable
    fun providesCountryService(@ApplicationContext context: Context): CountryService {
        return CountryService(context)
    }

}
