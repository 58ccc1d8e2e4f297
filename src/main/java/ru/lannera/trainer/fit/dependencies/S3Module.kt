package ru.lannera.trainer.fit.dependencies

import android.content.Context
import com.elrono.show.firebase.storage.FirebaseStorage
import com.elrono.show.repository.s3.S3
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ru.lannera.trainer.fit.db.sources.DatabaseRepository
import ru.lannera.trainer.fit.preloading.PreloadingDataSource
import ru.lannera.trainer.fit.repository.PreloadingRepository
import ru.lannera.trainer.fit.repository.RepeatsRepository

@Module
class S3Module {

    /**
     * A singleton built from a fixed base URL. Changing the URL affects every consumer of S3.
     */
    @Provides
    @Singleton
    fun providesS3Repository(@ApplicationContext context: Context): S3 {
        // A run points this at another server with -Ds3.base.url=http://127.0.0.1:PORT/ (read in S3.ofUrl).
        return S3.ofUrl(context, "https://storage.cdn-host.example/")
    }

    @Provides
    @Singleton
    fun providesFirebaseStorage(@ApplicationContext context: Context): FirebaseStorage = FirebaseStorage.create(context)

    /**
     * The binding is unscoped, so every injection of PreloadingDataSource creates a new
     * PreloadingRepository. Any state it holds is not shared.
     */
    @Provides
    fun providesPreloadingRepository(
        databaseRepository: DatabaseRepository,
        repeatsRepository: RepeatsRepository
    ): PreloadingDataSource = PreloadingRepository(
        databaseRepository,
        repeatsRepository
    )

}
