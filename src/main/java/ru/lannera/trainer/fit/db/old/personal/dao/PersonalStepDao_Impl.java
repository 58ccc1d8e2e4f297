/*
 * Implements PersonalStepDao over Room for the day and hour step tables, using adapters built once
 * in the constructor. Every write passes an adapter inside a transaction, either blocking on the
 * caller's thread (the Def and Default methods) or handed to CoroutinesRoom for the suspending
 * variants. Reads bind the date in __dateStatement, run the query in a transaction and turn cursor
 * rows into entities with __readStepObject and __readStepHourObject. Day reads go through
 * __queryStepDayObject, which attaches the matching hour rows. The Flowable, Maybe and blocking
 * variants differ only in how that query is scheduled and when its statement is released.
 */
package ru.lannera.trainer.fit.db.old.personal.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.lannera.trainer.fit.db.old.personal.PersonalConverters;
import ru.lannera.trainer.fit.db.old.personal.entity.StepDayObject;
import ru.lannera.trainer.fit.db.old.personal.entity.StepHourObject;
import ru.lannera.trainer.fit.db.old.personal.entity.StepObject;

/**
 * Day totals live in StepObject (keyed by the day's midnight), hour totals in StepHourObject (keyed
 * by the hour's start, tied to its day by creatorDate). A StepDayObject is a day row with its hour
 * rows, read in one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalStepDao_Impl implements PersonalStepDao {
    private final RoomDatabase __db;

    // Used by insertStepDef and insertStep. With OR IGNORE, a row that conflicts with an existing
    // one is skipped, so the stored totalSteps is kept.
    private final EntityInsertionAdapter<StepObject> __insertionAdapterOfStepObject;

    private final PersonalConverters __personalConverters = new PersonalConverters();

    // Applies the same OR IGNORE rule to hour rows and is used by insertStepHourDef and
    // insertStepHour.
    private final EntityInsertionAdapter<StepHourObject> __insertionAdapterOfStepHourObject;

    // OR REPLACE counterpart of the first StepObject adapter, used only by insertStepDefault. A
    // conflicting row is deleted and the new one is written in its place.
    private final EntityInsertionAdapter<StepObject> __insertionAdapterOfStepObject_1;

    // Shared by updateStepDef and updateStep. Rows are matched by the entity's own date, so an
    // update can change totalSteps but never move a row to another date.
    private final EntityDeletionOrUpdateAdapter<StepObject> __updateAdapterOfStepObject;

    private final EntityDeletionOrUpdateAdapter<StepHourObject> __updateAdapterOfStepHourObject;

    public PersonalStepDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStepObject = new EntityInsertionAdapter<StepObject>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `StepObject` (`date`,`totalSteps`) VALUES (?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final StepObject entity) {
                bindStepObject(statement, entity);
            }
        };
        this.__insertionAdapterOfStepHourObject = new EntityInsertionAdapter<StepHourObject>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `StepHourObject` (`date`,`hour`,`creatorDate`,`totalSteps`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final StepHourObject entity) {
                bindStepHourObject(statement, entity);
            }
        };
        this.__insertionAdapterOfStepObject_1 = new EntityInsertionAdapter<StepObject>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `StepObject` (`date`,`totalSteps`) VALUES (?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final StepObject entity) {
                bindStepObject(statement, entity);
            }
        };
        this.__updateAdapterOfStepObject = new EntityDeletionOrUpdateAdapter<StepObject>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `StepObject` SET `date` = ?,`totalSteps` = ? WHERE `date` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final StepObject entity) {
                bindStepObject(statement, entity);
                // The WHERE placeholder is parameter 3, bound after the two SET values. Example:
                // StepObject(D, 500) runs SET date = D, totalSteps = 500 WHERE date = D. If no row
                // has date D, nothing changes and no error is raised.
                bindDate(statement, 3, entity.getDate());
            }
        };
        this.__updateAdapterOfStepHourObject = new EntityDeletionOrUpdateAdapter<StepHourObject>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `StepHourObject` SET `date` = ?,`hour` = ?,`creatorDate` = ?,`totalSteps` = ? WHERE `date` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final StepHourObject entity) {
                bindStepHourObject(statement, entity);
                // Index 5 is the WHERE date after the four SET values, so hour rows are matched by
                // their start time and not by hour or creatorDate.
                bindDate(statement, 5, entity.getDate());
            }
        };
    }

    // Converts the Date through PersonalConverters. A null conversion result is bound as SQL NULL
    // and does not fail.
    private void bindDate(final SupportSQLiteStatement statement, final int index, final Date date) {
        final Long _tmp = __personalConverters.dateToTimestamp(date);
        if (_tmp == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, _tmp);
        }
    }

    // Fills parameters 1 and 2 in the column order shared by every StepObject insert and update
    // above. The update adapter appends its WHERE date after them.
    private void bindStepObject(final SupportSQLiteStatement statement, final StepObject entity) {
        bindDate(statement, 1, entity.getDate());
        statement.bindLong(2, entity.getTotalSteps());
    }

    // Fills parameters 1 to 4 in the column order of the hour queries. The update adapter binds
    // its WHERE date at 5.
    private void bindStepHourObject(final SupportSQLiteStatement statement, final StepHourObject entity) {
        bindDate(statement, 1, entity.getDate());
        statement.bindLong(2, entity.getHour());
        bindDate(statement, 3, entity.getCreatorDate());
        statement.bindLong(4, entity.getTotalSteps());
    }

    ///// DEFAULT /////
    @Override
    public Flowable<StepDayObject> getSteps(final Date forDate) {
        // Emits the day with its hours, and again whenever either table changes. A day without a
        // row emits nothing.
        final RoomSQLiteQuery _statement = __stepDayStatement(forDate);
        // Passing true runs each query in a transaction, and the two table names are what Room
        // watches to re-run it. The statement is built once and reused for every emission.
        return RxRoom.createFlowable(__db, true, new String[]{"stephourobject", "stepobject"}, new Callable<StepDayObject>() {
            @Override
            public StepDayObject call() throws Exception {
                return __queryStepDayObject(_statement);
            }

            @Override
            protected void finalize() {
                // The statement is released only when the callable is garbage collected, because
                // the Flowable may run it many times.
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<StepDayObject> getStepsMaybe(final Date forDate) {
        // Completes without a value when the day has no row.
        final RoomSQLiteQuery _statement = __stepDayStatement(forDate);
        return Maybe.fromCallable(new Callable<StepDayObject>() {
            @Override
            public StepDayObject call() throws Exception {
                return __queryStepDayObject(_statement);
            }

            @Override
            protected void finalize() {
                // A Maybe can be subscribed more than once, so the statement is kept until the
                // callable is collected instead of being freed after one call.
                _statement.release();
            }
        });
    }

    @Override
    public StepDayObject getStepDayObject(final Date forDate) {
        __db.assertNotSuspendingTransaction();
        final RoomSQLiteQuery _statement = __stepDayStatement(forDate);
        try {
            // Unlike the Rx variants, the statement is used once and released as soon as the read
            // ends, even if it throws. A missing day row returns null.
            return __queryStepDayObject(_statement);
        } finally {
            _statement.release();
        }
    }

    @Override
    public StepHourObject getHourStepDef(final Date forDate) {
        __db.assertNotSuspendingTransaction();
        // Matches the hour row by its start time. The first match is returned, or null when there
        // is none.
        final RoomSQLiteQuery _statement = __dateStatement("SELECT * FROM stephourobject WHERE date = ?", forDate);
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final List<StepHourObject> _list = __readStepHourObject(_cursor);
                // Marked successful before the return so that endTransaction commits and does not
                // roll back. The statement is released in the inner finally because it is used
                // only once.
                __db.setTransactionSuccessful();
                return _list.isEmpty() ? null : _list.get(0);
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public StepObject getStepObjectDef(final Date forDate) {
        __db.assertNotSuspendingTransaction();
        // Reads a single day row by its date. The first match is returned, or null when there is
        // none.
        final RoomSQLiteQuery _statement = __dateStatement("SELECT * FROM stepobject WHERE date = ?", forDate);
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final List<StepObject> _list = __readStepObject(_cursor);
                __db.setTransactionSuccessful();
                return _list.isEmpty() ? null : _list.get(0);
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    ///// SUSPENDABLE GETTERS /////
    @Override
    public Object getHourStep(final Date forDate, final Continuation<? super StepHourObject> $completion) {
        // The Object return lets the suspend call hand back either the value or a suspension
        // marker to the coroutine machinery.
        final RoomSQLiteQuery _statement = __dateStatement("SELECT * FROM stephourobject WHERE date = ?", forDate);
        // The signal is passed to DBUtil.query so that cancelling the calling coroutine can abort
        // the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // true makes CoroutinesRoom run the callable on Room's transaction dispatcher. The
        // callable still opens and ends the transaction itself.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<StepHourObject>() {
            @Override
            public StepHourObject call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
                    try {
                        final List<StepHourObject> _list = __readStepHourObject(_cursor);
                        __db.setTransactionSuccessful();
                        return _list.isEmpty() ? null : _list.get(0);
                    } finally {
                        _cursor.close();
                        // Released here because this callable runs once per call.
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getStepObject(final Date forDate, final Continuation<? super StepObject> $completion) {
        // Day-row counterpart of getHourStep. It uses the same cancellation and release rules and
        // returns null when the day has no row.
        final RoomSQLiteQuery _statement = __dateStatement("SELECT * FROM stepobject WHERE date = ?", forDate);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<StepObject>() {
            @Override
            public StepObject call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
                    try {
                        final List<StepObject> _list = __readStepObject(_cursor);
                        __db.setTransactionSuccessful();
                        return _list.isEmpty() ? null : _list.get(0);
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    ///// DEFAULT /////
    @Override
    public void insertStepDef(final StepObject... stepObject) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With an empty varargs nothing is inserted. A failure on any element rolls back every
            // element of this call.
            __insertionAdapterOfStepObject.insert(stepObject);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertStepHourDef(final StepHourObject... stepObject) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // OR IGNORE again: an hour row that conflicts with an existing one keeps the stored
            // totals.
            __insertionAdapterOfStepHourObject.insert(stepObject);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertStepDefault(final StepObject... stepObject) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // This is the OR REPLACE path, so calling it for a day already stored overwrites its
            // totalSteps, unlike insertStepDef.
            __insertionAdapterOfStepObject_1.insert(stepObject);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    ///// SUSPENDABLE INSERTS /////
    @Override
    public Object insertStep(final StepObject[] stepObject, final Continuation<? super Unit> $completion) {
        // Returns Unit.INSTANCE to satisfy the Kotlin Unit result of the suspend function. The
        // insert rules match insertStepDef.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfStepObject.insert(stepObject);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertStepHour(final StepHourObject[] stepObject, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Suspending form of insertStepHourDef with the same OR IGNORE rule.
                    __insertionAdapterOfStepHourObject.insert(stepObject);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    ///// DEFAULT /////
    @Override
    public void updateStepDef(final StepObject... stepObject) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per element. Elements whose date matches no row
            // are passed over without error.
            __updateAdapterOfStepObject.handleMultiple(stepObject);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateStepHourDef(final StepHourObject... stepObject) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Hour rows are matched by their start time. An element with no stored row changes
            // nothing.
            __updateAdapterOfStepHourObject.handleMultiple(stepObject);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    ///// SUSPENDABLE UPDATERS /////
    @Override
    public Object updateStep(final StepObject[] stepObject, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Suspending form of updateStepDef with the same matching rule.
                    __updateAdapterOfStepObject.handleMultiple(stepObject);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateStepHour(final StepHourObject[] stepObject, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Suspending form of updateStepHourDef.
                    __updateAdapterOfStepHourObject.handleMultiple(stepObject);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    ///// HANDLERS /////
    @Override
    public void updateStepsDef(final StepObject stepObject, final StepHourObject stepHourObject) {
        // Delegates to the interface's Kotlin default body and passes this DAO, so that body's own
        // DAO calls land on the methods above.
        PersonalStepDao.DefaultImpls.updateStepsDef(PersonalStepDao_Impl.this, stepObject, stepHourObject);
    }

    @Override
    public Object updateSteps(final StepObject stepObject, final StepHourObject stepHourObject,
            final Continuation<? super Unit> $completion) {
        // Suspending counterpart, delegated the same way with the continuation passed through.
        return PersonalStepDao.DefaultImpls.updateSteps(PersonalStepDao_Impl.this, stepObject, stepHourObject, $completion);
    }

    private RoomSQLiteQuery __dateStatement(final String _sql, final Date forDate) {
        // Taken from Room's shared statement pool with one argument slot. The caller must release
        // it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        final Long _tmp = __personalConverters.dateToTimestamp(forDate);
        // A null date binds NULL. Because date = NULL is never true in SQL, such a query returns
        // no rows.
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, _tmp);
        }
        return _statement;
    }

    private RoomSQLiteQuery __stepDayStatement(final Date forDate) {
        // The SQL is the same as in getStepObjectDef. Only the day row is selected here, and the
        // hour rows are fetched afterwards.
        return __dateStatement("SELECT * FROM stepobject WHERE date = ?", forDate);
    }

    // Reads the day row and its hour rows in one transaction; no day row gives null.
    private StepDayObject __queryStepDayObject(final RoomSQLiteQuery _statement) {
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Only the first day row is used, even if the cursor holds more.
                final List<StepObject> _list = __readStepObject(_cursor);
                final StepDayObject _result;
                if (_list.isEmpty()) {
                    _result = null;
                } else {
                    final StepObject _tmpStepObject = _list.get(0);
                    // Hours are looked up by the date read back from the row, not by the caller's
                    // argument.
                    _result = new StepDayObject(_tmpStepObject, __fetchRelationshipStepHourObject(_tmpStepObject.getDate()));
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The statement is not released here, because each caller owns it and decides when
                // to free it.
                _cursor.close();
            }
        } finally {
            __db.endTransaction();
        }
    }

    private List<StepHourObject> __fetchRelationshipStepHourObject(final Date creatorDate) {
        // Opens no transaction of its own and relies on the one opened by __queryStepDayObject.
        // The ORDER BY returns hours 20, 9 and 14 as 9, 14, 20 whatever order they were inserted
        // in.
        final RoomSQLiteQuery _stmt = __dateStatement("SELECT * FROM stephourobject WHERE creatorDate = ? ORDER BY hour", creatorDate);
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            return __readStepHourObject(_cursor);
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    private Date __readDate(final Cursor _cursor, final int _index) {
        final Long _tmp;
        if (_cursor.isNull(_index)) {
            _tmp = null;
        } else {
            _tmp = _cursor.getLong(_index);
        }
        final Date _tmp_1 = __personalConverters.fromTimestamp(_tmp);
        if (_tmp_1 == null) {
            // A NULL column, or a value the converter maps to null, aborts the whole read with
            // IllegalStateException, because the entities require a non-null Date.
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        return _tmp_1;
    }

    private List<StepObject> __readStepObject(final Cursor _cursor) {
        // Column positions are looked up by name once, before the loop, so the column order of
        // SELECT * does not matter. A missing column throws.
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSteps");
        // Presized from the cursor's row count so the list does not need to grow.
        final List<StepObject> _result = new ArrayList<StepObject>(_cursor.getCount());
        while(_cursor.moveToNext()) {
            final Date _tmpDate = __readDate(_cursor, _cursorIndexOfDate);
            final int _tmpTotalSteps;
            _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            _result.add(new StepObject(_tmpDate,_tmpTotalSteps));
        }
        return _result;
    }

    private List<StepHourObject> __readStepHourObject(final Cursor _cursor) {
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
        final int _cursorIndexOfCreatorDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorDate");
        final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSteps");
        // Column positions for the hour rows are resolved once, as in __readStepObject.
        final List<StepHourObject> _result = new ArrayList<StepHourObject>(_cursor.getCount());
        while(_cursor.moveToNext()) {
            final Date _tmpDate = __readDate(_cursor, _cursorIndexOfDate);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final Date _tmpCreatorDate = __readDate(_cursor, _cursorIndexOfCreatorDate);
            final int _tmpTotalSteps;
            _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            // The constructor takes date, hour, creatorDate and totalSteps in that order.
            _result.add(new StepHourObject(_tmpDate,_tmpHour,_tmpCreatorDate,_tmpTotalSteps));
        }
        return _result;
    }

    // Empty because PersonalConverters is created directly in this class and not supplied by the
    // database.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
