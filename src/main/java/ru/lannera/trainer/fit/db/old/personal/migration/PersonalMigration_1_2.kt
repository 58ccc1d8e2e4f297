/*
 * Room migration from schema 1 to 2 that adds the WeightDto weight-history table.
 */
package ru.lannera.trainer.fit.db.old.personal.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class PersonalMigration_1_2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS WeightDto (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` REAL NOT NULL, `date` INTEGER NOT NULL)"
        )
        // The unique index allows only one WeightDto row per date value.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_WeightDto_date` ON WeightDto (`date`)")
    }
}
