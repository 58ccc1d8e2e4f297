/*
 * Injected singleton that exposes the music catalogue fetch by delegating straight to
 * TopFitInterface, so callers suspend on the network call and get its DTO or its exception
 * unchanged.
 */
package ru.lannera.trainer.fit.repository.server

import javax.inject.Inject
import javax.inject.Singleton
import ru.lannera.trainer.fit.event.AnalyticsModule
import ru.lannera.trainer.fit.repository.dto.response.MusicRepositoryDto

@Singleton
class TopFitRepository @Inject constructor(
    private val topFitInterface: TopFitInterface,
    private val analyticsGateway: AnalyticsModule
) {

    suspend fun getMusicRepository(): MusicRepositoryDto = topFitInterface.getMusicRepository()
}
