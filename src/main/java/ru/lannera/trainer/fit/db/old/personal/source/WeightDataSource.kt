/*
 * Abstract contract for weight history: read entries for a span of recent days, insert several at
 * once, or clear them all.
 */
package ru.lannera.trainer.fit.db.old.personal.source

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import ru.lannera.trainer.fit.db.old.personal.entity.WeightDto

abstract class WeightDataSource {
    abstract fun getWeights(
        forLastDays: Int
    ): Flowable<List<WeightDto>>

    abstract fun insertAll(vararg data: WeightDto): Completable
    abstract fun removeAll()
}
