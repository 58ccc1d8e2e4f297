/*
 * Builds the single Retrofit client for TopFitInterface, with RxJava 3 call adapters for reactive
 * return types and Gson for JSON bodies.
 */
package ru.lannera.trainer.fit.dependencies

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.lannera.trainer.fit.repository.server.TopFitInterface

@Module
class NetworkingModule {
    @Provides
    @Singleton
    fun providesTopFitInterface(): TopFitInterface {
        // The system property is read only once, at first provision, and the built-in URL is used
        // when it is unset. Any replacement must end in a slash, or Retrofit's baseUrl throws.
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: "https://api.backend.example/v2/")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TopFitInterface::class.java)
    }

    companion object {
        /** A run points the backend at another server with -Dbackend.base.url=http://127.0.0.1:PORT/. */
        const val BASE_URL_PROPERTY = "backend.base.url"
    }
}
