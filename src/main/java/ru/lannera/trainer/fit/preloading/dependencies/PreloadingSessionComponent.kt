/*
 * Hilt child component of the singleton component that holds session-scoped objects.
 */
package ru.lannera.trainer.fit.preloading.dependencies

import dagger.hilt.components.SingletonComponent

@PreloadingSessionScope
@dagger.hilt.DefineComponent(parent = SingletonComponent::class)
interface PreloadingSessionComponent
