/*
 * Contract for storing a new weight at a date, with completion or failure reported through an
 * RxJava Completable.
 */
package ru.lannera.trainer.fit.core

import io.reactivex.rxjava3.core.Completable
import java.util.Date

interface WeightInsertionInterface {
    fun insert(newWeight: Float, date: Date): Completable
}
