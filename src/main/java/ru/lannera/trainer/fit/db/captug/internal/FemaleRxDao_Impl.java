/*
 * Maps the exercise, translation, workout and program tables of a Room database into entity and
 * DTO objects, exposed as RxJava streams. Each query method follows the same path: it acquires a
 * pooled RoomSQLiteQuery, binds its arguments by 1-based position, and wraps a Callable that opens
 * a cursor, resolves column indexes by name, builds one object per row and closes the cursor.
 * Observable and Flowable results re-run that Callable whenever one of the listed tables changes,
 * while Single results run it once. The wrapped statement is released only from the Callable's
 * finalize, because a reactive stream may re-execute it many times. All callables share the one
 * database handle and one converter instance.
 */
package ru.lannera.trainer.fit.db.captug.internal;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.lannera.trainer.fit.db.captug.FemaleConverters;
import ru.lannera.trainer.fit.db.captug.entities.ExerciseEntity;
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto;
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTranslationEntity;
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto;
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeEntity;
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeTranslationEntity;
import ru.lannera.trainer.fit.db.captug.entities.ProgramType;
import ru.lannera.trainer.fit.db.captug.entities.RepeatsDto;
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto;
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FemaleRxDao_Impl implements FemaleRxDao {
  // Database handle given to the constructor; every query and every re-run of a query's Callable
  // goes through it.
  private final RoomDatabase __db;

  // One converter instance shared by all methods: it turns a ProgramType into the string stored in
  // program_name when binding, and turns the stored repeats text into a RepeatsDto when reading
  // workout rows.
  private final FemaleConverters __femaleConverters = new FemaleConverters();

  // Holds the given database and performs no queries; the streams returned by the methods touch
  // the database only once they are subscribed to.
  public FemaleRxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Emits, and re-emits on any change to either type table, the exercise types that have a
  // translation in the given language, each paired with that translation.
  @Override
  public Observable<List<ExerciseTypeDto>> getExerciseTypesObservable(String language) {
    // Because the language test sits in an inner JOIN's ON clause, a type with no translation in
    // that language produces no row at all rather than a row with a null translation.
    final String _sql = "SELECT * FROM exercise_type_table as exercise JOIN exercise_type_translation_table as translation ON exercise.e_t_id = translation.type_id AND translation.e_t_lang = ?";
    // Takes a statement from Room's pool sized for one argument; it is held until the Callable
    // below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language binds SQL NULL, and "e_t_lang = NULL" is never true, so a null language
    // yields an empty list instead of all languages.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The table array names what Room watches: a write to exercise_type_table or
    // exercise_type_translation_table makes the Callable run again and the new list be emitted.
    return RxRoom.createObservable(__db, false, new String[]{"exercise_type_table","exercise_type_translation_table"}, new Callable<List<ExerciseTypeDto>>() {
      @Override
      public List<ExerciseTypeDto> call() throws Exception {
        // The two trailing arguments ask for a plain cursor with no copy into memory and no
        // cancellation signal, so the cursor must be closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, before the row loop; if the join ever stops
          // returning one of these names the lookup throws and the stream fails.
          final int _cursorIndexOfETId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_id");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfETTId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_t_id");
          final int _cursorIndexOfTranslationExerciseName = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_exercise_name");
          final int _cursorIndexOfETLang = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          // The row count sizes the list up front so it never has to grow while rows are added.
          final List<ExerciseTypeDto> _result = new ArrayList<ExerciseTypeDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseTypeDto _item;
            final ExerciseTypeEntity _tmpExerciseType;
            // The type part is set to null only when every one of its columns is null in this row;
            // with at least one non-null column it is built from whatever the cursor returns.
            if (! (_cursor.isNull(_cursorIndexOfETId) && _cursor.isNull(_cursorIndexOfTypeName))) {
              final int _tmpETId;
              _tmpETId = _cursor.getInt(_cursorIndexOfETId);
              final String _tmpTypeName;
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
              _tmpExerciseType = new ExerciseTypeEntity(_tmpETId,_tmpTypeName);
            }  else  {
              _tmpExerciseType = null;
            }
            final ExerciseTypeTranslationEntity _tmpTranslation;
            // Same rule for the translation: all four translation columns must be null for the
            // translation part to be null.
            if (! (_cursor.isNull(_cursorIndexOfETTId) && _cursor.isNull(_cursorIndexOfTranslationExerciseName) && _cursor.isNull(_cursorIndexOfETLang) && _cursor.isNull(_cursorIndexOfTypeId))) {
              final int _tmpETTId;
              _tmpETTId = _cursor.getInt(_cursorIndexOfETTId);
              final String _tmpTranslationExerciseName;
              _tmpTranslationExerciseName = _cursor.getString(_cursorIndexOfTranslationExerciseName);
              final String _tmpETLang;
              _tmpETLang = _cursor.getString(_cursorIndexOfETLang);
              final int _tmpTypeId;
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
              _tmpTranslation = new ExerciseTypeTranslationEntity(_tmpETTId,_tmpTranslationExerciseName,_tmpETLang,_tmpTypeId);
            }  else  {
              _tmpTranslation = null;
            }
            // Each row becomes one pair, so a type appears once per matching translation row.
            _item = new ExerciseTypeDto(_tmpExerciseType,_tmpTranslation);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or constructor throws
          // partway through the loop.
          _cursor.close();
        }
      }

      // Releasing here, not after call, keeps the bound statement alive for every re-run triggered
      // by table changes; it goes back to the pool only once the Callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a one-shot text search over exercise translations in one language and returns at most 15
  // exercise/translation pairs.
  @Override
  public Single<List<ExerciseQueryDto>> searchExercises(String wrapper, String lang) {
    // The pattern is matched against name and description joined by one space, so a caller's
    // wildcards can match across both; for example the pattern "%push%" matches a row named "Wall
    // push" as well as one whose description mentions pushing.
    final String _sql = "SELECT * FROM exercise_table as exercise JOIN exercise_translation_entity as translation ON exercise.id = translation.parent_id AND translation.lang = ? AND translation.name || ' ' || translation.description LIKE ? LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound in the order their placeholders appear in the SQL, so lang goes to
    // position 1 and wrapper to position 2 even though the method lists wrapper first.
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // A null pattern binds NULL, and LIKE NULL is never true, so the search then returns an empty
    // list.
    if (wrapper == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wrapper);
    }
    // A Single does not watch any table: the query runs once per subscription and later writes are
    // not delivered.
    return RxRoom.createSingle(new Callable<List<ExerciseQueryDto>>() {
      @Override
      public List<ExerciseQueryDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfExerciseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_type_id");
          final int _cursorIndexOfTId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<ExerciseQueryDto> _result = new ArrayList<ExerciseQueryDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseQueryDto _item;
            final ExerciseEntity _tmpExercise;
            // An exercise part is built unless all five exercise columns are null in the row.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfExerciseTypeId))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpPreviewUrl;
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
              final String _tmpVideoUrl;
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              final int _tmpExerciseTypeId;
              _tmpExerciseTypeId = _cursor.getInt(_cursorIndexOfExerciseTypeId);
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreviewUrl,_tmpVideoUrl,_tmpShortName,_tmpExerciseTypeId);
            }  else  {
              _tmpExercise = null;
            }
            final ExerciseTranslationEntity _tmpTranslation;
            // Likewise the translation part is built unless all five translation columns are null.
            if (! (_cursor.isNull(_cursorIndexOfTId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfLang))) {
              final int _tmpTId;
              _tmpTId = _cursor.getInt(_cursorIndexOfTId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final int _tmpParentId;
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
              _tmpTranslation = new ExerciseTranslationEntity(_tmpTId,_tmpName,_tmpDescription,_tmpParentId,_tmpLang);
            }  else  {
              _tmpTranslation = null;
            }
            // Row order is whatever SQLite returns, since the query has no ORDER BY; only the
            // 15-row cap is fixed.
            _item = new ExerciseQueryDto(_tmpExercise,_tmpTranslation);
            _result.add(_item);
          }
          return _result;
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

  // Returns once the ids of every exercise whose exercise_type_id equals the given integer.
  @Override
  public Single<List<Integer>> getExercisesIdsInSingle(int chapterId) {
    final String _sql = "SELECT a.id FROM exercise_table as a WHERE exercise_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long, which covers its full range without loss.
    _statement.bindLong(_argIndex, chapterId);
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Only one column is selected, so it is read by position 0; a null id is kept as a
            // null entry rather than skipped, so the list length always equals the row count.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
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

  // Watches both exercise tables and emits the exercises whose ids are in the given list, paired
  // with their translation in the given language.
  @Override
  public Observable<List<ExerciseQueryDto>> getExercisesByIdsObservable(List<Integer> ids,
      String language) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The language test is part of the JOIN, so an id without a translation in that language is
    // dropped from the result rather than returned with a null translation.
    _stringBuilder.append("SELECT * FROM exercise_table as exercise JOIN exercise_translation_entity as translation ON exercise.id = translation.parent_id AND translation.lang = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE exercise.id IN (");
    // The list size sets how many placeholders the IN clause gets, so the SQL text changes with
    // every list length and ids must not be null.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One extra argument for the language: for ids [4, 9] and "en" the SQL ends "IN (?,?)", the
    // argument count is 3, "en" goes to position 1, 4 to position 2 and 9 to position 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Ids start at position 2 because position 1 is already taken by the language.
    _argIndex = 2;
    for (Integer _item : ids) {
      // A null element binds NULL, which never equals an id, so it matches nothing and simply adds
      // no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // The index advances for each element, null or not, so later ids keep their matching
      // positions.
      _argIndex ++;
    }
    // Re-runs when either exercise_table or exercise_translation_entity changes; changes to other
    // tables do not trigger a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"exercise_table","exercise_translation_entity"}, new Callable<List<ExerciseQueryDto>>() {
      @Override
      public List<ExerciseQueryDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfExerciseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_type_id");
          final int _cursorIndexOfTId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<ExerciseQueryDto> _result = new ArrayList<ExerciseQueryDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseQueryDto _item_1;
            final ExerciseEntity _tmpExercise;
            // Each part of the pair is null only when all of its columns are null in that row.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfExerciseTypeId))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpPreviewUrl;
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
              final String _tmpVideoUrl;
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              final int _tmpExerciseTypeId;
              _tmpExerciseTypeId = _cursor.getInt(_cursorIndexOfExerciseTypeId);
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreviewUrl,_tmpVideoUrl,_tmpShortName,_tmpExerciseTypeId);
            }  else  {
              _tmpExercise = null;
            }
            final ExerciseTranslationEntity _tmpTranslation;
            if (! (_cursor.isNull(_cursorIndexOfTId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfLang))) {
              final int _tmpTId;
              _tmpTId = _cursor.getInt(_cursorIndexOfTId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final int _tmpParentId;
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
              _tmpTranslation = new ExerciseTranslationEntity(_tmpTId,_tmpName,_tmpDescription,_tmpParentId,_tmpLang);
            }  else  {
              _tmpTranslation = null;
            }
            // Duplicate ids in the input do not duplicate rows, since IN tests membership; results
            // come in the order SQLite returns them, not input order.
            _item_1 = new ExerciseQueryDto(_tmpExercise,_tmpTranslation);
            _result.add(_item_1);
          }
          return _result;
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

  // Emits the id of every exercise, and emits the whole list again each time exercise_table is
  // written.
  @Override
  public Observable<List<Integer>> getAllExercisesIdsObservable() {
    final String _sql = "SELECT exercise.id FROM exercise_table as exercise";
    // No arguments are bound, so the statement is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"exercise_table"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A null id stays as a null entry, keeping one list element per row.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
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

  // Loads one exercise by id together with its translation in the given language, failing when
  // there is no such pair.
  @Override
  public Single<ExerciseQueryDto> getExerciseSingle(int id, String language) {
    // LIMIT 1 with moveToFirst below means at most the first joined row is read even if several
    // translations share the language.
    final String _sql = "SELECT * FROM exercise_table as exercise JOIN exercise_translation_entity as translation ON exercise.id = translation.parent_id AND translation.lang = ? WHERE exercise.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The id goes to position 2 because the language placeholder comes first in the SQL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<ExerciseQueryDto>() {
      @Override
      public ExerciseQueryDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfExerciseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_type_id");
          final int _cursorIndexOfTId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final ExerciseQueryDto _result;
          // With no row the result stays null, which leads to the exception below instead of
          // returning null.
          if(_cursor.moveToFirst()) {
            final ExerciseEntity _tmpExercise;
            // As in the list queries, the exercise part is null only when all its columns are
            // null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfExerciseTypeId))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpPreviewUrl;
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
              final String _tmpVideoUrl;
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              final int _tmpExerciseTypeId;
              _tmpExerciseTypeId = _cursor.getInt(_cursorIndexOfExerciseTypeId);
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreviewUrl,_tmpVideoUrl,_tmpShortName,_tmpExerciseTypeId);
            }  else  {
              _tmpExercise = null;
            }
            final ExerciseTranslationEntity _tmpTranslation;
            if (! (_cursor.isNull(_cursorIndexOfTId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfLang))) {
              final int _tmpTId;
              _tmpTId = _cursor.getInt(_cursorIndexOfTId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final int _tmpParentId;
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
              _tmpTranslation = new ExerciseTranslationEntity(_tmpTId,_tmpName,_tmpDescription,_tmpParentId,_tmpLang);
            }  else  {
              _tmpTranslation = null;
            }
            _result = new ExerciseQueryDto(_tmpExercise,_tmpTranslation);
          } else {
            _result = null;
          }
          // Single cannot emit null, so an empty result is reported as EmptyResultSetException
          // carrying the SQL text; the subscriber receives it as an error. An exercise that exists
          // but has no translation in the language also ends here, because of the inner join.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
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

  // Emits the number of distinct day values among the workouts of the program whose stored name
  // matches the given type, and emits again whenever workout_entity or program_table changes.
  @Override
  public Flowable<Integer> getDaysCountFlowable(ProgramType programType) {
    final String _sql = "SELECT COUNT(DISTINCT workout.day) FROM workout_entity as workout JOIN program_table as program ON program.program_name = ? AND workout.program_id = program.p_id ORDER BY day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enum is turned into its stored string by the shared converter before binding; if the
    // converter returns null, NULL is bound and no program row matches, so the count is 0.
    final String _tmp = __femaleConverters.programTypeToString(programType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Flowable is used here, so emissions follow the subscriber's request backpressure.
    return RxRoom.createFlowable(__db, false, new String[]{"workout_entity","program_table"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT returns a single row, so the value is read from the first row only; column 0 is
          // the count.
          if(_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
          } else {
            _result = null;
          }
          return _result;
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

  // Emits the workouts of one program on one day, each joined with its exercise and that
  // exercise's translation in the given language, ordered by sequence.
  @Override
  public Flowable<List<WorkoutDto>> getDayWorkoutsFlowable(ProgramType programType, int day,
      String lang) {
    // Rows need a matching exercise, a translation in the language and a program whose name
    // matches; a workout missing any of these does not appear.
    final String _sql = "SELECT workout.*, exercise.*, translation.* FROM workout_entity as workout JOIN exercise_table as exercise, exercise_translation_entity as translation, program_table as program ON exercise.id = workout.exercise_id AND exercise.id = translation.parent_id AND translation.lang = ? WHERE workout.day = ? AND workout.program_id = program.p_id AND program.program_name = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Positions follow placeholder order in the SQL: language at 1, day at 2, program name at 3.
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    _argIndex = 3;
    final String _tmp = __femaleConverters.programTypeToString(programType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Writes to any of the four joined tables re-run the query and emit a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"workout_entity","exercise_table","exercise_translation_entity","program_table"}, new Callable<List<WorkoutDto>>() {
      @Override
      public List<WorkoutDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Workout columns are found by their own names (w_id, day and so on), so they do not
          // collide with the exercise id column or the translation t_id column.
          final int _cursorIndexOfWId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "repeats");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfExerciseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_type_id");
          final int _cursorIndexOfTId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<WorkoutDto> _result = new ArrayList<WorkoutDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkoutDto _item;
            final WorkoutEntity _tmpWorkout;
            // The workout part is built unless all six workout columns are null.
            if (! (_cursor.isNull(_cursorIndexOfWId) && _cursor.isNull(_cursorIndexOfRepeats) && _cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfProgramId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfDay))) {
              final int _tmpWId;
              _tmpWId = _cursor.getInt(_cursorIndexOfWId);
              final RepeatsDto _tmpRepeats;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfRepeats);
              // The repeats column holds text that the converter turns into a RepeatsDto; its
              // format is defined by that converter.
              _tmpRepeats = __femaleConverters.stringToRepeatsDto(_tmp_1);
              final int _tmpExerciseId;
              _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId);
              final int _tmpProgramId;
              _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
              _tmpWorkout = new WorkoutEntity(_tmpWId,_tmpRepeats,_tmpExerciseId,_tmpProgramId,_tmpSequence,_tmpDay);
            }  else  {
              _tmpWorkout = null;
            }
            final ExerciseEntity _tmpExercise;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfExerciseTypeId))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpPreviewUrl;
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
              final String _tmpVideoUrl;
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              final int _tmpExerciseTypeId;
              _tmpExerciseTypeId = _cursor.getInt(_cursorIndexOfExerciseTypeId);
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreviewUrl,_tmpVideoUrl,_tmpShortName,_tmpExerciseTypeId);
            }  else  {
              _tmpExercise = null;
            }
            final ExerciseTranslationEntity _tmpTranslation;
            if (! (_cursor.isNull(_cursorIndexOfTId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfLang))) {
              final int _tmpTId;
              _tmpTId = _cursor.getInt(_cursorIndexOfTId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final int _tmpParentId;
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
              _tmpTranslation = new ExerciseTranslationEntity(_tmpTId,_tmpName,_tmpDescription,_tmpParentId,_tmpLang);
            }  else  {
              _tmpTranslation = null;
            }
            // Each row yields one WorkoutDto pairing the exercise and translation with the
            // workout.
            _item = new WorkoutDto(_tmpExercise,_tmpTranslation,_tmpWorkout);
            _result.add(_item);
          }
          return _result;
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

  // Emits every workout of one program across all days, each with its exercise and translation in
  // the given language.
  @Override
  public Flowable<List<WorkoutDto>> getWorkoutsFlowable(ProgramType programType, String lang) {
    // Sorted by sequence first and day second, so workouts sharing a sequence number are grouped
    // and then ordered by day, for example sequence 1 day 1, sequence 1 day 2, then sequence 2 day
    // 1.
    final String _sql = "SELECT workout.*, exercise.*, translation.* FROM workout_entity as workout JOIN exercise_table as exercise, exercise_translation_entity as translation, program_table as program ON exercise.id = workout.exercise_id AND exercise.id = translation.parent_id AND translation.lang = ? WHERE workout.program_id = program.p_id AND program.program_name = ? ORDER BY sequence ASC, day ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Language is bound at position 1 and the converted program name at position 2, matching the
    // SQL's placeholder order.
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // If the converter returns null for the type, NULL is bound and no program name can equal it,
    // so the list is empty.
    final String _tmp = __femaleConverters.programTypeToString(programType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Re-emits when any of the four joined tables changes.
    return RxRoom.createFlowable(__db, false, new String[]{"workout_entity","exercise_table","exercise_translation_entity","program_table"}, new Callable<List<WorkoutDto>>() {
      @Override
      public List<WorkoutDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "repeats");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfExerciseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_type_id");
          final int _cursorIndexOfTId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final List<WorkoutDto> _result = new ArrayList<WorkoutDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkoutDto _item;
            final WorkoutEntity _tmpWorkout;
            // The workout part becomes null only when all six workout columns are null.
            if (! (_cursor.isNull(_cursorIndexOfWId) && _cursor.isNull(_cursorIndexOfRepeats) && _cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfProgramId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfDay))) {
              final int _tmpWId;
              _tmpWId = _cursor.getInt(_cursorIndexOfWId);
              final RepeatsDto _tmpRepeats;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfRepeats);
              // The stored repeats text is decoded by the shared converter for each row.
              _tmpRepeats = __femaleConverters.stringToRepeatsDto(_tmp_1);
              final int _tmpExerciseId;
              _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId);
              final int _tmpProgramId;
              _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
              _tmpWorkout = new WorkoutEntity(_tmpWId,_tmpRepeats,_tmpExerciseId,_tmpProgramId,_tmpSequence,_tmpDay);
            }  else  {
              _tmpWorkout = null;
            }
            final ExerciseEntity _tmpExercise;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfExerciseTypeId))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpPreviewUrl;
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
              final String _tmpVideoUrl;
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              final String _tmpShortName;
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
              final int _tmpExerciseTypeId;
              _tmpExerciseTypeId = _cursor.getInt(_cursorIndexOfExerciseTypeId);
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreviewUrl,_tmpVideoUrl,_tmpShortName,_tmpExerciseTypeId);
            }  else  {
              _tmpExercise = null;
            }
            final ExerciseTranslationEntity _tmpTranslation;
            if (! (_cursor.isNull(_cursorIndexOfTId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfLang))) {
              final int _tmpTId;
              _tmpTId = _cursor.getInt(_cursorIndexOfTId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final int _tmpParentId;
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
              _tmpTranslation = new ExerciseTranslationEntity(_tmpTId,_tmpName,_tmpDescription,_tmpParentId,_tmpLang);
            }  else  {
              _tmpTranslation = null;
            }
            _item = new WorkoutDto(_tmpExercise,_tmpTranslation,_tmpWorkout);
            _result.add(_item);
          }
          return _result;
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

  // Emits the workouts that belong to any of the listed programs and fall on any of the listed
  // days, without exercise or translation data.
  @Override
  public Flowable<List<WorkoutEntity>> getWorkoutsFlowableIn(List<? extends ProgramType> programs,
      List<Integer> days) {
    // The SQL is built per call because both IN lists take as many placeholders as their input
    // lists have elements.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT workout.* FROM workout_entity as workout JOIN program_table as program ON workout.program_id = program.p_id AND program.program_name IN (");
    final int _inputSize = programs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") WHERE day IN (");
    final int _inputSize_1 = days.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Arguments are the programs followed by the days: for 2 programs and 3 days the count is 5,
    // programs fill positions 1 and 2 and days fill 3 to 5.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each program type is converted to its stored string; one that converts to null binds NULL
    // and matches no program.
    for (ProgramType _item : programs) {
      final String _tmp = __femaleConverters.programTypeToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    // The day positions are set from the program count rather than from the loop's final index, so
    // they always start right after the programs.
    _argIndex = 1 + _inputSize;
    for (Integer _item_1 : days) {
      // A null day binds NULL and matches no workout; the index still advances so later days keep
      // their positions.
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Watches workout_entity and program_table, the only two tables in the query.
    return RxRoom.createFlowable(__db, false, new String[]{"workout_entity","program_table"}, new Callable<List<WorkoutEntity>>() {
      @Override
      public List<WorkoutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "repeats");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final List<WorkoutEntity> _result = new ArrayList<WorkoutEntity>(_cursor.getCount());
          // Unlike the join queries, every row is turned into a WorkoutEntity with no all-null
          // check, since the query selects only workout columns.
          while(_cursor.moveToNext()) {
            final WorkoutEntity _item_2;
            final int _tmpWId;
            _tmpWId = _cursor.getInt(_cursorIndexOfWId);
            final RepeatsDto _tmpRepeats;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRepeats);
            // The repeats text is decoded by the same shared converter used in the other workout
            // queries.
            _tmpRepeats = __femaleConverters.stringToRepeatsDto(_tmp_1);
            final int _tmpExerciseId;
            _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId);
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _item_2 = new WorkoutEntity(_tmpWId,_tmpRepeats,_tmpExerciseId,_tmpProgramId,_tmpSequence,_tmpDay);
            _result.add(_item_2);
          }
          return _result;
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

  // Returns an empty list: the only converter this class uses is the instance it creates in its
  // own field, so nothing has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
