/*
 * Exposes a built session component's batch repository to code that is not injected. Each
 * component returns one shared instance.
 */
package ru.lannera.trainer.fit.preloading.dependencies

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import ru.lannera.trainer.fit.preloading.PreloadingBatchRepository

@EntryPoint
@InstallIn(PreloadingSessionComponent::class)
interface PreloadingSessionEntryPoint {
    @PreloadingSessionScope
    fun getPreloadingBatchRepository(): PreloadingBatchRepository
}
