/*
 * Stores and reads weight entries in the WeightDto table through Room, with one PersonalConverters
 * instance turning dates into Long timestamps when binding and back into Date when reading.
 * Inserts are wrapped in a lazy Completable that runs an insert-or-replace batch inside one
 * transaction. removeAll runs a shared prepared delete synchronously on the calling thread.
 * getWeights returns a Flowable that runs the query once and again after each change to the
 * weightdto table, mapping every row to a new WeightDto.
 */
package ru.lannera.trainer.fit.db.old.personal.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import ru.lannera.trainer.fit.db.old.personal.PersonalConverters;
import ru.lannera.trainer.fit.db.old.personal.entity.WeightDto;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalWeightDao_Impl implements PersonalWeightDao {
    private final RoomDatabase __db;

    // Built in the constructor; the bind order must match the column list (id, weight, date) in
    // its INSERT statement.
    private final EntityInsertionAdapter<WeightDto> __insertionAdapterOfWeightDto;

    // Shared by the insert binding and the query mapping, so both sides use the same
    // date-to-timestamp rule.
    private final PersonalConverters __personalConverters = new PersonalConverters();

    // One compiled DELETE reused across removeAll calls; every acquire must be matched by a
    // release.
    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    public PersonalWeightDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWeightDto = new EntityInsertionAdapter<WeightDto>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL so the table can assign a key, while a
                // non-zero id that conflicts with an existing row replaces that row.
                return "INSERT OR REPLACE INTO `WeightDto` (`id`,`weight`,`date`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final WeightDto entity) {
                // Placeholders 1 to 3 follow the column order above; for example id 0, weight 72.5
                // and a date become NULL (via nullif), 72.5 and the converted timestamp.
                statement.bindLong(1, entity.getId());
                statement.bindDouble(2, entity.getWeight());
                final Long _tmp = __personalConverters.dateToTimestamp(entity.getDate());
                // A null timestamp from the converter is bound as SQL NULL instead of being
                // unboxed.
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
            }
        };
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only rows whose id is greater than zero are deleted; rows with an id of 0 or
                // below are kept.
                final String _query = "DELETE FROM weightdto WHERE id > 0";
                return _query;
            }
        };
    }

    @Override
    public Completable insertAll(final WeightDto... data) {
        // Nothing is written until subscription, and each new subscription repeats the whole
        // insert.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // One transaction makes the varargs batch all-or-nothing: if any row throws,
                // endTransaction runs without setTransactionSuccessful, the batch rolls back and
                // the error reaches the subscriber. An empty array commits with no rows.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfWeightDto.insert(data);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public void removeAll() {
        // Throws if called from inside a suspending transaction, because this method blocks the
        // calling thread.
        __db.assertNotSuspendingTransaction();
        // The outer finally returns the statement even when the delete or transaction fails, so
        // the next removeAll can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfRemoveAll.release(_stmt);
        }
    }

    @Override
    public Flowable<List<WeightDto>> getWeights(final int forLastDays) {
        // The argument is bound as a row count, not a span of days: 7 returns the seven newest
        // rows by date however far apart they are. In SQLite a negative LIMIT removes the bound.
        final String _sql = "SELECT * FROM weightdto ORDER BY date DESC LIMIT ?";
        // Acquired once per getWeights call and reused for every re-query the Flowable makes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, forLastDays);
        // The table list drives re-querying: any committed write to weightdto makes the Flowable
        // run call() again and emit a fresh list.
        return RxRoom.createFlowable(__db, false, new String[]{"weightdto"}, new Callable<List<WeightDto>>() {
            @Override
            public List<WeightDto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are looked up by name once per query; a missing column throws here
                    // before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    // Presized with the cursor's row count; an empty table yields an empty list,
                    // not null.
                    final List<WeightDto> _result = new ArrayList<WeightDto>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final WeightDto _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final float _tmpWeight;
                        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                        final Date _tmpDate;
                        final Long _tmp;
                        // The date column is read as a nullable Long so that an SQL NULL reaches
                        // the converter as null.
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfDate);
                        }
                        final Date _tmp_1 = __personalConverters.fromTimestamp(_tmp);
                        // A row whose date is NULL, or which the converter maps to null, fails the
                        // whole emission with IllegalStateException instead of producing a
                        // WeightDto without a date.
                        if (_tmp_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        } else {
                            _tmpDate = _tmp_1;
                        }
                        _item = new WeightDto(_tmpId,_tmpWeight,_tmpDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is returned only when this callable is finalized, because every
                // re-query of the Flowable binds through the same statement.
                _statement.release();
            }
        });
    }

    // Reports no required converters; PersonalConverters is created directly in the field above.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
