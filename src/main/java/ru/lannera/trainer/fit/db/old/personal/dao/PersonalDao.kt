/*
 * Room DAO that inserts or replaces, and deletes, batches of personal schedule rows; deletion
 * matches each given entity by primary key.
 */
package ru.lannera.trainer.fit.db.old.personal.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import ru.lannera.trainer.fit.db.old.personal.entity.PersonalScheduleEntity

@Dao
interface PersonalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(data: List<PersonalScheduleEntity>)

    @Delete
    fun remove(data: List<PersonalScheduleEntity>)
}
