/*
 * Stores and reads per-day streak rows through Room, with every Date passed to or from SQLite
 * converted by a single PersonalConverters instance. Writes go through insertion and update
 * adapters inside one transaction per call, and deletes run shared prepared statements that are
 * acquired, bound, executed and then released. Single-row reads funnel into __queryStreakDto,
 * while the Rx reads keep their statement until the wrapper is finalized, so a subscription can
 * run the query again. updateDay holds no SQL of its own and hands this DAO to the interface's
 * default logic. Every blocking call first asserts it is not inside a suspending transaction.
 */
package ru.lannera.trainer.fit.db.old.personal.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import ru.lannera.trainer.fit.db.old.personal.PersonalConverters;
import ru.lannera.trainer.fit.db.old.personal.dto.StreakUpdateDayResponse;
import ru.lannera.trainer.fit.db.old.personal.entity.StreakDto;

/**
 * One StreakDto row per day (midnight, in epoch milliseconds). A day makes the streak when both its
 * steps and its training are completed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalStreakDao_Impl implements PersonalStreakDao {
    // Owns the connection and the transactions; every adapter and shared statement is bound to it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<StreakDto> __insertionAdapterOfStreakDto;

    // Shared by binding and reading, so the stored epoch value and the rebuilt Date stay in one
    // format.
    private final PersonalConverters __personalConverters = new PersonalConverters();

    // Matches rows by their current id; any row whose id is not found is left unchanged.
    private final EntityDeletionOrUpdateAdapter<StreakDto> __updateAdapterOfStreakDto;

    // Shared statements are compiled once and reused, so each use must pair acquire with release.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllDebug;

    public PersonalStreakDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStreakDto = new EntityInsertionAdapter<StreakDto>(__db) {
            @Override
            protected String createQuery() {
                // An id of 0 lets SQLite assign a new one; the unique date index replaces the
                // stored row of the same day.
                return "INSERT OR REPLACE INTO `StreakDto` (`id`,`date`,`isStepsCompleted`,`isTrainingCompleted`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final StreakDto entity) {
                bindStreakDto(statement, entity);
            }
        };
        this.__updateAdapterOfStreakDto = new EntityDeletionOrUpdateAdapter<StreakDto>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR REPLACE `StreakDto` SET `id` = ?,`date` = ?,`isStepsCompleted` = ?,`isTrainingCompleted` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final StreakDto entity) {
                bindStreakDto(statement, entity);
                // Parameter 5 feeds the WHERE clause; parameters 1 to 4 come from bindStreakDto,
                // so the id is also written back onto itself.
                statement.bindLong(5, entity.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM streakdto WHERE date = ?";
                return _query;
            }
        };
        // strftime('%s') yields seconds, so the product with 1000 puts the cutoff on the same
        // millisecond scale as the stored dates.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the given day and later ones, and every day older than three months.
                final String _query = "DELETE FROM streakdto WHERE date >= ? OR date <= CAST(strftime('%s', 'now', '-3 months') AS INTEGER) * 1000";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllDebug = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // TIME() reduces both sides to local HH:MM:SS strings, so only rows whose time of
                // day equals the current second survive. A midnight row, for example, is deleted
                // unless this runs at exactly 00:00:00.
                final String _query = "DELETE FROM streakdto WHERE TIME(date / 1000, 'unixepoch', 'localtime') <> TIME('now', 'localtime')";
                return _query;
            }
        };
    }

    // Binds parameters 1 to 4 in column order for both insert and update, so both SQL strings must
    // list the columns in that order. A null date binds NULL, and the flags become 1 or 0, which
    // __readStreakDto turns back into booleans.
    private void bindStreakDto(final SupportSQLiteStatement statement, final StreakDto entity) {
        statement.bindLong(1, entity.getId());
        final Long _tmp = __personalConverters.dateToTimestamp(entity.getDate());
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, _tmp);
        }
        final int _tmp_1 = entity.isStepsCompleted() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.isTrainingCompleted() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
    }

    @Override
    public void insert(final StreakDto... dto) {
        // One transaction wraps the whole vararg, so either every row is written or none is.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStreakDto.insert(dto);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final StreakDto... dto) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfStreakDto.handleMultiple(dto);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public StreakUpdateDayResponse updateDay(final Date supposedDate, final Boolean stepsCompleted,
            final Boolean trainingCompleted) {
        // The interface's default logic receives this instance and does its reads and writes
        // through the methods here.
        return PersonalStreakDao.DefaultImpls.updateDay(PersonalStreakDao_Impl.this, supposedDate, stepsCompleted, trainingCompleted);
    }

    @Override
    public StreakDto getLatestCompleted() {
        // Only days with both flags set count; if no such day exists, the result is null.
        final String _sql = "SELECT * FROM streakdto WHERE isStepsCompleted = 1 AND isTrainingCompleted = 1 ORDER BY date DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __queryStreakDto(_statement);
    }

    @Override
    public Single<StreakDto> getLatestSingle() {
        final String _sql = "SELECT * FROM streakdto ORDER BY date DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs on each subscription. The statement is released only in finalize, because
        // a re-subscription binds nothing new and reuses it.
        return RxRoom.createSingle(new Callable<StreakDto>() {
            @Override
            public StreakDto call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<StreakDto> _list = __readStreakDto(_cursor);
                    // No stored day ends the Single with EmptyResultSetException.
                    if (_list.isEmpty()) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _list.get(0);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<StreakDto>> getStreakDays() {
        // Newest day first; emits again on every change to streakdto.
        final String _sql = "SELECT * FROM streakdto ORDER BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs the callable whenever the named table is invalidated; an empty table emits
        // an empty list rather than an error.
        return RxRoom.createFlowable(__db, false, new String[]{"streakdto"}, new Callable<List<StreakDto>>() {
            @Override
            public List<StreakDto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return __readStreakDto(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void delete(final Date date) {
        __db.assertNotSuspendingTransaction();
        // The statement is released in the outer finally, so it returns to the pool even when
        // execution throws. A null date binds NULL, and since date = NULL is never true, no row is
        // deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        final Long _tmp = __personalConverters.dateToTimestamp(date);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public StreakDto getDay(final Date date) {
        // A missing day yields null, through __queryStreakDto.
        final String _sql = "SELECT * FROM streakdto WHERE date = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        final Long _tmp = __personalConverters.dateToTimestamp(date);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, _tmp);
        }
        return __queryStreakDto(_statement);
    }

    @Override
    public StreakDto getDayDef(final Date date) {
        // Same query, binding and null-on-absence as getDay.
        final String _sql = "SELECT * FROM streakdto WHERE date = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        final Long _tmp = __personalConverters.dateToTimestamp(date);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, _tmp);
        }
        return __queryStreakDto(_statement);
    }

    @Override
    public void deleteAll(final Date date) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // With a null date, the clause date >= NULL is never true, so only rows older than three
        // months are removed.
        final Long _tmp = __personalConverters.dateToTimestamp(date);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteAllDebug() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDebug.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAllDebug.release(_stmt);
        }
    }

    // Runs a single-row query on the calling thread; no row gives null.
    private StreakDto __queryStreakDto(final RoomSQLiteQuery _statement) {
        // Releases the statement in finally, so the caller must not touch it after this returns.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<StreakDto> _list = __readStreakDto(_cursor);
            // The callers' queries use LIMIT 1, so the list holds at most one row.
            return _list.isEmpty() ? null : _list.get(0);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private List<StreakDto> __readStreakDto(final Cursor _cursor) {
        // Indices are resolved once per cursor; a missing column throws before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfIsStepsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isStepsCompleted");
        final int _cursorIndexOfIsTrainingCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrainingCompleted");
        // getCount presizes the list; the loop then reads from the cursor's starting position up
        // to the last row.
        final List<StreakDto> _result = new ArrayList<StreakDto>(_cursor.getCount());
        while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
            } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmp_1 = __personalConverters.fromTimestamp(_tmp);
            // A row holding NULL in date makes the whole read throw, so one such row fails
            // getStreakDays as well as the single-row reads.
            if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
                _tmpDate = _tmp_1;
            }
            final boolean _tmpIsStepsCompleted;
            // Any non-zero integer reads as true, which matches the 1 written by bindStreakDto.
            _tmpIsStepsCompleted = _cursor.getInt(_cursorIndexOfIsStepsCompleted) != 0;
            final boolean _tmpIsTrainingCompleted;
            _tmpIsTrainingCompleted = _cursor.getInt(_cursorIndexOfIsTrainingCompleted) != 0;
            _result.add(new StreakDto(_tmpId,_tmpDate,_tmpIsStepsCompleted,_tmpIsTrainingCompleted));
        }
        return _result;
    }

    // Empty, because the converters are created directly in a field rather than supplied from
    // outside.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
