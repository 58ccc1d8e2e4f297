/*
 * Defines and opens a Room-backed SQLite database of six tables: exercises, exercise translations,
 * exercise types, type translations, programs, and workouts that place exercises into a program by
 * day and sequence. createOpenHelper builds a RoomOpenHelper whose delegate creates the tables on
 * a fresh file, drops them on destructive migration, checks the on-disk schema against expected
 * table descriptions after a migration, and turns on foreign keys every time a connection opens.
 * createInvalidationTracker watches all six tables so change notifications reach observers, and
 * clearAllTables empties them in one transaction. Each DAO getter lazily builds one shared
 * instance with double-checked locking on this.
 */
package ru.lannera.trainer.fit.db.captug;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.lannera.trainer.fit.db.captug.internal.FemaleKtxDao;
import ru.lannera.trainer.fit.db.captug.internal.FemaleKtxDao_Impl;
import ru.lannera.trainer.fit.db.captug.internal.FemaleRxDao;
import ru.lannera.trainer.fit.db.captug.internal.FemaleRxDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FemaleDatabase_Impl extends FemaleDatabase {
  // Stays null until the first getter call; volatile so the unlocked fast-path read in the getter
  // sees an instance fully built under the lock.
  private volatile FemaleRxDao _femaleRxDao;

  // Set the same way as _femaleRxDao, by its own getter under the same lock.
  private volatile FemaleKtxDao _femaleKtxDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 passed to the delegate is the schema version RoomOpenHelper compares with the stored
    // version to choose between creating, migrating, or opening as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // exercise_type_id points at exercise_type_table with NO ACTION, so once foreign keys are
        // on, deleting a type still used by an exercise fails. The child table can be created
        // before its parent because SQLite checks foreign keys only when rows are written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `preview_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `short_name` TEXT NOT NULL, `exercise_type_id` INTEGER NOT NULL, FOREIGN KEY(`exercise_type_id`) REFERENCES `exercise_type_table`(`e_t_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Unique index, so two exercises can never share a short_name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exercise_table_short_name` ON `exercise_table` (`short_name`)");
        // ON DELETE CASCADE means deleting an exercise also deletes all of its translation rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_translation_entity` (`t_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `parent_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `exercise_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Allows at most one translation per exercise and language, e.g. parent_id 7 with lang
        // "en" can exist only once.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exercise_translation_entity_parent_id_lang` ON `exercise_translation_entity` (`parent_id`, `lang`)");
        // Non-unique index whose leading column is lang, so queries filtering by lang, alone or
        // together with t_id, can use it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exercise_translation_entity_lang_t_id` ON `exercise_translation_entity` (`lang`, `t_id`)");
        // Both foreign keys cascade, so a workout row disappears when either its exercise or its
        // program is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workout_entity` (`w_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `repeats` TEXT NOT NULL, `exercise_id` INTEGER NOT NULL, `program_id` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `day` INTEGER NOT NULL, FOREIGN KEY(`exercise_id`) REFERENCES `exercise_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`program_id`) REFERENCES `program_table`(`p_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each (sequence, day, program_id) slot holds one row: program 3, day 2, sequence 1 can
        // name only one exercise.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_workout_entity_sequence_day_program_id` ON `workout_entity` (`sequence`, `day`, `program_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `program_table` (`p_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `program_name` TEXT NOT NULL)");
        // Program names are unique across the table.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_program_table_program_name` ON `program_table` (`program_name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_type_table` (`e_t_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type_name` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exercise_type_table_type_name` ON `exercise_type_table` (`type_name`)");
        // type_id uses NO ACTION, so a type that still has translations cannot be deleted while
        // foreign keys are enforced.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_type_translation_table` (`e_t_t_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `translation_exercise_name` TEXT NOT NULL, `e_t_lang` TEXT NOT NULL, `type_id` INTEGER NOT NULL, FOREIGN KEY(`type_id`) REFERENCES `exercise_type_table`(`e_t_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // One translation per language and type. Because e_t_lang leads this index, the next index
        // on type_id alone serves lookups by type.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exercise_type_translation_table_e_t_lang_type_id` ON `exercise_type_translation_table` (`e_t_lang`, `type_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exercise_type_translation_table_type_id` ON `exercise_type_translation_table` (`type_id`)");
        // Room's bookkeeping table. The row written next stores the identity string that is also
        // passed as the first hash to RoomOpenHelper, and that string is read back on later opens
        // to detect a schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da92fa70c601f413cab69e4d5c6f126a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to destructive migration; createAllTables is expected to
        // rebuild the tables afterwards. The callbacks are told only after every table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `exercise_table`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise_translation_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `workout_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `program_table`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise_type_translation_table`");
        // mCallbacks is null when the builder registered no callbacks, so every loop over it is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once, only after createAllTables has built a fresh database, and lets registered
        // callbacks seed or inspect it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so the base class already holds this connection when the tracker and
        // callbacks below use it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations run, so they do not fire while tables
        // are rewritten.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No extra work after migration; onValidateSchema still checks the result.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each block builds the expected description of one table and compares it with what
        // TableInfo.read finds on disk. The first mismatch returns false with both descriptions in
        // the message. Column arguments are name, type, not-null, primary-key position (1 for the
        // id, 0 for the rest) and default value (none here).
        final HashMap<String, TableInfo.Column> _columnsExerciseTable = new HashMap<String, TableInfo.Column>(5);
        _columnsExerciseTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTable.put("preview_url", new TableInfo.Column("preview_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTable.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTable.put("short_name", new TableInfo.Column("short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTable.put("exercise_type_id", new TableInfo.Column("exercise_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseTable = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the referenced table, then the on-delete action, then the on-update
        // action, then the child columns and the parent columns. That is why a CASCADE in the
        // create statement appears here as "CASCADE", "NO ACTION".
        _foreignKeysExerciseTable.add(new TableInfo.ForeignKey("exercise_type_table", "NO ACTION", "NO ACTION", Arrays.asList("exercise_type_id"), Arrays.asList("e_t_id")));
        final HashSet<TableInfo.Index> _indicesExerciseTable = new HashSet<TableInfo.Index>(1);
        _indicesExerciseTable.add(new TableInfo.Index("index_exercise_table_short_name", true, Arrays.asList("short_name")));
        final TableInfo _infoExerciseTable = new TableInfo("exercise_table", _columnsExerciseTable, _foreignKeysExerciseTable, _indicesExerciseTable);
        final TableInfo _existingExerciseTable = TableInfo.read(_db, "exercise_table");
        // equals covers columns, foreign keys and indices, so a missing index, an extra index or a
        // changed action fails validation just as a wrong column would.
        if (!_infoExerciseTable.equals(_existingExerciseTable)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_table(ru.lannera.trainer.fit.db.captug.entities.ExerciseEntity).\n"
                  + " Expected:\n" + _infoExerciseTable + "\n"
                  + " Found:\n" + _existingExerciseTable);
        }
        // Must list both indices from createAllTables, with only the (parent_id, lang) one marked
        // unique.
        final HashMap<String, TableInfo.Column> _columnsExerciseTranslationEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsExerciseTranslationEntity.put("t_id", new TableInfo.Column("t_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTranslationEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTranslationEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTranslationEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTranslationEntity.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseTranslationEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysExerciseTranslationEntity.add(new TableInfo.ForeignKey("exercise_table", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExerciseTranslationEntity = new HashSet<TableInfo.Index>(2);
        _indicesExerciseTranslationEntity.add(new TableInfo.Index("index_exercise_translation_entity_parent_id_lang", true, Arrays.asList("parent_id", "lang")));
        _indicesExerciseTranslationEntity.add(new TableInfo.Index("index_exercise_translation_entity_lang_t_id", false, Arrays.asList("lang", "t_id")));
        final TableInfo _infoExerciseTranslationEntity = new TableInfo("exercise_translation_entity", _columnsExerciseTranslationEntity, _foreignKeysExerciseTranslationEntity, _indicesExerciseTranslationEntity);
        final TableInfo _existingExerciseTranslationEntity = TableInfo.read(_db, "exercise_translation_entity");
        if (!_infoExerciseTranslationEntity.equals(_existingExerciseTranslationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_translation_entity(ru.lannera.trainer.fit.db.captug.entities.ExerciseTranslationEntity).\n"
                  + " Expected:\n" + _infoExerciseTranslationEntity + "\n"
                  + " Found:\n" + _existingExerciseTranslationEntity);
        }
        // Expects two cascading foreign keys and the unique three-column index in the same column
        // order as the create statement.
        final HashMap<String, TableInfo.Column> _columnsWorkoutEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsWorkoutEntity.put("w_id", new TableInfo.Column("w_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutEntity.put("repeats", new TableInfo.Column("repeats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutEntity.put("exercise_id", new TableInfo.Column("exercise_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutEntity.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutEntity.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutEntity.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutEntity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysWorkoutEntity.add(new TableInfo.ForeignKey("exercise_table", "CASCADE", "NO ACTION", Arrays.asList("exercise_id"), Arrays.asList("id")));
        _foreignKeysWorkoutEntity.add(new TableInfo.ForeignKey("program_table", "CASCADE", "NO ACTION", Arrays.asList("program_id"), Arrays.asList("p_id")));
        final HashSet<TableInfo.Index> _indicesWorkoutEntity = new HashSet<TableInfo.Index>(1);
        _indicesWorkoutEntity.add(new TableInfo.Index("index_workout_entity_sequence_day_program_id", true, Arrays.asList("sequence", "day", "program_id")));
        final TableInfo _infoWorkoutEntity = new TableInfo("workout_entity", _columnsWorkoutEntity, _foreignKeysWorkoutEntity, _indicesWorkoutEntity);
        final TableInfo _existingWorkoutEntity = TableInfo.read(_db, "workout_entity");
        if (!_infoWorkoutEntity.equals(_existingWorkoutEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "workout_entity(ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity).\n"
                  + " Expected:\n" + _infoWorkoutEntity + "\n"
                  + " Found:\n" + _existingWorkoutEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsProgramTable = new HashMap<String, TableInfo.Column>(2);
        _columnsProgramTable.put("p_id", new TableInfo.Column("p_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramTable.put("program_name", new TableInfo.Column("program_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set still has to match, so a foreign key added to program_table by hand would
        // fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramTable = new HashSet<TableInfo.Index>(1);
        _indicesProgramTable.add(new TableInfo.Index("index_program_table_program_name", true, Arrays.asList("program_name")));
        final TableInfo _infoProgramTable = new TableInfo("program_table", _columnsProgramTable, _foreignKeysProgramTable, _indicesProgramTable);
        final TableInfo _existingProgramTable = TableInfo.read(_db, "program_table");
        if (!_infoProgramTable.equals(_existingProgramTable)) {
          return new RoomOpenHelper.ValidationResult(false, "program_table(ru.lannera.trainer.fit.db.captug.entities.ProgramEntity).\n"
                  + " Expected:\n" + _infoProgramTable + "\n"
                  + " Found:\n" + _existingProgramTable);
        }
        // Same shape as program_table: no foreign keys and one unique name index.
        final HashMap<String, TableInfo.Column> _columnsExerciseTypeTable = new HashMap<String, TableInfo.Column>(2);
        _columnsExerciseTypeTable.put("e_t_id", new TableInfo.Column("e_t_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTypeTable.put("type_name", new TableInfo.Column("type_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseTypeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseTypeTable = new HashSet<TableInfo.Index>(1);
        _indicesExerciseTypeTable.add(new TableInfo.Index("index_exercise_type_table_type_name", true, Arrays.asList("type_name")));
        final TableInfo _infoExerciseTypeTable = new TableInfo("exercise_type_table", _columnsExerciseTypeTable, _foreignKeysExerciseTypeTable, _indicesExerciseTypeTable);
        final TableInfo _existingExerciseTypeTable = TableInfo.read(_db, "exercise_type_table");
        if (!_infoExerciseTypeTable.equals(_existingExerciseTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_type_table(ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeEntity).\n"
                  + " Expected:\n" + _infoExerciseTypeTable + "\n"
                  + " Found:\n" + _existingExerciseTypeTable);
        }
        // The unique (e_t_lang, type_id) index and the non-unique type_id index must both be
        // present.
        final HashMap<String, TableInfo.Column> _columnsExerciseTypeTranslationTable = new HashMap<String, TableInfo.Column>(4);
        _columnsExerciseTypeTranslationTable.put("e_t_t_id", new TableInfo.Column("e_t_t_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTypeTranslationTable.put("translation_exercise_name", new TableInfo.Column("translation_exercise_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTypeTranslationTable.put("e_t_lang", new TableInfo.Column("e_t_lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTypeTranslationTable.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseTypeTranslationTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysExerciseTypeTranslationTable.add(new TableInfo.ForeignKey("exercise_type_table", "NO ACTION", "NO ACTION", Arrays.asList("type_id"), Arrays.asList("e_t_id")));
        final HashSet<TableInfo.Index> _indicesExerciseTypeTranslationTable = new HashSet<TableInfo.Index>(2);
        _indicesExerciseTypeTranslationTable.add(new TableInfo.Index("index_exercise_type_translation_table_e_t_lang_type_id", true, Arrays.asList("e_t_lang", "type_id")));
        _indicesExerciseTypeTranslationTable.add(new TableInfo.Index("index_exercise_type_translation_table_type_id", false, Arrays.asList("type_id")));
        final TableInfo _infoExerciseTypeTranslationTable = new TableInfo("exercise_type_translation_table", _columnsExerciseTypeTranslationTable, _foreignKeysExerciseTypeTranslationTable, _indicesExerciseTypeTranslationTable);
        final TableInfo _existingExerciseTypeTranslationTable = TableInfo.read(_db, "exercise_type_translation_table");
        if (!_infoExerciseTypeTranslationTable.equals(_existingExerciseTypeTranslationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_type_translation_table(ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeTranslationEntity).\n"
                  + " Expected:\n" + _infoExerciseTypeTranslationTable + "\n"
                  + " Found:\n" + _existingExerciseTypeTranslationTable);
        }
        // Reached only after all six tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "da92fa70c601f413cab69e4d5c6f126a", "ed3305973b5b74334ad1703a131bf278");
    // The database file name comes from the builder configuration; a null name, as Room uses for
    // in-memory databases, keeps the data in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder decides which
    // SupportSQLiteOpenHelper implementation actually opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here notify observers, so a table added to createAllTables but not
    // here would change silently.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "exercise_table","exercise_translation_entity","workout_entity","program_table","exercise_type_table","exercise_type_translation_table");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign-key checks are postponed until commit, so rows can be deleted in any order, e.g.
      // exercise_table before the workout_entity rows that reference it. Every table is empty by
      // commit, so nothing is left to violate.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Because foreign keys are on, this delete also cascades to exercise translations and
      // workouts.
      _db.execSQL("DELETE FROM `exercise_table`");
      _db.execSQL("DELETE FROM `exercise_translation_entity`");
      _db.execSQL("DELETE FROM `workout_entity`");
      _db.execSQL("DELETE FROM `program_table`");
      _db.execSQL("DELETE FROM `exercise_type_translation_table`");
      _db.execSQL("DELETE FROM `exercise_type_table`");
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached, otherwise rolls back every delete
      // together.
      super.endTransaction();
      // Forces a full WAL checkpoint so the cleared pages reach the main file before VACUUM. The
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so the converters
    // supplied to the builder can be checked against this list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FemaleRxDao.class, FemaleRxDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FemaleKtxDao.class, FemaleKtxDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public FemaleRxDao getFemaleRxDao$workout_for_women() {
    // Double-checked lazy creation: the unlocked read returns quickly once the DAO exists, and the
    // null check repeats inside the lock so two racing threads cannot both create one.
    if (_femaleRxDao != null) {
      return _femaleRxDao;
    } else {
      synchronized(this) {
        if(_femaleRxDao == null) {
          // The DAO receives this database and runs its queries through it.
          _femaleRxDao = new FemaleRxDao_Impl(this);
        }
        return _femaleRxDao;
      }
    }
  }

  @Override
  public FemaleKtxDao getFemaleKtxDao$workout_for_women() {
    // Same pattern as the Rx getter. Both lock on this, so the two DAOs are never being created at
    // the same moment.
    if (_femaleKtxDao != null) {
      return _femaleKtxDao;
    } else {
      synchronized(this) {
        if(_femaleKtxDao == null) {
          _femaleKtxDao = new FemaleKtxDao_Impl(this);
        }
        return _femaleKtxDao;
      }
    }
  }
}
