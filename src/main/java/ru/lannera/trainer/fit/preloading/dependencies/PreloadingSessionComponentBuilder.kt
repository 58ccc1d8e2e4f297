/*
 * Builds a preloading session component once the token and entity list are bound. Dagger rejects
 * build() if either is missing, and both become injectable within that session.
 */
package ru.lannera.trainer.fit.preloading.dependencies

import dagger.BindsInstance
import ru.lannera.trainer.fit.core.VideoDbObject
import ru.lannera.trainer.fit.preloading.PreloadingSessionToken

@dagger.hilt.DefineComponent.Builder
interface PreloadingSessionComponentBuilder {
    fun bind(@BindsInstance token: PreloadingSessionToken): PreloadingSessionComponentBuilder
    fun bindEntities(@BindsInstance entities: List<VideoDbObject>): PreloadingSessionComponentBuilder
    fun build(): PreloadingSessionComponent
}
