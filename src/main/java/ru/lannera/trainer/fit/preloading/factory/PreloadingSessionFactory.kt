/*
 * Hands out a batch repository for each session token. The first time a token is seen, it builds a
 * session component and caches it. A later create call with an equal token returns the cached
 * component's repository and ignores the new entity list. stop drops the cached component, so the
 * next create for that token builds a fresh one.
 */
package ru.lannera.trainer.fit.preloading.factory

import dagger.hilt.EntryPoints
import javax.inject.Inject
import javax.inject.Singleton
import ru.lannera.trainer.fit.core.VideoDbObject
import ru.lannera.trainer.fit.preloading.PreloadingBatchRepository
import ru.lannera.trainer.fit.preloading.PreloadingSessionToken
import ru.lannera.trainer.fit.preloading.dependencies.PreloadingSessionComponent
import ru.lannera.trainer.fit.preloading.dependencies.PreloadingSessionComponentBuilder
import ru.lannera.trainer.fit.preloading.dependencies.PreloadingSessionEntryPoint

@Singleton
class PreloadingSessionFactory@Inject constructor(
    private val sessionComponentBuilder: PreloadingSessionComponentBuilder
) : PreloadingSessionFactoryInterface {

    /**
     * Keyed by token equality, which compares uuids.
     */
    private val componentsMap = mutableMapOf<PreloadingSessionToken, PreloadingSessionComponent>()

    override fun create(
        token: PreloadingSessionToken,
        entities: List<VideoDbObject>
    ): PreloadingBatchRepository {
        val component = componentsMap[token]

        if (component != null) {
            return getSession(component)
        }

        val newComponent = sessionComponentBuilder
            .bind(token)
            .bindEntities(entities)
            .build()

        componentsMap[token] = newComponent

        return getSession(newComponent)
    }

    private fun getSession(fromComponent: PreloadingSessionComponent) =
        EntryPoints.get(fromComponent, PreloadingSessionEntryPoint::class.java)
            .getPreloadingBatchRepository()

    /**
     * Only removes the cache entry; nothing is called on the repository.
     */
    override fun stop(token: PreloadingSessionToken) {
        componentsMap.remove(token)
    }
}
