/*
 * Scope annotation that ties one instance to each preloading session component.
 */
package ru.lannera.trainer.fit.preloading.dependencies

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PreloadingSessionScope
