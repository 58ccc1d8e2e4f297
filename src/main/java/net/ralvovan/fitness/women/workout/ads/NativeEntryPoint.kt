/*
 * Hilt entry point that lets classes which are not injected obtain the singleton
 * AdvertisingRepository from the application component.
 */
package net.ralvovan.fitness.women.workout.ads

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NativeEntryPoint {
    val advertisingRepository: AdvertisingRepository
}
