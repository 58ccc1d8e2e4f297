/*
 * Builds the Room database when constructed, seeding it from a bundled asset and registering
 * itself as the open callback.
 */
package ru.lannera.trainer.fit.db.old

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseService(private val context: Context) : RoomDatabase.Callback() {
    val databaseDao: ExercisesDb

    init {
        // The asset is copied only when no database file exists yet. A version mismatch with no
        // migration rebuilds the database instead of failing.
        databaseDao = Room.databaseBuilder(context, ExercisesDb::class.java, "trainings-database")
            .createFromAsset("workouts_db.mysql")
            .addCallback(this)
            .fallbackToDestructiveMigration()
            .build()
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
    }
}
