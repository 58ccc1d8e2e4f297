/*
 * Reads and writes the user's completion history in four tables: days, exercises, levels and
 * trainings. The constructor prepares one insert per entity; each sends an id of 0 as NULL and
 * turns the Date field into a Long through PersonalConverters. Day rows use OR IGNORE and the
 * other three use OR REPLACE. Reads rebuild entities column by column, found by name, and pass the
 * stored Long back through the same converter, throwing if the date comes back null. Eleven reads
 * are Flowables tied to one table; one read returns a plain list on the calling thread.
 */
package ru.lannera.trainer.fit.db.old.personal.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
import ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto;
import ru.lannera.trainer.fit.db.old.personal.entity.ExerciseCompletedDto;
import ru.lannera.trainer.fit.db.old.personal.entity.LevelCompletedDto;
import ru.lannera.trainer.fit.db.old.personal.entity.TrainingCompletedDto;

/**
 * Completion records of days, exercises, levels and trainings. The Completable inserts write only
 * when subscribed; the Flowable queries run inside a transaction and emit again whenever their
 * table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalCompletedDao_Impl implements PersonalCompletedDao {
    // The shared database: every insert and read opens its transaction on it, and its invalidation
    // tracker drives the Flowables below.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DayCompletedDto> __insertionAdapterOfDayCompletedDto;

    private final EntityInsertionAdapter<ExerciseCompletedDto> __insertionAdapterOfExerciseCompletedDto;

    private final EntityInsertionAdapter<LevelCompletedDto> __insertionAdapterOfLevelCompletedDto;

    private final EntityInsertionAdapter<TrainingCompletedDto> __insertionAdapterOfTrainingCompletedDto;

    // One converter instance for every bind and every read; all Date-to-Long and Long-to-Date
    // conversion in this class goes through it.
    private final PersonalConverters __personalConverters = new PersonalConverters();

    public PersonalCompletedDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDayCompletedDto = new EntityInsertionAdapter<DayCompletedDto>(__db) {
            @Override
            protected String createQuery() {
                // An id of 0 is sent as NULL, not 0. OR IGNORE skips a conflicting row without an
                // error and keeps the row already stored: saving a day whose id collides with one
                // already stored leaves the old date in place, and the call still completes
                // normally.
                return "INSERT OR IGNORE INTO `DayCompletedDto` (`id`,`training`,`level`,`day`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final DayCompletedDto entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getTraining());
                statement.bindLong(3, entity.getLevel());
                statement.bindLong(4, entity.getDay());
                // When the converter gives null, the date is stored as NULL; every read below
                // throws IllegalStateException when it reaches such a row.
                final Long _tmp = __personalConverters.dateToTimestamp(entity.getDate());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
            }
        };
        this.__insertionAdapterOfExerciseCompletedDto = new EntityInsertionAdapter<ExerciseCompletedDto>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE deletes the conflicting stored row and writes this one, so saving an
                // exercise completion again with its existing id replaces its date instead of
                // being skipped.
                return "INSERT OR REPLACE INTO `ExerciseCompletedDto` (`id`,`training`,`level`,`day`,`exercise`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ExerciseCompletedDto entity) {
                // Positions 1 to 6 follow the column list: id, training, level, day, exercise,
                // date; the date goes to 6 because it comes last in both.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getTraining());
                statement.bindLong(3, entity.getLevel());
                statement.bindLong(4, entity.getDay());
                statement.bindLong(5, entity.getExercise());
                final Long _tmp = __personalConverters.dateToTimestamp(entity.getDate());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
            }
        };
        this.__insertionAdapterOfLevelCompletedDto = new EntityInsertionAdapter<LevelCompletedDto>(__db) {
            @Override
            protected String createQuery() {
                // Same zero-id rule and replacement on conflict as exercises, with only training,
                // level and date.
                return "INSERT OR REPLACE INTO `LevelCompletedDto` (`id`,`training`,`level`,`date`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final LevelCompletedDto entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getTraining());
                statement.bindLong(3, entity.getLevel());
                final Long _tmp = __personalConverters.dateToTimestamp(entity.getDate());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
            }
        };
        this.__insertionAdapterOfTrainingCompletedDto = new EntityInsertionAdapter<TrainingCompletedDto>(__db) {
            @Override
            protected String createQuery() {
                // The smallest of the four rows: id, training and date, with replacement on
                // conflict.
                return "INSERT OR REPLACE INTO `TrainingCompletedDto` (`id`,`training`,`date`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final TrainingCompletedDto entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getTraining());
                // As for the other entities, a null converter result is stored as NULL.
                final Long _tmp = __personalConverters.dateToTimestamp(entity.getDate());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
            }
        };
    }

    // Each new subscription runs the insert again. A conflicting row is skipped quietly under OR
    // IGNORE, so repeating it leaves existing completions unchanged.
    @Override
    public Completable insert(final DayCompletedDto... dto) {
        // Nothing is written until the Completable is subscribed.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // All rows of the vararg share one transaction, so a failure partway through
                    // undoes the earlier rows; a row skipped by OR IGNORE does not count as a
                    // failure.
                    __insertionAdapterOfDayCompletedDto.insert(dto);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insert(final ExerciseCompletedDto... dto) {
        // Nothing is written until the Completable is subscribed.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // An exception leaves the transaction unmarked, so endTransaction rolls back
                    // every row of this call, and the subscriber receives the exception as
                    // onError.
                    __insertionAdapterOfExerciseCompletedDto.insert(dto);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public void insert(final LevelCompletedDto... dto) {
        // Blocks the calling thread. The check throws when the call comes from inside a coroutine
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLevelCompletedDto.insert(dto);
            __db.setTransactionSuccessful();
        } finally {
            // In finally so the connection does not stay inside an open transaction when bind or
            // insert throws.
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final TrainingCompletedDto... dto) {
        // Same blocking path as the level insert.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTrainingCompletedDto.insert(dto);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<DayCompletedDto>> getAllCompletedDays() {
        // Newest first; an empty table emits an empty list.
        final String _sql = "SELECT * FROM daycompleteddto ORDER BY date DESC";
        // Acquired and bound once per call to this method. Every later run of the callable reuses
        // it, so it cannot be released after the first read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Flowable runs the callable when subscribed and again after each write to
        // daycompleteddto, each time inside a transaction, emitting the whole list anew.
        return RxRoom.createFlowable(__db, true, new String[]{"daycompleteddto"}, new Callable<List<DayCompletedDto>>() {
            @Override
            public List<DayCompletedDto> call() throws Exception {
                // Reading inside a transaction keeps the query on one consistent snapshot while
                // writers may be active.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Columns are found by name, so their order under SELECT * does not
                        // matter; a missing column throws IllegalArgumentException.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        // Sized to the row count, so the list does not grow while rows are added.
                        final List<DayCompletedDto> _result = new ArrayList<DayCompletedDto>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final DayCompletedDto _item;
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final int _tmpTraining;
                            _tmpTraining = _cursor.getInt(_cursorIndexOfTraining);
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final int _tmpDay;
                            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                            final Date _tmpDate;
                            final Long _tmp_1;
                            // NULL is tested first because getLong's result for a NULL column
                            // depends on the cursor implementation.
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                            }
                            final Date _tmp_2 = __personalConverters.fromTimestamp(_tmp_1);
                            if (_tmp_2 == null) {
                                // One NULL date ends the whole emission. The exception skips
                                // setTransactionSuccessful, the read transaction closes, and the
                                // Flowable terminates with the error, so later table changes no
                                // longer reach this subscriber.
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                _tmpDate = _tmp_2;
                            }
                            _item = new DayCompletedDto(_tmpId,_tmpTraining,_tmpLevel,_tmpDay,_tmpDate);
                            _result.add(_item);
                        }
                        // Nothing was written; this only lets the read transaction end normally.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed before the transaction ends, whether the mapping
                        // succeeded or threw.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // The statement goes back to the pool only when the callable is collected, because
                // every table change reruns this callable with the same bound statement.
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<DayCompletedDto>> getTotalCompletedDays() {
        // Uses the same query and row mapping as the no-argument getAllCompletedDays. Rows with
        // equal dates have no set order among themselves, since only date is sorted.
        final String _sql = "SELECT * FROM daycompleteddto ORDER BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, true, new String[]{"daycompleteddto"}, new Callable<List<DayCompletedDto>>() {
            @Override
            public List<DayCompletedDto> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Runs once per emission, like the other Flowable reads; the cursor covers
                    // every row in the table.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final List<DayCompletedDto> _result = new ArrayList<DayCompletedDto>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final DayCompletedDto _item;
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final int _tmpTraining;
                            _tmpTraining = _cursor.getInt(_cursorIndexOfTraining);
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final int _tmpDay;
                            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                            final Date _tmpDate;
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                            }
                            final Date _tmp_2 = __personalConverters.fromTimestamp(_tmp_1);
                            if (_tmp_2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                _tmpDate = _tmp_2;
                            }
                            // The arguments follow DayCompletedDto's constructor: id, training,
                            // level, day, date. Reordering them would silently swap the int
                            // fields.
                            _item = new DayCompletedDto(_tmpId,_tmpTraining,_tmpLevel,_tmpDay,_tmpDate);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // Released here for the same reason as in the other Flowables: each change to the
                // table reruns the bound statement.
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<Integer> getTotalCompletedWorkouts() {
        // Counts every day row across all trainings and levels: with three completed days stored
        // it emits 3, and with an empty table it emits 0. It emits again after each write to
        // daycompleteddto.
        final String _sql = "SELECT COUNT(*) FROM daycompleteddto";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, true, new String[]{"daycompleteddto"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final Integer _result;
                        // COUNT(*) yields a single row, so moveToFirst succeeds and getInt(0)
                        // reads the count. A null result would give the Flowable nothing to emit
                        // for that run.
                        if(_cursor.moveToFirst()) {
                            final Integer _tmp;
                            if (_cursor.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(0);
                            }
                            _result = _tmp;
                        } else {
                            _result = null;
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<DayCompletedDto>> getLastCompletedFlow(final int training, final int level) {
        // Limited to one training and level, newest first, so the first element, if any, is the
        // latest completed day there.
        final String _sql = "SELECT * FROM daycompleteddto WHERE training = ? AND level = ? ORDER BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Positions follow the ? marks: training first, then level. Both are fixed when this
        // method is called, so another training or level needs a new call and a new Flowable.
        _statement.bindLong(_argIndex, training);
        _argIndex = 2;
        _statement.bindLong(_argIndex, level);
        return RxRoom.createFlowable(__db, true, new String[]{"daycompleteddto"}, new Callable<List<DayCompletedDto>>() {
            @Override
            public List<DayCompletedDto> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Runs again after writes to any training or level, not just the one bound
                    // above, since the tracker works by table.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final List<DayCompletedDto> _result = new ArrayList<DayCompletedDto>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final DayCompletedDto _item;
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final int _tmpTraining;
                            _tmpTraining = _cursor.getInt(_cursorIndexOfTraining);
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final int _tmpDay;
                            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                            final Date _tmpDate;
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                            }
                            final Date _tmp_2 = __personalConverters.fromTimestamp(_tmp_1);
                            if (_tmp_2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                _tmpDate = _tmp_2;
                            }
                            // Same field order as the other day reads; changes to
                            // DayCompletedDto's constructor must be made in every copy.
                            _item = new DayCompletedDto(_tmpId,_tmpTraining,_tmpLevel,_tmpDay,_tmpDate);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<DayCompletedDto> getAllCompletedDays(final int training, final int level) {
        // Runs on the calling thread.
        final String _sql = "SELECT * FROM daycompleteddto WHERE training = ? AND level = ?";
        // Without ORDER BY, rows come back in whatever order SQLite reads them, unlike the sorted
        // Flowable that takes the same filter.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, training);
        _argIndex = 2;
        _statement.bindLong(_argIndex, level);
        // Blocks the calling thread. The check throws when the call comes from inside a coroutine
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
                final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                final List<DayCompletedDto> _result = new ArrayList<DayCompletedDto>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final DayCompletedDto _item;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final int _tmpTraining;
                    _tmpTraining = _cursor.getInt(_cursorIndexOfTraining);
                    final int _tmpLevel;
                    _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                    final int _tmpDay;
                    _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                    final Date _tmpDate;
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfDate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                    }
                    final Date _tmp_2 = __personalConverters.fromTimestamp(_tmp_1);
                    if (_tmp_2 == null) {
                        // Here the exception goes straight to the caller, and the transaction
                        // closes without being marked successful.
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    } else {
                        _tmpDate = _tmp_2;
                    }
                    _item = new DayCompletedDto(_tmpId,_tmpTraining,_tmpLevel,_tmpDay,_tmpDate);
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // Released right after this single read, since nothing runs it again; this happens
                // before endTransaction in the outer finally.
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<DayCompletedDto>> getCompletedDayFlow(final int training, final int level, final int day) {
        // Matches one training, level and day. The result is a list, and nothing in this query
        // limits it to one row.
        final String _sql = "SELECT * FROM daycompleteddto WHERE training = ? AND level = ? AND day = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, training);
        _argIndex = 2;
        _statement.bindLong(_argIndex, level);
        _argIndex = 3;
        // The third position takes day, after training and level, in the order of the ? marks.
        _statement.bindLong(_argIndex, day);
        return RxRoom.createFlowable(__db, true, new String[]{"daycompleteddto"}, new Callable<List<DayCompletedDto>>() {
            @Override
            public List<DayCompletedDto> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Reruns after every write to daycompleteddto, including writes to other days,
                    // and emits the list again each time.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final List<DayCompletedDto> _result = new ArrayList<DayCompletedDto>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final DayCompletedDto _item;
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final int _tmpTraining;
                            _tmpTraining = _cursor.getInt(_cursorIndexOfTraining);
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final int _tmpDay;
                            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                            final Date _tmpDate;
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                            }
                            final Date _tmp_2 = __personalConverters.fromTimestamp(_tmp_1);
                            if (_tmp_2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                _tmpDate = _tmp_2;
                            }
                            _item = new DayCompletedDto(_tmpId,_tmpTraining,_tmpLevel,_tmpDay,_tmpDate);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<DayCompletedDto>> getDayFlowable(final Date date) {
        // Only rows whose stored milliseconds equal date match.
        final String _sql = "SELECT * FROM daycompleteddto WHERE date = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // If the converter gives null, NULL is bound, and date = NULL matches no row in SQL, so
        // every emission is an empty list.
        final Long _tmp = __personalConverters.dateToTimestamp(date);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        // Any write to daycompleteddto reruns the query, even one for a different date, and emits
        // again.
        return RxRoom.createFlowable(__db, true, new String[]{"daycompleteddto"}, new Callable<List<DayCompletedDto>>() {
            @Override
            public List<DayCompletedDto> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final List<DayCompletedDto> _result = new ArrayList<DayCompletedDto>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final DayCompletedDto _item;
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final int _tmpTraining;
                            _tmpTraining = _cursor.getInt(_cursorIndexOfTraining);
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final int _tmpDay;
                            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                            final Date _tmpDate;
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                            }
                            final Date _tmp_2 = __personalConverters.fromTimestamp(_tmp_1);
                            if (_tmp_2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                _tmpDate = _tmp_2;
                            }
                            _item = new DayCompletedDto(_tmpId,_tmpTraining,_tmpLevel,_tmpDay,_tmpDate);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<DayCompletedDto>> getDaysCompletedFlow(final int training, final int level) {
        // Same query, bindings and mapping as getLastCompletedFlow: completed days of one training
        // and level, newest first.
        final String _sql = "SELECT * FROM daycompleteddto WHERE training = ? AND level = ? ORDER BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, training);
        _argIndex = 2;
        _statement.bindLong(_argIndex, level);
        return RxRoom.createFlowable(__db, true, new String[]{"daycompleteddto"}, new Callable<List<DayCompletedDto>>() {
            @Override
            public List<DayCompletedDto> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Each run reads with the training and level bound when the method was called.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final List<DayCompletedDto> _result = new ArrayList<DayCompletedDto>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final DayCompletedDto _item;
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final int _tmpTraining;
                            _tmpTraining = _cursor.getInt(_cursorIndexOfTraining);
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final int _tmpDay;
                            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                            final Date _tmpDate;
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                            }
                            final Date _tmp_2 = __personalConverters.fromTimestamp(_tmp_1);
                            if (_tmp_2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                _tmpDate = _tmp_2;
                            }
                            _item = new DayCompletedDto(_tmpId,_tmpTraining,_tmpLevel,_tmpDay,_tmpDate);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<ExerciseCompletedDto>> getExercisesCompletedFlow(final int training, final int level, final int day) {
        // Watches exercisecompleteddto only, so inserting a completed day does not trigger it.
        // Without ORDER BY, the order of exercises is whatever SQLite returns.
        final String _sql = "SELECT * FROM exercisecompleteddto WHERE training = ? AND level = ? AND day = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, training);
        _argIndex = 2;
        _statement.bindLong(_argIndex, level);
        _argIndex = 3;
        _statement.bindLong(_argIndex, day);
        return RxRoom.createFlowable(__db, true, new String[]{"exercisecompleteddto"}, new Callable<List<ExerciseCompletedDto>>() {
            @Override
            public List<ExerciseCompletedDto> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                        // The one column the day reads lack; it is read as an int like the others.
                        final int _cursorIndexOfExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final List<ExerciseCompletedDto> _result = new ArrayList<ExerciseCompletedDto>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final ExerciseCompletedDto _item;
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final int _tmpTraining;
                            _tmpTraining = _cursor.getInt(_cursorIndexOfTraining);
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final int _tmpDay;
                            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                            final int _tmpExercise;
                            _tmpExercise = _cursor.getInt(_cursorIndexOfExercise);
                            final Date _tmpDate;
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                            }
                            final Date _tmp_2 = __personalConverters.fromTimestamp(_tmp_1);
                            if (_tmp_2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                _tmpDate = _tmp_2;
                            }
                            // The arguments follow ExerciseCompletedDto's constructor: id,
                            // training, level, day, exercise, date.
                            _item = new ExerciseCompletedDto(_tmpId,_tmpTraining,_tmpLevel,_tmpDay,_tmpExercise,_tmpDate);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // Each Flowable keeps its own acquired statement until its callable is collected.
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<LevelCompletedDto>> getLevelsCompletedFlow(final int training) {
        // Completed levels of one training, in no set order; it re-emits after each write to
        // levelcompleteddto.
        final String _sql = "SELECT * FROM levelcompleteddto WHERE training = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, training);
        return RxRoom.createFlowable(__db, true, new String[]{"levelcompleteddto"}, new Callable<List<LevelCompletedDto>>() {
            @Override
            public List<LevelCompletedDto> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final List<LevelCompletedDto> _result = new ArrayList<LevelCompletedDto>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final LevelCompletedDto _item;
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final int _tmpTraining;
                            _tmpTraining = _cursor.getInt(_cursorIndexOfTraining);
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final Date _tmpDate;
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                            }
                            final Date _tmp_2 = __personalConverters.fromTimestamp(_tmp_1);
                            if (_tmp_2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                _tmpDate = _tmp_2;
                            }
                            // Level rows have no day column, so the constructor takes id,
                            // training, level and date.
                            _item = new LevelCompletedDto(_tmpId,_tmpTraining,_tmpLevel,_tmpDate);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<DayCompletedDto>> getLastCompletedFlowable() {
        // All completed days across every training and level, newest first; the first element, if
        // any, is the single most recent completion.
        final String _sql = "SELECT * FROM daycompleteddto ORDER BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, true, new String[]{"daycompleteddto"}, new Callable<List<DayCompletedDto>>() {
            @Override
            public List<DayCompletedDto> call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole table is read on each emission, so the cost grows with the number
                    // of stored days.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final List<DayCompletedDto> _result = new ArrayList<DayCompletedDto>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final DayCompletedDto _item;
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final int _tmpTraining;
                            _tmpTraining = _cursor.getInt(_cursorIndexOfTraining);
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final int _tmpDay;
                            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                            final Date _tmpDate;
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                            }
                            final Date _tmp_2 = __personalConverters.fromTimestamp(_tmp_1);
                            if (_tmp_2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                _tmpDate = _tmp_2;
                            }
                            _item = new DayCompletedDto(_tmpId,_tmpTraining,_tmpLevel,_tmpDay,_tmpDate);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<DayCompletedDto>> getAllCompletedDaysFlow(final int training, final int level) {
        // The observable counterpart of the blocking getAllCompletedDays(training, level), but
        // sorted newest first.
        final String _sql = "SELECT * FROM daycompleteddto WHERE training = ? AND level = ? ORDER BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, training);
        _argIndex = 2;
        _statement.bindLong(_argIndex, level);
        // Re-emits after any write to daycompleteddto, whatever training or level the write
        // concerns.
        return RxRoom.createFlowable(__db, true, new String[]{"daycompleteddto"}, new Callable<List<DayCompletedDto>>() {
            @Override
            public List<DayCompletedDto> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final List<DayCompletedDto> _result = new ArrayList<DayCompletedDto>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final DayCompletedDto _item;
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final int _tmpTraining;
                            _tmpTraining = _cursor.getInt(_cursorIndexOfTraining);
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final int _tmpDay;
                            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                            final Date _tmpDate;
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                            }
                            final Date _tmp_2 = __personalConverters.fromTimestamp(_tmp_1);
                            if (_tmp_2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            } else {
                                _tmpDate = _tmp_2;
                            }
                            _item = new DayCompletedDto(_tmpId,_tmpTraining,_tmpLevel,_tmpDay,_tmpDate);
                            _result.add(_item);
                        }
                        // Read-only; this only lets the transaction end normally before the list
                        // is emitted.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // Returns the bound statement to the pool once this callable is collected.
                _statement.release();
            }
        });
    }

    // Empty because this class creates its own PersonalConverters, so nothing has to be supplied
    // to the database builder.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
