/*
 * Implements the exercise and training read queries on top of a RoomDatabase, each method turning
 * one SQL statement into an RxJava Single, Observable or Flowable. Every method follows the same
 * path: build or pick the SQL text, acquire a pooled RoomSQLiteQuery sized to its bound arguments,
 * bind them in order, then hand a Callable to RxRoom that runs the statement through DBUtil.query
 * and maps each cursor row into entity objects. Single results run the query when subscribed,
 * while Observable and Flowable results are tied to the listed table names, so Room re-runs the
 * Callable when those tables change. The only shared state is the database handle; each statement
 * belongs to its Callable and is released when that Callable is finalized.
 */
package ru.lannera.trainer.fit.db.old;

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
import java.util.List;
import java.util.concurrent.Callable;

import ru.lannera.trainer.fit.db.old.entity.ExerciseDto;
import ru.lannera.trainer.fit.db.old.entity.ExerciseSelectionDto;
import ru.lannera.trainer.fit.db.old.entity.ExerciseTranslationDto;
import ru.lannera.trainer.fit.db.old.entity.MuscleCategoryDto;
import ru.lannera.trainer.fit.db.old.entity.TrainingDayExerciseDto;
import ru.lannera.trainer.fit.db.old.entity.TrainingDto;

/**
 * The suppressions cover the raw and deprecated Room helper calls used throughout; they change no
 * behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExercisesRxJavaDao_Impl implements ExercisesRxJavaDao {
  // Database handle used by every query; each Callable reads it when it runs, not when the Rx type
  // is built.
  private final RoomDatabase db;

  // Takes the database that owns the tables named in the queries; no query runs until a returned
  // Rx source is subscribed.
  public ExercisesRxJavaDao_Impl(RoomDatabase database) {
    this.db = database;
  }

  // Emits the ids of all rows in the muscle group table whose category equals the argument, as a
  // one-shot Single that does not react to later table changes.
  @Override
  public Single<List<Integer>> getExercisesIdsInSingle(final int category) {
    // The id column is selected alone, so the mapping below reads it by position 0 rather than by
    // name.
    final String _sql = "SELECT a.id FROM musclegroupsdto as a WHERE category = ?";
    // The second argument is the number of placeholders; it must match the single "?" in the SQL
    // or binding index 1 would fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, category);
    // createSingle runs the Callable each time the Single is subscribed; an empty table yields an
    // empty list, not an error.
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        // The cursor is closed in the finally block so it is released even when mapping throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // getCount only sizes the list up front; the loop below is what fills it.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A NULL id becomes a null element instead of 0, so callers must allow null entries in
            // the list.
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

      // The statement is reused on every run of the Callable, so it is released only when the
      // Callable itself is collected, never after one call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the muscle categories for one language, grouped so each category number appears once,
  // and re-emits whenever the category table changes.
  @Override
  public Observable<List<MuscleCategoryDto>> getExerciseTypesObservable(final String language) {
    // GROUP BY category collapses rows that share a category into one; with languages "en" and
    // rows for categories 1, 1, 2, the result has two entries.
    final String _sql = "SELECT * FROM musclecategorydto WHERE language = ? GROUP BY category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language is bound as SQL NULL, and "language = NULL" never holds in SQL, so a null
    // argument always yields an empty list.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The table array is what Room watches; only writes to musclecategorydto trigger a new
    // emission, and false means the query is not wrapped in a transaction.
    return RxRoom.createObservable(db, false, new String[]{"musclecategorydto"}, new Callable<List<MuscleCategoryDto>>() {
      @Override
      public List<MuscleCategoryDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, so the loop does not depend on the
          // column order of SELECT *; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<MuscleCategoryDto> _result = new ArrayList<MuscleCategoryDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MuscleCategoryDto _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            // Each row becomes one MuscleCategoryDto built from the four columns read above, in
            // the constructor's id, category, language, name order.
            _item = new MuscleCategoryDto(_tmpId,_tmpCategory,_tmpLanguage,_tmpName);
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

  // Finds up to 15 exercises whose translation in the given language matches a LIKE pattern over
  // name and instruction, pairing each exercise with that translation.
  @Override
  public Single<List<ExerciseSelectionDto>> searchExercises(final String queryText, final String language) {
    // The translation columns are re-selected under tra_ aliases so they can be read apart from
    // the exercise columns of the same name, such as id; the pattern is applied to name, a space
    // and instruction joined together.
    final String _sql = "SELECT DISTINCT *, exercisetranslationdto.id as tra_id, exercisetranslationdto.language as tra_language, exercisetranslationdto.name as tra_name, exercisetranslationdto.instruction as tra_instruction, exercisetranslationdto.translationId as tra_translationId FROM exercisedto, exercisetranslationdto WHERE exercisetranslationdto.id = exercisedto.id AND exercisetranslationdto.language = ? AND exercisetranslationdto.name || ' ' || exercisetranslationdto.instruction LIKE ? LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The pattern is bound unchanged, so the caller supplies any wildcards; "%squat%" matches text
    // containing squat anywhere, while "squat" matches only the exact joined text.
    _argIndex = 2;
    if (queryText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryText);
    }
    // One-shot result: later edits to either table do not re-run this search.
    return RxRoom.createSingle(new Callable<List<ExerciseSelectionDto>>() {
      @Override
      public List<ExerciseSelectionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The exercise part is read from the unaliased columns of SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "is_time");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uri");
          // This looks up the same name "id" again, so it resolves to the same column as the
          // lookup above.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The translation part is read only from the tra_ aliases, which keeps its id separate
          // from the exercise id.
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_language");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_name");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_instruction");
          final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_translationId");
          final List<ExerciseSelectionDto> _result = new ArrayList<ExerciseSelectionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseSelectionDto _item;
            final ExerciseDto _tmpExercise;
            // The exercise object is built unless every one of its columns is NULL; a row with all
            // of them NULL gets a null exercise rather than one full of defaults.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsTime) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfVideoUri) && _cursor.isNull(_cursorIndexOfId_1))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final boolean _tmpIsTime;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsTime);
              // is_time is stored as an integer; any non-zero value reads as true, so 1 gives true
              // and 0 gives false.
              _tmpIsTime = _tmp != 0;
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final String _tmpVideoUri;
              _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
              final int _tmpExerciseId;
              _tmpExerciseId = _cursor.getInt(_cursorIndexOfId_1);
              // The exercise takes id, the time flag, image url and video uri; the second id read
              // above is not passed on.
              _tmpExercise = new ExerciseDto(_tmpId,_tmpIsTime,_tmpImageUrl,_tmpVideoUri);
            }  else  {
              _tmpExercise = null;
            }
            final ExerciseTranslationDto _tmpExercisePreview;
            // Same rule for the translation: it is null only when all five tra_ columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfInstruction) && _cursor.isNull(_cursorIndexOfTranslationId))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpLanguage;
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpInstruction;
              _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
              final int _tmpTranslationId;
              _tmpTranslationId = _cursor.getInt(_cursorIndexOfTranslationId);
              _tmpExercisePreview = new ExerciseTranslationDto(_tmpId_1,_tmpLanguage,_tmpName,_tmpInstruction,_tmpTranslationId);
            }  else  {
              _tmpExercisePreview = null;
            }
            // Each result pairs the exercise with its translation, either of which may be null by
            // the checks above.
            _item = new ExerciseSelectionDto(_tmpExercise,_tmpExercisePreview);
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

  // Emits the exercises with the given ids together with their translation in one language, one
  // entry per distinct translation name, re-emitting when either table changes.
  @Override
  public Observable<List<ExerciseSelectionDto>> getExercisesByIdsObservable(final List<Integer> ids,
      final String language) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The language placeholder is appended first so it always takes bind index 1, ahead of the id
    // list.
    _stringBuilder.append("SELECT *, exercisetranslationdto.id as tra_id, exercisetranslationdto.language as tra_language, exercisetranslationdto.name as tra_name, exercisetranslationdto.instruction as tra_instruction, exercisetranslationdto.translationId as tra_translationId FROM exercisedto, exercisetranslationdto WHERE exercisetranslationdto.id = exercisedto.id AND exercisetranslationdto.language = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND exercisedto.id IN (");
    // The id count sets both how many placeholders go into the IN list and how many values are
    // bound after the language.
    final int _inputSize = ids.size();
    // One "?" is added per id, so the IN list and the bind loop below stay the same length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY exercisetranslationdto.name");
    final String _sql = _stringBuilder.toString();
    // Total bind count is one language plus each id; for ids [3, 7] that is 3, with the language
    // at 1, 3 at 2 and 7 at 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Id binding starts right after the language slot.
    _argIndex = 2;
    // Ids are bound in list order; a null element binds SQL NULL, which matches no exercise id in
    // an IN test.
    for (int i = 0; i < ids.size(); i++) {
      final Integer _item = ids.get(i);
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Both joined tables are watched, so a change to either exercises or translations causes a
    // fresh query and emission.
    return RxRoom.createObservable(db, false, new String[]{"exercisedto",
        "exercisetranslationdto"}, new Callable<List<ExerciseSelectionDto>>() {
      @Override
      public List<ExerciseSelectionDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "is_time");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uri");
          // Same name "id" as above, so this resolves to the same column.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_language");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_name");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_instruction");
          final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_translationId");
          final List<ExerciseSelectionDto> _result = new ArrayList<ExerciseSelectionDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseSelectionDto _item_1;
            final ExerciseDto _tmpExercise;
            // Each row builds the exercise and translation the same way as in the search above,
            // with null only when all of a part's columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsTime) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfVideoUri) && _cursor.isNull(_cursorIndexOfId_1))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final boolean _tmpIsTime;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsTime);
              _tmpIsTime = _tmp != 0;
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final String _tmpVideoUri;
              _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
              final int _tmpExerciseId;
              _tmpExerciseId = _cursor.getInt(_cursorIndexOfId_1);
              _tmpExercise = new ExerciseDto(_tmpId,_tmpIsTime,_tmpImageUrl,_tmpVideoUri);
            }  else  {
              _tmpExercise = null;
            }
            final ExerciseTranslationDto _tmpExercisePreview;
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfInstruction) && _cursor.isNull(_cursorIndexOfTranslationId))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpLanguage;
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpInstruction;
              _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
              final int _tmpTranslationId;
              _tmpTranslationId = _cursor.getInt(_cursorIndexOfTranslationId);
              _tmpExercisePreview = new ExerciseTranslationDto(_tmpId_1,_tmpLanguage,_tmpName,_tmpInstruction,_tmpTranslationId);
            }  else  {
              _tmpExercisePreview = null;
            }
            // The combined row is added in cursor order; with GROUP BY name, exercises whose
            // translations share a name appear once.
            _item_1 = new ExerciseSelectionDto(_tmpExercise,_tmpExercisePreview);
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

  // Emits the ids of exercises that have a translation in the given language, one id per distinct
  // translation name, and re-emits when either table changes.
  @Override
  public Observable<List<Integer>> getAllExercisesIdsObservable(final String language) {
    // Only exercisedto.id is selected, so the reader below uses column position 0; GROUP BY on the
    // translation name leaves one id for each name.
    final String _sql = "SELECT exercisedto.id FROM exercisedto, exercisetranslationdto WHERE exercisetranslationdto.id = exercisedto.id AND exercisetranslationdto.language = ? GROUP BY exercisetranslationdto.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Watching both tables means adding a translation alone is enough to produce a new id list.
    return RxRoom.createObservable(db, false, new String[]{"exercisedto",
        "exercisetranslationdto"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // NULL ids are kept as null list elements, as in the category id query.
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

  // Loads one exercise by id together with its translation in the given language, failing the
  // Single when there is no such pair.
  @Override
  public Single<ExerciseSelectionDto> getExerciseSingle(final int id, final String language) {
    // Both the id and the language must match; an exercise without a translation in that language
    // produces no row.
    final String _sql = "SELECT *, exercisetranslationdto.id as tra_id, exercisetranslationdto.language as tra_language, exercisetranslationdto.name as tra_name, exercisetranslationdto.instruction as tra_instruction, exercisetranslationdto.translationId as tra_translationId FROM exercisedto, exercisetranslationdto WHERE exercisetranslationdto.id = exercisedto.id AND exercisetranslationdto.language = ? AND exercisedto.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    // The exercise id takes the second slot because the language "?" comes first in the SQL text.
    _statement.bindLong(_argIndex, id);
    // One-shot load; the Single completes once with the first matching row.
    return RxRoom.createSingle(new Callable<ExerciseSelectionDto>() {
      @Override
      public ExerciseSelectionDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "is_time");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uri");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_language");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_name");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_instruction");
          final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_translationId");
          final ExerciseSelectionDto _result;
          // Only the first row is read; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final ExerciseDto _tmpExercise;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsTime) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfVideoUri) && _cursor.isNull(_cursorIndexOfId_1))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final boolean _tmpIsTime;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsTime);
              _tmpIsTime = _tmp != 0;
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final String _tmpVideoUri;
              _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
              final int _tmpExerciseId;
              _tmpExerciseId = _cursor.getInt(_cursorIndexOfId_1);
              _tmpExercise = new ExerciseDto(_tmpId,_tmpIsTime,_tmpImageUrl,_tmpVideoUri);
            }  else  {
              _tmpExercise = null;
            }
            final ExerciseTranslationDto _tmpExercisePreview;
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfInstruction) && _cursor.isNull(_cursorIndexOfTranslationId))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpLanguage;
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpInstruction;
              _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
              final int _tmpTranslationId;
              _tmpTranslationId = _cursor.getInt(_cursorIndexOfTranslationId);
              _tmpExercisePreview = new ExerciseTranslationDto(_tmpId_1,_tmpLanguage,_tmpName,_tmpInstruction,_tmpTranslationId);
            }  else  {
              _tmpExercisePreview = null;
            }
            _result = new ExerciseSelectionDto(_tmpExercise,_tmpExercisePreview);
          } else {
            _result = null;
          }
          // No row leads to EmptyResultSetException, which RxRoom delivers as an error to the
          // Single's subscriber, so callers never receive a null value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As elsewhere, the statement lives as long as the Callable and is released from its
      // finalizer.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the number of distinct days stored for one training and level, and emits again whenever
  // the training table changes.
  @Override
  public Flowable<Integer> getDaysCountFlowable(final int training, final int level) {
    // COUNT(DISTINCT day) counts each day once; rows with days 1, 1, 2 and 3 give 3, and no
    // matching rows give 0.
    final String _sql = "SELECT COUNT(DISTINCT day) FROM trainingdto WHERE training = ? AND level = ? ORDER BY day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, training);
    _argIndex = 2;
    _statement.bindLong(_argIndex, level);
    // A Flowable is used here, and the trainingdto table is the only one whose changes trigger a
    // new count.
    return RxRoom.createFlowable(db, false, new String[]{"trainingdto"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // The count is read from the first row; if the cursor has no row, the result is null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL count is passed on as null rather than turned into 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Emits the exercises planned for one training, level and day, each with its training row,
  // exercise and translation in the given language, ordered by sequence.
  @Override
  public Flowable<List<TrainingDayExerciseDto>> getDayWorkoutsFlowable(final int training,
      final int level, final int day, final String language) {
    // The exercise columns are aliased with exe_ and the translation columns with tra_ so neither
    // clashes with the training row's own id and other columns read by plain name.
    final String _sql = "SELECT trainingdto.*, exercisedto.id as exe_id, exercisedto.is_time as exe_is_time, exercisedto.image_url as exe_image_url, exercisedto.video_uri as exe_video_uri, exercisetranslationdto.id as tra_id, exercisetranslationdto.language as tra_language, exercisetranslationdto.name as tra_name, exercisetranslationdto.instruction as tra_instruction, exercisetranslationdto.translationId as tra_translationId FROM trainingdto, exercisedto, exercisetranslationdto WHERE training = ? AND level = ? AND day = ? AND exercisetranslationdto.id = exercisedto.id AND exercisetranslationdto.language = ? AND exercisedto.id = trainingdto.exercise ORDER BY sequence ASC";
    // Four placeholders are bound in SQL order: training, level, day, then language.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, training);
    _argIndex = 2;
    _statement.bindLong(_argIndex, level);
    _argIndex = 3;
    _statement.bindLong(_argIndex, day);
    _argIndex = 4;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // All three joined tables are watched, so editing a plan, an exercise or a translation re-runs
    // the query.
    return RxRoom.createFlowable(db, false, new String[]{"trainingdto",
        "exercisedto", "exercisetranslationdto"}, new Callable<List<TrainingDayExerciseDto>>() {
      @Override
      public List<TrainingDayExerciseDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfRepeating = CursorUtil.getColumnIndexOrThrow(_cursor, "repeating");
          // Exercise fields come only from the exe_ aliases, keeping the exercise id apart from
          // the training row's id.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exe_id");
          final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exe_is_time");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exe_image_url");
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "exe_video_uri");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_language");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_name");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_instruction");
          final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_translationId");
          final List<TrainingDayExerciseDto> _result = new ArrayList<TrainingDayExerciseDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrainingDayExerciseDto _item;
            final TrainingDto _tmpTrainingDto;
            // The training row is built unless all seven of its columns are NULL; the joins in the
            // WHERE clause require it to match an exercise.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTraining) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfExercise) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfRepeating))) {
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
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final int _tmpRepeating;
              _tmpRepeating = _cursor.getInt(_cursorIndexOfRepeating);
              _tmpTrainingDto = new TrainingDto(_tmpId,_tmpTraining,_tmpLevel,_tmpDay,_tmpExercise,_tmpSequence,_tmpRepeating);
            }  else  {
              _tmpTrainingDto = null;
            }
            final ExerciseDto _tmpExerciseDto;
            // The exercise is null only when all four exe_ columns are NULL; is_time follows the
            // same non-zero means true rule.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsTime) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfVideoUri))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              final boolean _tmpIsTime;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsTime);
              _tmpIsTime = _tmp != 0;
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final String _tmpVideoUri;
              _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
              _tmpExerciseDto = new ExerciseDto(_tmpId_1,_tmpIsTime,_tmpImageUrl,_tmpVideoUri);
            }  else  {
              _tmpExerciseDto = null;
            }
            final ExerciseTranslationDto _tmpExerciseTranslationDto;
            // The translation is null only when all five tra_ columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfInstruction) && _cursor.isNull(_cursorIndexOfTranslationId))) {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpLanguage;
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpInstruction;
              _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
              final int _tmpTranslationId;
              _tmpTranslationId = _cursor.getInt(_cursorIndexOfTranslationId);
              _tmpExerciseTranslationDto = new ExerciseTranslationDto(_tmpId_2,_tmpLanguage,_tmpName,_tmpInstruction,_tmpTranslationId);
            }  else  {
              _tmpExerciseTranslationDto = null;
            }
            // One combined item per cursor row, kept in the sequence order set by the SQL.
            _item = new TrainingDayExerciseDto(_tmpTrainingDto,_tmpExerciseDto,_tmpExerciseTranslationDto);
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

  // Emits every planned exercise for one training and level across all days, with its exercise and
  // translation in the given language.
  @Override
  public Flowable<List<TrainingDayExerciseDto>> getWorkoutsFlowable(final int training,
      final int level, final String language) {
    // Same join and aliases as the single-day query but without the day filter, ordered by
    // sequence first and by day within equal sequences.
    final String _sql = "SELECT trainingdto.*, exercisedto.id as exe_id, exercisedto.is_time as exe_is_time, exercisedto.image_url as exe_image_url, exercisedto.video_uri as exe_video_uri, exercisetranslationdto.id as tra_id, exercisetranslationdto.language as tra_language, exercisetranslationdto.name as tra_name, exercisetranslationdto.instruction as tra_instruction, exercisetranslationdto.translationId as tra_translationId FROM trainingdto, exercisedto, exercisetranslationdto WHERE training = ? AND level = ? AND exercisetranslationdto.id = exercisedto.id AND exercisetranslationdto.language = ? AND exercisedto.id = trainingdto.exercise ORDER BY sequence ASC, day ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, training);
    _argIndex = 2;
    _statement.bindLong(_argIndex, level);
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // Watches the same three tables, so any change to the plan, exercises or translations yields a
    // new list.
    return RxRoom.createFlowable(db, false, new String[]{"trainingdto",
        "exercisedto", "exercisetranslationdto"}, new Callable<List<TrainingDayExerciseDto>>() {
      @Override
      public List<TrainingDayExerciseDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfRepeating = CursorUtil.getColumnIndexOrThrow(_cursor, "repeating");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "exe_id");
          final int _cursorIndexOfIsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exe_is_time");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "exe_image_url");
          final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "exe_video_uri");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_language");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_name");
          final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_instruction");
          final int _cursorIndexOfTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "tra_translationId");
          final List<TrainingDayExerciseDto> _result = new ArrayList<TrainingDayExerciseDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrainingDayExerciseDto _item;
            final TrainingDto _tmpTrainingDto;
            // Row mapping matches the single-day query: each part is null only when all of its
            // columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTraining) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfExercise) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfRepeating))) {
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
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final int _tmpRepeating;
              _tmpRepeating = _cursor.getInt(_cursorIndexOfRepeating);
              _tmpTrainingDto = new TrainingDto(_tmpId,_tmpTraining,_tmpLevel,_tmpDay,_tmpExercise,_tmpSequence,_tmpRepeating);
            }  else  {
              _tmpTrainingDto = null;
            }
            final ExerciseDto _tmpExerciseDto;
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsTime) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfVideoUri))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              final boolean _tmpIsTime;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsTime);
              _tmpIsTime = _tmp != 0;
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final String _tmpVideoUri;
              _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
              _tmpExerciseDto = new ExerciseDto(_tmpId_1,_tmpIsTime,_tmpImageUrl,_tmpVideoUri);
            }  else  {
              _tmpExerciseDto = null;
            }
            final ExerciseTranslationDto _tmpExerciseTranslationDto;
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfInstruction) && _cursor.isNull(_cursorIndexOfTranslationId))) {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
              final String _tmpLanguage;
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpInstruction;
              _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
              final int _tmpTranslationId;
              _tmpTranslationId = _cursor.getInt(_cursorIndexOfTranslationId);
              _tmpExerciseTranslationDto = new ExerciseTranslationDto(_tmpId_2,_tmpLanguage,_tmpName,_tmpInstruction,_tmpTranslationId);
            }  else  {
              _tmpExerciseTranslationDto = null;
            }
            // Items keep the cursor order, so entries with equal sequence appear day by day.
            _item = new TrainingDayExerciseDto(_tmpTrainingDto,_tmpExerciseDto,_tmpExerciseTranslationDto);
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

  // Emits the raw training rows whose training, level and day each fall in the given lists, and
  // re-emits when the training table changes.
  @Override
  public Flowable<List<TrainingDto>> getWorkoutsFlowableIn(final List<Integer> training,
      final List<Integer> level, final List<Integer> day) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The three IN lists are written in the order training, level, day, and the bind loops below
    // must follow that same order.
    _stringBuilder.append("SELECT * FROM trainingdto WHERE training IN (");
    final int _inputSize = training.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND level IN (");
    final int _inputSize_1 = level.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND day IN (");
    final int _inputSize_2 = day.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind count is the sum of the three list sizes; for training [1], level [2, 3] and day
    // [5] it is 4.
    final int _argCount = 0 + _inputSize + _inputSize_1 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Training values fill slots 1 to the training list size; a null element binds SQL NULL, which
    // no row matches.
    for (int i = 0; i < training.size(); i++) {
      final Integer _item = training.get(i);
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Level values start right after the training values; in the example above they take slots 2
    // and 3.
    _argIndex = 1 + _inputSize;
    for (int i_1 = 0; i_1 < level.size(); i_1++) {
      final Integer _item_1 = level.get(i_1);
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Day values start after both earlier lists; in the example the single day takes slot 4.
    _argIndex = 1 + _inputSize + _inputSize_1;
    for (int i_2 = 0; i_2 < day.size(); i_2++) {
      final Integer _item_2 = day.get(i_2);
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_2);
      }
      _argIndex++;
    }
    // Only trainingdto is queried and watched, so edits to other tables do not trigger a new
    // emission.
    return RxRoom.createFlowable(db, false, new String[]{"trainingdto"}, new Callable<List<TrainingDto>>() {
      @Override
      public List<TrainingDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "training");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfRepeating = CursorUtil.getColumnIndexOrThrow(_cursor, "repeating");
          final List<TrainingDto> _result = new ArrayList<TrainingDto>(_cursor.getCount());
          // Each row maps straight to a TrainingDto with no null check, since this query selects a
          // single table.
          while(_cursor.moveToNext()) {
            final TrainingDto _item_3;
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
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final int _tmpRepeating;
            _tmpRepeating = _cursor.getInt(_cursorIndexOfRepeating);
            _item_3 = new TrainingDto(_tmpId,_tmpTraining,_tmpLevel,_tmpDay,_tmpExercise,_tmpSequence,_tmpRepeating);
            _result.add(_item_3);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound and in use for every re-run of this Flowable, and is released
      // only when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
