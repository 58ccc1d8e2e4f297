/*
 * Room DAO for weight entries: replacing inserts wrapped in a Completable, an observed list of the
 * latest forLastDays rows ordered by day descending, and a blocking delete of every row.
 */
package ru.lannera.trainer.fit.db.old.personal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import ru.lannera.trainer.fit.db.old.personal.entity.WeightDto

@Dao
interface PersonalWeightDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg data: WeightDto): Completable

    @Query("SELECT * FROM weights ORDER BY day DESC LIMIT :forLastDays")
    fun getWeights(forLastDays: Int): Flowable<List<WeightDto>>

    @Query("DELETE FROM weights")
    fun removeAll()
}
