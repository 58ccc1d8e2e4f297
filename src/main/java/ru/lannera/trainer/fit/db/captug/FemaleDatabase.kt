/*
 * Abstract Room database exposing the coroutine and Rx DAOs that FemaleDatabaseModule wraps in
 * FemaleDataSourceImpl.
 */
package ru.lannera.trainer.fit.db.captug

import androidx.room.RoomDatabase

import ru.lannera.trainer.fit.db.captug.internal.FemaleKtxDao
import ru.lannera.trainer.fit.db.captug.internal.FemaleRxDao

internal abstract class FemaleDatabase : RoomDatabase() {
    internal abstract val femaleKtxDao: FemaleKtxDao
    internal abstract val femaleRxDao: FemaleRxDao
}
