/*
 * Contract for getting a batch repository for a session token and entity list, and for ending that
 * session by token.
 */
package ru.lannera.trainer.fit.preloading.factory

import ru.lannera.trainer.fit.core.VideoDbObject
import ru.lannera.trainer.fit.preloading.PreloadingBatchRepository
import ru.lannera.trainer.fit.preloading.PreloadingSessionToken

interface PreloadingSessionFactoryInterface {
    fun create(token: PreloadingSessionToken, entities: List<VideoDbObject>): PreloadingBatchRepository
    fun stop(token: PreloadingSessionToken)
}
