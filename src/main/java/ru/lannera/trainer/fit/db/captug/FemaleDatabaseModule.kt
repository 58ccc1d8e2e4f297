/*
 * Opens the Room database and gives out data sources backed by its DAOs. close shuts that
 * database, so get data sources before closing.
 */
package ru.lannera.trainer.fit.db.captug

import android.content.Context

import androidx.room.Room

import java.io.Closeable

import ru.lannera.trainer.fit.db.captug.impl.FemaleDataSourceImpl

class FemaleDatabaseModule(
    private val context: Context,
) : Closeable {
    /**
     * On first creation the file is copied from the same-named asset. A schema version without a
     * migration recreates the database instead of failing.
     */
    private val femaleDatabase = Room.databaseBuilder(
        context,
        FemaleDatabase::class.java,
        "female-database.mysql"
    ).createFromAsset("female-database.mysql").fallbackToDestructiveMigration().build()

    /**
     * Each call wraps the same two DAOs in a new FemaleDataSourceImpl.
     */
    fun getDataSource(): FemaleDataSource {
        return FemaleDataSourceImpl(femaleDatabase.femaleRxDao, femaleDatabase.femaleKtxDao)
    }

    override fun close() {
        // Closes the connection and keeps the seeded rows in place.
        femaleDatabase.close()
    }
}
