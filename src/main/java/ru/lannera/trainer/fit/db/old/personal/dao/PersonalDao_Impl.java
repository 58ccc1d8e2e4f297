/*
 * Implements PersonalDao on top of Room. The constructor builds one insert adapter and one delete
 * adapter over the given RoomDatabase. insertAll and remove each pass their list through one of
 * those adapters inside a transaction. Entity fields become SQL parameters in the adapters' bind
 * methods, and the date goes through PersonalConverters.
 */
package ru.lannera.trainer.fit.db.old.personal.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.lannera.trainer.fit.db.old.personal.PersonalConverters;
import ru.lannera.trainer.fit.db.old.personal.entity.PersonalScheduleEntity;

/**
 * Writes schedule rows into PersonalScheduleEntity. Both calls run synchronously on the calling
 * thread, each in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalDao_Impl implements PersonalDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PersonalScheduleEntity> __insertionAdapterOfPersonalScheduleEntity;

    private final PersonalConverters __personalConverters = new PersonalConverters();

    private final EntityDeletionOrUpdateAdapter<PersonalScheduleEntity> __deletionAdapterOfPersonalScheduleEntity;

    public PersonalDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // With OR REPLACE, a nonzero id overwrites the stored row that has the same id. nullif
        // sends an id of 0 as NULL, which leaves the key for the database to choose instead of
        // writing to row 0.
        this.__insertionAdapterOfPersonalScheduleEntity = new EntityInsertionAdapter<PersonalScheduleEntity>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `PersonalScheduleEntity` (`id`,`date`,`isCompleted`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final PersonalScheduleEntity entity) {
                statement.bindLong(1, entity.getId());
                // The calendar is stored as epoch milliseconds.
                final Long _tmp = __personalConverters.fromCalendar(entity.getDate());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                // The boolean is stored as an integer: true becomes 1 and false becomes 0.
                final int _tmp_1 = entity.isCompleted() ? 1 : 0;
                statement.bindLong(3, _tmp_1);
            }
        };
        // Deletion matches on id alone, so the entity's other fields play no part in which row is
        // removed.
        this.__deletionAdapterOfPersonalScheduleEntity = new EntityDeletionOrUpdateAdapter<PersonalScheduleEntity>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `PersonalScheduleEntity` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final PersonalScheduleEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public void insertAll(final List<PersonalScheduleEntity> data) {
        // Fails fast when called inside a Room suspending transaction, where a blocking call like
        // this one is not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPersonalScheduleEntity.insert(data);
            // Reached only if every element was inserted. If one insert throws, endTransaction
            // rolls back the rows already written for this list. An empty list writes nothing and
            // commits an empty transaction.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void remove(final List<PersonalScheduleEntity> data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs one DELETE per element. An element whose id matches no row
            // removes nothing and raises no error.
            __deletionAdapterOfPersonalScheduleEntity.handleMultiple(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empty because PersonalConverters is created directly in this class and not supplied by the
    // database.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
