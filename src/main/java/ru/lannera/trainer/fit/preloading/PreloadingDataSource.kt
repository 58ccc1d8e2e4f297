/*
 * Streams lists of preloading items for a given program and day.
 */
package ru.lannera.trainer.fit.preloading

import kotlinx.coroutines.flow.Flow

abstract class PreloadingDataSource {
    abstract fun getPreloadingItemsFlow(program: Long, day: Int): Flow<List<PreloadingDto>>
}
