/*
 * Reads exercises, exercise types, programs and workouts from the fitness database through SQL
 * SELECTs run as Kotlin suspend calls. Each method builds a query, binds its arguments, and hands
 * a Callable to CoroutinesRoom.execute, which runs it against the shared RoomDatabase outside a
 * transaction and resumes the caller's Continuation with the mapped result. Inside each Callable a
 * Cursor is walked row by row, and its columns, found by name or position, are assembled into
 * entities and into DTOs that pair them: types with translations, exercises with translations, and
 * workouts with both. Program types and repeat values pass through one shared FemaleConverters
 * instance between their Java form and their stored string form. In every method the cursor is
 * closed and the statement released in a finally block once mapping ends or fails.
 */
package ru.lannera.trainer.fit.db.captug.internal;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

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

@SuppressWarnings("unchecked")
public final class FemaleKtxDao_Impl implements FemaleKtxDao {
  /**
   * Every query and every CoroutinesRoom.execute call in this class goes through this one
   * database, which is passed in at construction.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance shared by all methods: it turns a ProgramType into the string compared
   * with program_table.program_name, and turns the stored repeats text into a RepeatsDto.
   */
  private final FemaleConverters __femaleConverters = new FemaleConverters();

  /**
   * Only stores the database; nothing is queried until one of the methods is called.
   */
  public FemaleKtxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns every exercise type joined with its translation in the given language, as
   * ExerciseTypeDto pairs. The join is inner and the language test sits in its ON clause, so a
   * type with no translation in lang is left out rather than returned with a null translation. The
   * declared return is Object because this is a Kotlin suspend function: the real value reaches
   * the caller through $completion.
   */
  @Override
  public Object getExerciseTypes(final String lang,
      final Continuation<? super List<ExerciseTypeDto>> $completion) {
    // The single ? is the language; the rest of the text is fixed, so the statement is acquired
    // with exactly one argument slot.
    final String _sql = "SELECT * FROM exercise_type_table as exercise JOIN exercise_type_translation_table as translation ON exercise.e_t_id = translation.type_id AND translation.e_t_lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding is 1-based. A null lang is bound as SQL NULL, and since an equality with NULL is
    // never true in SQL, that case yields an empty list.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means call() is not wrapped in a transaction; the suspend call resumes
    // with whatever call() returns, or with the exception it throws.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseTypeDto>>() {
      @Override
      public List<ExerciseTypeDto> call() throws Exception {
        // Runs the bound statement; the cursor it returns must be closed by the finally block
        // below, whatever happens during mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and a missing column
          // throws IllegalArgumentException. Lookup by name only works because the two joined
          // tables use distinct column names (e_t_id, type_name versus e_t_t_id,
          // translation_exercise_name, e_t_lang, type_id).
          final int _cursorIndexOfTypeTypeTId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_id");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          // e_t_t_id is the translation row's own id, separate from type_id, which points back to
          // the type.
          final int _cursorIndexOfTranslationTypeTTId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_t_id");
          final int _cursorIndexOfTranslationName = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_exercise_name");
          final int _cursorIndexOfTranslationLangToTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          final int _cursorIndexOfTranslationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          // Pre-sizes the list to the cursor's row count, so it does not have to grow during the
          // loop.
          final List<ExerciseTypeDto> _result = new ArrayList<ExerciseTypeDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExerciseTypeDto _item;
            ExerciseTypeEntity _tmpType = null;
            // The type entity stays null only when both of its columns are NULL. A matched row
            // always has a non-null e_t_id, because NULL never satisfies the ON equality, so in
            // practice an entity is built for each row, possibly with a null name.
            if (!(_cursor.isNull(_cursorIndexOfTypeTypeTId) && _cursor.isNull(_cursorIndexOfTypeName))) {
              final int _tmpTypeId;
              // The id is read as a plain int, with no null check of its own.
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeTypeTId);
              final String _tmpTypeName;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpTypeName = null;
              } else {
                _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
              }
              _tmpType = new ExerciseTypeEntity(_tmpTypeId,_tmpTypeName);
            }
            ExerciseTypeTranslationEntity _tmpTranslation = null;
            // The same all-NULL rule decides whether a translation entity is built, this time
            // across its four columns.
            if (!(_cursor.isNull(_cursorIndexOfTranslationTypeTTId) && _cursor.isNull(_cursorIndexOfTranslationName) && _cursor.isNull(_cursorIndexOfTranslationLangToTranslate) && _cursor.isNull(_cursorIndexOfTranslationTypeId))) {
              final int _tmpTypeTId;
              // The translation id is read without a null check, like the type id.
              _tmpTypeTId = _cursor.getInt(_cursorIndexOfTranslationTypeTTId);
              final String _tmpTranslatedName;
              if (_cursor.isNull(_cursorIndexOfTranslationName)) {
                _tmpTranslatedName = null;
              } else {
                _tmpTranslatedName = _cursor.getString(_cursorIndexOfTranslationName);
              }
              final String _tmpExerciseNameToTranslate;
              if (_cursor.isNull(_cursorIndexOfTranslationLangToTranslate)) {
                _tmpExerciseNameToTranslate = null;
              } else {
                // The e_t_lang value goes into the constructor's third slot, after the translated
                // name; the argument order must match ExerciseTypeTranslationEntity's parameters.
                _tmpExerciseNameToTranslate = _cursor.getString(_cursorIndexOfTranslationLangToTranslate);
              }
              final int _tmpTypeId_1;
              _tmpTypeId_1 = _cursor.getInt(_cursorIndexOfTranslationTypeId);
              _tmpTranslation = new ExerciseTypeTranslationEntity(_tmpTypeTId,_tmpTranslatedName,_tmpExerciseNameToTranslate,_tmpTypeId_1);
            }
            // Each row becomes one DTO, so a type with several translations in the same language
            // yields one DTO per translation.
            _item = new ExerciseTypeDto(_tmpType,_tmpTranslation);
            _result.add(_item);
          }
          // An empty cursor returns an empty list, never null.
          return _result;
        } finally {
          // This runs whether mapping succeeds or throws: the cursor is closed and the statement
          // is handed back to RoomSQLiteQuery, so neither may be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Finds up to 15 exercises whose translation in lang matches the LIKE pattern name, returned as
   * exercise and translation pairs. The pattern is tested against the translation's name and
   * description joined by a space, so a match can span both. For example, name "Wall squat" and
   * description "Legs" give "Wall squat Legs", which "%squat leg%" matches because SQLite LIKE
   * ignores ASCII case. No wildcards are added here: the caller must put % or _ in name, or only
   * an exact match counts.
   */
  @Override
  public Object searchExercises(final String name, final String lang,
      final Continuation<? super List<ExerciseQueryDto>> $completion) {
    // If description is NULL, the concatenation is NULL and the row cannot match. LIMIT 15 comes
    // without ORDER BY, so when more than 15 rows match, which ones come back is up to SQLite.
    final String _sql = "SELECT * FROM exercise_table as exercise JOIN exercise_translation_entity as translation ON exercise.id = translation.parent_id AND translation.lang = ? AND translation.name || ' ' || translation.description LIKE ? LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The SQL puts the language placeholder before the pattern, so lang is bound first even though
    // it is the second parameter; swapping these indexes would compare the language with the
    // pattern.
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // The pattern takes slot 2; a null name is bound as NULL, and LIKE against NULL matches
    // nothing.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseQueryDto>>() {
      @Override
      public List<ExerciseQueryDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes cover the columns of both tables. Their names (id, preview_url, short_name,
          // t_id, name, parent_id, lang and the rest) do not overlap, which is what lets one
          // lookup by name find each column.
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExercisePreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfExerciseVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfExerciseShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfExerciseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_type_id");
          final int _cursorIndexOfTranslationTId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_id");
          final int _cursorIndexOfTranslationName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTranslationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTranslationParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTranslationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // The list holds at most 15 entries because of the LIMIT.
          final List<ExerciseQueryDto> _result = new ArrayList<ExerciseQueryDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExerciseQueryDto _item;
            ExerciseEntity _tmpExercise = null;
            // An exercise entity is built unless all five exercise columns are NULL. The join on
            // exercise.id means a returned row has a non-null id, so matched rows produce an
            // entity.
            if (!(_cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfExercisePreviewUrl) && _cursor.isNull(_cursorIndexOfExerciseVideoUrl) && _cursor.isNull(_cursorIndexOfExerciseShortName) && _cursor.isNull(_cursorIndexOfExerciseTypeId))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfExerciseId);
              final String _tmpPreviewUrl;
              if (_cursor.isNull(_cursorIndexOfExercisePreviewUrl)) {
                _tmpPreviewUrl = null;
              } else {
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfExercisePreviewUrl);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfExerciseVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfExerciseVideoUrl);
              }
              final String _tmpShortName;
              if (_cursor.isNull(_cursorIndexOfExerciseShortName)) {
                _tmpShortName = null;
              } else {
                _tmpShortName = _cursor.getString(_cursorIndexOfExerciseShortName);
              }
              final int _tmpExerciseTypeId;
              // exercise_type_id is read as an int without a null check.
              _tmpExerciseTypeId = _cursor.getInt(_cursorIndexOfExerciseTypeId);
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreviewUrl,_tmpVideoUrl,_tmpShortName,_tmpExerciseTypeId);
            }
            ExerciseTranslationEntity _tmpTranslation = null;
            // The translation entity follows the same all-NULL rule across its five columns.
            if (!(_cursor.isNull(_cursorIndexOfTranslationTId) && _cursor.isNull(_cursorIndexOfTranslationName) && _cursor.isNull(_cursorIndexOfTranslationDescription) && _cursor.isNull(_cursorIndexOfTranslationParentId) && _cursor.isNull(_cursorIndexOfTranslationLang))) {
              final int _tmpTId;
              _tmpTId = _cursor.getInt(_cursorIndexOfTranslationTId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfTranslationName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfTranslationName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfTranslationDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfTranslationDescription);
              }
              final int _tmpParentId;
              _tmpParentId = _cursor.getInt(_cursorIndexOfTranslationParentId);
              final String _tmpLang;
              if (_cursor.isNull(_cursorIndexOfTranslationLang)) {
                _tmpLang = null;
              } else {
                _tmpLang = _cursor.getString(_cursorIndexOfTranslationLang);
              }
              // The constructor order is id, name, description, parent id, language; it must line
              // up with ExerciseTranslationEntity's parameters.
              _tmpTranslation = new ExerciseTranslationEntity(_tmpTId,_tmpName,_tmpDescription,_tmpParentId,_tmpLang);
            }
            _item = new ExerciseQueryDto(_tmpExercise,_tmpTranslation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the ids of all exercises whose exercise_type_id equals typeId, in no defined order
   * because the query has no ORDER BY. The list is empty when no exercise has that type. No
   * translation table is involved.
   */
  @Override
  public Object getExercisesIdsIn(final int typeId,
      final Continuation<? super List<Integer>> $completion) {
    final String _sql = "SELECT a.id FROM exercise_table as a WHERE exercise_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // typeId is a primitive int, so it is bound as a long and never as NULL.
    _statement.bindLong(_argIndex, typeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // Only one column is selected, so it is read by position 0 rather than by name; a NULL
            // value becomes a null element in the list.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads the exercises whose ids appear in ids, each paired with its translation in lang. The IN
   * list is built at call time with one placeholder per id, so the SQL text changes with the
   * list's size. Exercises with no translation in lang are dropped by the inner join. Results do
   * not follow the order of ids, and an id repeated in ids still returns its exercise only once.
   */
  @Override
  public Object getExercisesByIds(final List<Integer> ids, final String lang,
      final Continuation<? super List<ExerciseQueryDto>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The language placeholder sits in the ON clause, before the IN list, so it takes argument
    // slot 1.
    _stringBuilder.append("SELECT * FROM exercise_table as exercise JOIN exercise_translation_entity as translation ON exercise.id = translation.parent_id AND translation.lang = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE exercise.id IN (");
    final int _inputSize = ids.size();
    // Appends one comma-separated ? per id; for ids [4, 7, 9] the finished clause reads IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for lang plus one per id, so three ids give 4 slots. The count must match the
    // placeholders appended above, or binding would go out of range.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // Ids fill the slots from 2 upward in list order: with [4, 7, 9], 4 goes to slot 2, 7 to slot
    // 3 and 9 to slot 4.
    _argIndex = 2;
    for (Integer _item : ids) {
      // A null id is bound as NULL, which never equals a column value, so it matches no exercise.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseQueryDto>>() {
      @Override
      public List<ExerciseQueryDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExercisePreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfExerciseVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfExerciseShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfExerciseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_type_id");
          final int _cursorIndexOfTranslationTId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_id");
          final int _cursorIndexOfTranslationName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTranslationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTranslationParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTranslationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // The row count can be smaller than ids.size() when some ids are missing or
          // untranslated.
          final List<ExerciseQueryDto> _result = new ArrayList<ExerciseQueryDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExerciseQueryDto _item_1;
            ExerciseEntity _tmpExercise = null;
            // As in searchExercises, the exercise entity is built unless all five of its columns
            // are NULL.
            if (!(_cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfExercisePreviewUrl) && _cursor.isNull(_cursorIndexOfExerciseVideoUrl) && _cursor.isNull(_cursorIndexOfExerciseShortName) && _cursor.isNull(_cursorIndexOfExerciseTypeId))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfExerciseId);
              final String _tmpPreviewUrl;
              if (_cursor.isNull(_cursorIndexOfExercisePreviewUrl)) {
                _tmpPreviewUrl = null;
              } else {
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfExercisePreviewUrl);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfExerciseVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfExerciseVideoUrl);
              }
              final String _tmpShortName;
              if (_cursor.isNull(_cursorIndexOfExerciseShortName)) {
                _tmpShortName = null;
              } else {
                _tmpShortName = _cursor.getString(_cursorIndexOfExerciseShortName);
              }
              final int _tmpExerciseTypeId;
              _tmpExerciseTypeId = _cursor.getInt(_cursorIndexOfExerciseTypeId);
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreviewUrl,_tmpVideoUrl,_tmpShortName,_tmpExerciseTypeId);
            }
            ExerciseTranslationEntity _tmpTranslation = null;
            // The translation entity is built unless all five translation columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfTranslationTId) && _cursor.isNull(_cursorIndexOfTranslationName) && _cursor.isNull(_cursorIndexOfTranslationDescription) && _cursor.isNull(_cursorIndexOfTranslationParentId) && _cursor.isNull(_cursorIndexOfTranslationLang))) {
              final int _tmpTId;
              _tmpTId = _cursor.getInt(_cursorIndexOfTranslationTId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfTranslationName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfTranslationName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfTranslationDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfTranslationDescription);
              }
              final int _tmpParentId;
              _tmpParentId = _cursor.getInt(_cursorIndexOfTranslationParentId);
              final String _tmpLang;
              if (_cursor.isNull(_cursorIndexOfTranslationLang)) {
                _tmpLang = null;
              } else {
                _tmpLang = _cursor.getString(_cursorIndexOfTranslationLang);
              }
              _tmpTranslation = new ExerciseTranslationEntity(_tmpTId,_tmpName,_tmpDescription,_tmpParentId,_tmpLang);
            }
            // Each row pairs the exercise with its translation; the pair holds both, since the
            // inner join matched them.
            _item_1 = new ExerciseQueryDto(_tmpExercise,_tmpTranslation);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the id of every row in exercise_table, with no filter, ordering or translation join,
   * so exercises without any translation are included too.
   */
  @Override
  public Object getAllExercisesIds(final Continuation<? super List<Integer>> $completion) {
    final String _sql = "SELECT exercise.id FROM exercise_table as exercise";
    // Zero argument slots, because the SQL contains no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // The NULL branch keeps the element type Integer; a null element appears only if an id
            // column itself holds NULL.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Fetches one exercise by id together with its translation in lang. Returns null when there is
   * no such exercise, or when it has no translation in that language, because the inner join then
   * returns no row.
   */
  @Override
  public Object getExercise(final int id, final String lang,
      final Continuation<? super ExerciseQueryDto> $completion) {
    final String _sql = "SELECT * FROM exercise_table as exercise JOIN exercise_translation_entity as translation ON exercise.id = translation.parent_id AND translation.lang = ? WHERE exercise.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // lang fills slot 1 and id fills slot 2, in the order the placeholders appear in the SQL.
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExerciseQueryDto>() {
      @Override
      public ExerciseQueryDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExercisePreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfExerciseVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfExerciseShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfExerciseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_type_id");
          final int _cursorIndexOfTranslationTId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_id");
          final int _cursorIndexOfTranslationName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTranslationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTranslationParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTranslationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final ExerciseQueryDto _result;
          // moveToFirst fails on an empty cursor, which is the path to a null result; only the
          // first row is read, in line with LIMIT 1.
          if (_cursor.moveToFirst()) {
            final ExerciseEntity _tmpExercise;
            // Unlike the list methods, the entity variables here are final and assigned on both
            // branches, so the all-NULL case sets null explicitly.
            if (!(_cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfExercisePreviewUrl) && _cursor.isNull(_cursorIndexOfExerciseVideoUrl) && _cursor.isNull(_cursorIndexOfExerciseShortName) && _cursor.isNull(_cursorIndexOfExerciseTypeId))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfExerciseId);
              final String _tmpPreviewUrl;
              if (_cursor.isNull(_cursorIndexOfExercisePreviewUrl)) {
                _tmpPreviewUrl = null;
              } else {
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfExercisePreviewUrl);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfExerciseVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfExerciseVideoUrl);
              }
              final String _tmpShortName;
              if (_cursor.isNull(_cursorIndexOfExerciseShortName)) {
                _tmpShortName = null;
              } else {
                _tmpShortName = _cursor.getString(_cursorIndexOfExerciseShortName);
              }
              final int _tmpExerciseTypeId;
              _tmpExerciseTypeId = _cursor.getInt(_cursorIndexOfExerciseTypeId);
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreviewUrl,_tmpVideoUrl,_tmpShortName,_tmpExerciseTypeId);
            } else {
              _tmpExercise = null;
            }
            final ExerciseTranslationEntity _tmpTranslation;
            if (!(_cursor.isNull(_cursorIndexOfTranslationTId) && _cursor.isNull(_cursorIndexOfTranslationName) && _cursor.isNull(_cursorIndexOfTranslationDescription) && _cursor.isNull(_cursorIndexOfTranslationParentId) && _cursor.isNull(_cursorIndexOfTranslationLang))) {
              final int _tmpTId;
              _tmpTId = _cursor.getInt(_cursorIndexOfTranslationTId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfTranslationName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfTranslationName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfTranslationDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfTranslationDescription);
              }
              final int _tmpParentId;
              _tmpParentId = _cursor.getInt(_cursorIndexOfTranslationParentId);
              final String _tmpLang;
              if (_cursor.isNull(_cursorIndexOfTranslationLang)) {
                _tmpLang = null;
              } else {
                _tmpLang = _cursor.getString(_cursorIndexOfTranslationLang);
              }
              _tmpTranslation = new ExerciseTranslationEntity(_tmpTId,_tmpName,_tmpDescription,_tmpParentId,_tmpLang);
            } else {
              _tmpTranslation = null;
            }
            _result = new ExerciseQueryDto(_tmpExercise,_tmpTranslation);
          } else {
            // With no matching row, the suspend call resumes with null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Counts how many distinct day numbers the given program's workouts use; for example, workouts
   * on days 1, 1, 2 and 5 give 3. COUNT without GROUP BY always produces one row, so an unknown
   * program, or one without workouts, gives 0 rather than null.
   */
  @Override
  public Object getDaysCount(final ProgramType program,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(DISTINCT workout.day) FROM workout_entity as workout JOIN program_table as program ON program.program_name = ? AND workout.program_id = program.p_id ORDER BY day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The ProgramType goes through the shared converter to get the string stored in program_name.
    // If the converter returns null, NULL is bound, no program matches, and the count is 0.
    final String _tmp = __femaleConverters.programTypeToString(program);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // These branches cover a missing row or a NULL value; with a bare COUNT neither occurs
          // for this query.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the workouts on one day of a program, each with its exercise and that exercise's
   * translation in lang, ordered by sequence ascending. The FROM clause lists four tables with
   * commas after JOIN, so every condition, in ON or WHERE, filters their combination. A workout
   * whose exercise has no translation in lang is left out.
   */
  @Override
  public Object getDayWorkouts(final ProgramType programType, final int dayNumber, final String lang,
      final Continuation<? super List<WorkoutDto>> $completion) {
    final String _sql = "SELECT workout.*, exercise.*, translation.* FROM workout_entity as workout JOIN exercise_table as exercise, exercise_translation_entity as translation, program_table as program ON exercise.id = workout.exercise_id AND exercise.id = translation.parent_id AND translation.lang = ? WHERE workout.day = ? AND workout.program_id = program.p_id AND program.program_name = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Slots follow the order of the placeholders in the SQL: language in slot 1, day in slot 2,
    // program name in slot 3.
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // dayNumber is an int, so it is bound as a long and cannot be NULL.
    _statement.bindLong(_argIndex, dayNumber);
    _argIndex = 3;
    // The program type is converted to its stored name to be compared with program.program_name.
    final String _tmp = __femaleConverters.programTypeToString(programType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkoutDto>>() {
      @Override
      public List<WorkoutDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sixteen columns from three tables are found by name. workout.*, exercise.* and
          // translation.* are selected, program columns are not, and none of the selected names
          // repeat between tables.
          final int _cursorIndexOfWorkoutEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfWorkoutEntityRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "repeats");
          final int _cursorIndexOfWorkoutEntityExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
          final int _cursorIndexOfWorkoutEntityProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfWorkoutEntitySequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfWorkoutEntityDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExercisePreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfExerciseVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfExerciseShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfExerciseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_type_id");
          final int _cursorIndexOfTranslationTId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_id");
          final int _cursorIndexOfTranslationName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTranslationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTranslationParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTranslationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // For a day with no workouts, or a program that is not found, the loop never runs and
          // the list is empty.
          final List<WorkoutDto> _result = new ArrayList<WorkoutDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkoutDto _item;
            WorkoutEntity _tmpWorkout = null;
            // The workout entity is built unless all six workout columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfWorkoutEntityId) && _cursor.isNull(_cursorIndexOfWorkoutEntityRepeats) && _cursor.isNull(_cursorIndexOfWorkoutEntityExerciseId) && _cursor.isNull(_cursorIndexOfWorkoutEntityProgramId) && _cursor.isNull(_cursorIndexOfWorkoutEntitySequence) && _cursor.isNull(_cursorIndexOfWorkoutEntityDay))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfWorkoutEntityId);
              final RepeatsDto _tmpRepeats;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfWorkoutEntityRepeats)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfWorkoutEntityRepeats);
              }
              // repeats is stored as text and turned into a RepeatsDto by the converter; a NULL
              // column passes null to it, and what comes back is then up to FemaleConverters.
              _tmpRepeats = __femaleConverters.stringToRepeatsDto(_tmp_1);
              final int _tmpExerciseId;
              _tmpExerciseId = _cursor.getInt(_cursorIndexOfWorkoutEntityExerciseId);
              final int _tmpProgramId;
              _tmpProgramId = _cursor.getInt(_cursorIndexOfWorkoutEntityProgramId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfWorkoutEntitySequence);
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfWorkoutEntityDay);
              _tmpWorkout = new WorkoutEntity(_tmpId,_tmpRepeats,_tmpExerciseId,_tmpProgramId,_tmpSequence,_tmpDay);
            }
            ExerciseEntity _tmpExercise = null;
            if (!(_cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfExercisePreviewUrl) && _cursor.isNull(_cursorIndexOfExerciseVideoUrl) && _cursor.isNull(_cursorIndexOfExerciseShortName) && _cursor.isNull(_cursorIndexOfExerciseTypeId))) {
              // _tmpId_1 keeps the exercise id apart from the workout's _tmpId, which is declared
              // in the same loop body.
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfExerciseId);
              final String _tmpPreviewUrl;
              if (_cursor.isNull(_cursorIndexOfExercisePreviewUrl)) {
                _tmpPreviewUrl = null;
              } else {
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfExercisePreviewUrl);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfExerciseVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfExerciseVideoUrl);
              }
              final String _tmpShortName;
              if (_cursor.isNull(_cursorIndexOfExerciseShortName)) {
                _tmpShortName = null;
              } else {
                _tmpShortName = _cursor.getString(_cursorIndexOfExerciseShortName);
              }
              final int _tmpExerciseTypeId;
              _tmpExerciseTypeId = _cursor.getInt(_cursorIndexOfExerciseTypeId);
              _tmpExercise = new ExerciseEntity(_tmpId_1,_tmpPreviewUrl,_tmpVideoUrl,_tmpShortName,_tmpExerciseTypeId);
            }
            ExerciseTranslationEntity _tmpTranslation = null;
            if (!(_cursor.isNull(_cursorIndexOfTranslationTId) && _cursor.isNull(_cursorIndexOfTranslationName) && _cursor.isNull(_cursorIndexOfTranslationDescription) && _cursor.isNull(_cursorIndexOfTranslationParentId) && _cursor.isNull(_cursorIndexOfTranslationLang))) {
              final int _tmpTId;
              _tmpTId = _cursor.getInt(_cursorIndexOfTranslationTId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfTranslationName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfTranslationName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfTranslationDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfTranslationDescription);
              }
              final int _tmpParentId;
              _tmpParentId = _cursor.getInt(_cursorIndexOfTranslationParentId);
              final String _tmpLang;
              if (_cursor.isNull(_cursorIndexOfTranslationLang)) {
                _tmpLang = null;
              } else {
                _tmpLang = _cursor.getString(_cursorIndexOfTranslationLang);
              }
              _tmpTranslation = new ExerciseTranslationEntity(_tmpTId,_tmpName,_tmpDescription,_tmpParentId,_tmpLang);
            }
            // WorkoutDto takes exercise, translation and then workout, which is not the order the
            // columns were read in.
            _item = new WorkoutDto(_tmpExercise,_tmpTranslation,_tmpWorkout);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every workout of a program across all days, each with its exercise and translation in
   * lang. Rows are sorted by sequence first and day second, so days interleave: (day 1, seq 1),
   * (day 2, seq 1), (day 1, seq 2) is the resulting order, not day by day.
   */
  @Override
  public Object getWorkouts(final ProgramType program, final String lang,
      final Continuation<? super List<WorkoutDto>> $completion) {
    final String _sql = "SELECT workout.*, exercise.*, translation.* FROM workout_entity as workout JOIN exercise_table as exercise, exercise_translation_entity as translation, program_table as program ON exercise.id = workout.exercise_id AND exercise.id = translation.parent_id AND translation.lang = ? WHERE workout.program_id = program.p_id AND program.program_name = ? ORDER BY sequence ASC, day ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // lang fills slot 1 and the converted program name fills slot 2.
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    final String _tmp = __femaleConverters.programTypeToString(program);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkoutDto>>() {
      @Override
      public List<WorkoutDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkoutEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfWorkoutEntityRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "repeats");
          final int _cursorIndexOfWorkoutEntityExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
          final int _cursorIndexOfWorkoutEntityProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfWorkoutEntitySequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfWorkoutEntityDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExercisePreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfExerciseVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfExerciseShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfExerciseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_type_id");
          final int _cursorIndexOfTranslationTId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_id");
          final int _cursorIndexOfTranslationName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTranslationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTranslationParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfTranslationLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          // An unknown program, or a language with no translations, gives an empty list.
          final List<WorkoutDto> _result = new ArrayList<WorkoutDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkoutDto _item;
            WorkoutEntity _tmpWorkout = null;
            // Each row is mapped as in getDayWorkouts: three embedded entities, each null only
            // when all of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfWorkoutEntityId) && _cursor.isNull(_cursorIndexOfWorkoutEntityRepeats) && _cursor.isNull(_cursorIndexOfWorkoutEntityExerciseId) && _cursor.isNull(_cursorIndexOfWorkoutEntityProgramId) && _cursor.isNull(_cursorIndexOfWorkoutEntitySequence) && _cursor.isNull(_cursorIndexOfWorkoutEntityDay))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfWorkoutEntityId);
              final RepeatsDto _tmpRepeats;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfWorkoutEntityRepeats)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfWorkoutEntityRepeats);
              }
              // The repeats text becomes a RepeatsDto through the shared converter, null included.
              _tmpRepeats = __femaleConverters.stringToRepeatsDto(_tmp_1);
              final int _tmpExerciseId;
              _tmpExerciseId = _cursor.getInt(_cursorIndexOfWorkoutEntityExerciseId);
              final int _tmpProgramId;
              _tmpProgramId = _cursor.getInt(_cursorIndexOfWorkoutEntityProgramId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfWorkoutEntitySequence);
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfWorkoutEntityDay);
              _tmpWorkout = new WorkoutEntity(_tmpId,_tmpRepeats,_tmpExerciseId,_tmpProgramId,_tmpSequence,_tmpDay);
            }
            ExerciseEntity _tmpExercise = null;
            if (!(_cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfExercisePreviewUrl) && _cursor.isNull(_cursorIndexOfExerciseVideoUrl) && _cursor.isNull(_cursorIndexOfExerciseShortName) && _cursor.isNull(_cursorIndexOfExerciseTypeId))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfExerciseId);
              final String _tmpPreviewUrl;
              if (_cursor.isNull(_cursorIndexOfExercisePreviewUrl)) {
                _tmpPreviewUrl = null;
              } else {
                _tmpPreviewUrl = _cursor.getString(_cursorIndexOfExercisePreviewUrl);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfExerciseVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfExerciseVideoUrl);
              }
              final String _tmpShortName;
              if (_cursor.isNull(_cursorIndexOfExerciseShortName)) {
                _tmpShortName = null;
              } else {
                _tmpShortName = _cursor.getString(_cursorIndexOfExerciseShortName);
              }
              final int _tmpExerciseTypeId;
              _tmpExerciseTypeId = _cursor.getInt(_cursorIndexOfExerciseTypeId);
              _tmpExercise = new ExerciseEntity(_tmpId_1,_tmpPreviewUrl,_tmpVideoUrl,_tmpShortName,_tmpExerciseTypeId);
            }
            ExerciseTranslationEntity _tmpTranslation = null;
            if (!(_cursor.isNull(_cursorIndexOfTranslationTId) && _cursor.isNull(_cursorIndexOfTranslationName) && _cursor.isNull(_cursorIndexOfTranslationDescription) && _cursor.isNull(_cursorIndexOfTranslationParentId) && _cursor.isNull(_cursorIndexOfTranslationLang))) {
              final int _tmpTId;
              _tmpTId = _cursor.getInt(_cursorIndexOfTranslationTId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfTranslationName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfTranslationName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfTranslationDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfTranslationDescription);
              }
              final int _tmpParentId;
              _tmpParentId = _cursor.getInt(_cursorIndexOfTranslationParentId);
              final String _tmpLang;
              if (_cursor.isNull(_cursorIndexOfTranslationLang)) {
                _tmpLang = null;
              } else {
                _tmpLang = _cursor.getString(_cursorIndexOfTranslationLang);
              }
              _tmpTranslation = new ExerciseTranslationEntity(_tmpTId,_tmpName,_tmpDescription,_tmpParentId,_tmpLang);
            }
            // Argument order is exercise, translation, workout, matching WorkoutDto's constructor.
            _item = new WorkoutDto(_tmpExercise,_tmpTranslation,_tmpWorkout);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns bare workout rows, with no exercise or translation, whose program is any of
   * programTypes and whose day is any of dayNumbers. Both IN lists are sized at call time, so the
   * SQL text and the argument count depend on both list sizes. The query has no ORDER BY.
   */
  @Override
  public Object getWorkoutsIn(final List<? extends ProgramType> programTypes,
      final List<Integer> dayNumbers,
      final Continuation<? super List<WorkoutEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No fixed placeholder comes before the lists, so program names take the first slots.
    _stringBuilder.append("SELECT workout.* FROM workout_entity as workout JOIN program_table as program ON workout.program_id = program.p_id AND program.program_name IN (");
    final int _inputSize = programTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") WHERE day IN (");
    final int _inputSize_1 = dayNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no fixed arguments, hence the 0: two program types and days [1, 3] give 0 + 2 + 2
    // = 4 slots.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Program names fill slots 1 to programTypes.size(). Each type is converted to its stored
    // string, and a null result is bound as NULL, which matches no program.
    int _argIndex = 1;
    for (ProgramType _item : programTypes) {
      final String _tmp = __femaleConverters.programTypeToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Day slots start right after the program slots: with two program types, the first day goes to
    // slot 3. This is the same value the first loop left in _argIndex.
    _argIndex = 1 + _inputSize;
    for (Integer _item_1 : dayNumbers) {
      // A null day is bound as NULL and matches no workout.
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // From here on, the method follows the same execute, query and finally pattern as the others.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkoutEntity>>() {
      @Override
      public List<WorkoutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only workout columns are selected, so there is no all-NULL test: every row builds a
          // WorkoutEntity, and its int columns are read without null checks.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "repeats");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exercise_id");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final List<WorkoutEntity> _result = new ArrayList<WorkoutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkoutEntity _item_2;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final RepeatsDto _tmpRepeats;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRepeats)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRepeats);
            }
            // The repeats text goes through the shared converter, as in the joined workout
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
            _item_2 = new WorkoutEntity(_tmpId,_tmpRepeats,_tmpExerciseId,_tmpProgramId,_tmpSequence,_tmpDay);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the highest day number among the program's workouts, or null when the program has none
   * or is not found. Sorting days in descending order and keeping one row gives the maximum; for
   * example, days 1, 3 and 2 yield 3.
   */
  @Override
  public Object getLastDay(final ProgramType program,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT workout.day FROM workout_entity as workout JOIN program_table as program ON workout.program_id = program.p_id AND program.program_name = ? ORDER BY day DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The program type is converted to its stored name before binding; a null name binds NULL and
    // gives a null result.
    final String _tmp = __femaleConverters.programTypeToString(program);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // No row means the program has no workouts, and the call resumes with null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns, for each day that has workouts in the program, how many distinct workout ids it has,
   * in ascending day order. Days without workouts form no group, so list positions are not day
   * numbers: days 1 and 3 with 4 and 2 workouts give [4, 2], where index 1 is day 3. An unknown
   * program gives an empty list.
   */
  @Override
  public Object getWorkoutsCountInDays(final ProgramType program,
      final Continuation<? super List<Integer>> $completion) {
    // Only the count is selected, not the day itself, so callers get the order of the days but not
    // their values.
    final String _sql = "SELECT COUNT(DISTINCT workout.w_id) FROM workout_entity as workout INNER JOIN program_table ON program_table.program_name = ? AND workout.program_id = program_table.p_id GROUP BY day ORDER BY day ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The program type is matched by its converted name, as in the other program queries.
    final String _tmp = __femaleConverters.programTypeToString(program);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            // Each element is one day's count; COUNT does not return NULL, so the null branch does
            // not fire for this query.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up the p_id of the program whose stored name equals the converted type, or null when no
   * program has that name. Only the first row is read; the query has no ORDER BY, so if several
   * programs shared a name, which one comes back is up to SQLite.
   */
  @Override
  public Object getProgramId(final ProgramType type,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT program_table.p_id FROM program_table WHERE program_table.program_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __femaleConverters.programTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty cursor, meaning no program with that name, resumes the call with null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The empty list tells Room that no type converter instance has to be supplied from outside; the
   * FemaleConverters used here is created by this class in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
