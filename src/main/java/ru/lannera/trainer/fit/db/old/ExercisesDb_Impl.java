/*
 * Opens and checks the old catalogue database and hands out its DAOs. createOpenHelper sets up a
 * RoomOpenHelper whose delegate creates the five tables on a new file and drops them on a
 * destructive migration. On each open it compares every table with the expected columns and
 * refuses the file if any differs. createInvalidationTracker registers the same five table names
 * so that observed queries run again after writes. Each DAO getter creates one instance on first
 * use, which all callers then share.
 */
package ru.lannera.trainer.fit.db.old;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the old exercise catalogue: exercises, their translations, muscle categories and
 * groups, and the training plan rows. It is seeded from the asset workouts_db.mysql, whose tables
 * must match the ones below exactly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExercisesDb_Impl extends ExercisesDb {
  // Volatile, so a DAO stored by one thread inside the synchronized block is seen fully built by
  // threads that read the field without the lock.
  private volatile ExercisesDao _exercisesDao;

  // Created and published the same way as _exercisesDao.
  private volatile ExercisesRxJavaDao _exercisesRxJavaDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 1. The asset carries user_version 1 and the same identity hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Keyed on id. is_time holds 0 or 1, and both text columns are NOT NULL, so a null URL or
        // URI cannot be stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseDto` (`id` INTEGER NOT NULL, `is_time` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `video_uri` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A translation points at its exercise through id; translationId is its own key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseTranslationDto` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, `name` TEXT NOT NULL, `instruction` TEXT NOT NULL, `translationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed on id alone, so rows with the same category number in different languages each
        // need their own id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MuscleCategoryDto` (`id` INTEGER NOT NULL, `category` INTEGER NOT NULL, `language` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Links an exercise to a category with plain integers; no foreign keys are declared, so
        // neither reference is checked.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MuscleGroupsDto` (`id` INTEGER NOT NULL, `exercise` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Seven NOT NULL integers keyed on id; the other six columns carry no constraint beyond
        // NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingDto` (`id` INTEGER NOT NULL, `training` INTEGER NOT NULL, `level` INTEGER NOT NULL, `day` INTEGER NOT NULL, `exercise` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `repeating` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash written on the next line; RoomOpenHelper reads
        // it back on each open to check that the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a22a5a750b10e8652bbafcfe83c663a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // No table references another, so the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `ExerciseDto`");
        db.execSQL("DROP TABLE IF EXISTS `ExerciseTranslationDto`");
        db.execSQL("DROP TABLE IF EXISTS `MuscleCategoryDto`");
        db.execSQL("DROP TABLE IF EXISTS `MuscleGroupsDto`");
        db.execSQL("DROP TABLE IF EXISTS `TrainingDto`");
        // mCallbacks is null when the builder registered no callbacks; otherwise each callback
        // hears of the destructive migration after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs when the file is first created, after createAllTables, so callbacks see the empty
        // tables already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection first, then lets the invalidation tracker set up its change
        // tracking on it; callbacks run last, once the database is usable.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // This schema declares no FTS tables, so in practice there are no sync triggers to remove
        // before a migration.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each table gets an expected TableInfo that is compared with what the file holds. The
        // first mismatch returns a failure naming the entity with both descriptions, and later
        // tables are not checked. A Column's fourth argument is its position in the primary key: 1
        // for the single key column, 0 for an ordinary column.
        final HashMap<String, TableInfo.Column> _columnsExerciseDto = new HashMap<String, TableInfo.Column>(4);
        _columnsExerciseDto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseDto.put("is_time", new TableInfo.Column("is_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseDto.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseDto.put("video_uri", new TableInfo.Column("video_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty expected sets, so a file whose table declares a foreign key would not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseDto = new TableInfo("ExerciseDto", _columnsExerciseDto, _foreignKeysExerciseDto, _indicesExerciseDto);
        // TableInfo.read reports the columns, foreign keys and indices that SQLite lists for the
        // table; if the table is missing the result is empty and fails the comparison.
        final TableInfo _existingExerciseDto = TableInfo.read(db, "ExerciseDto");
        // For example, a file whose image_url allowed NULL would read notNull false against the
        // expected true, so this branch returns false and the open fails with the Expected and
        // Found text.
        if (!_infoExerciseDto.equals(_existingExerciseDto)) {
          return new RoomOpenHelper.ValidationResult(false, "ExerciseDto(ru.lannera.trainer.fit.db.old.entity.ExerciseDto).\n"
                  + " Expected:\n" + _infoExerciseDto + "\n"
                  + " Found:\n" + _existingExerciseDto);
        }
        final HashMap<String, TableInfo.Column> _columnsExerciseTranslationDto = new HashMap<String, TableInfo.Column>(5);
        _columnsExerciseTranslationDto.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTranslationDto.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTranslationDto.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseTranslationDto.put("instruction", new TableInfo.Column("instruction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here translationId has key position 1 and id has 0; it is the only table in this check
        // whose key is not id.
        _columnsExerciseTranslationDto.put("translationId", new TableInfo.Column("translationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseTranslationDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseTranslationDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseTranslationDto = new TableInfo("ExerciseTranslationDto", _columnsExerciseTranslationDto, _foreignKeysExerciseTranslationDto, _indicesExerciseTranslationDto);
        final TableInfo _existingExerciseTranslationDto = TableInfo.read(db, "ExerciseTranslationDto");
        if (!_infoExerciseTranslationDto.equals(_existingExerciseTranslationDto)) {
          return new RoomOpenHelper.ValidationResult(false, "ExerciseTranslationDto(ru.lannera.trainer.fit.db.old.entity.ExerciseTranslationDto).\n"
                  + " Expected:\n" + _infoExerciseTranslationDto + "\n"
                  + " Found:\n" + _existingExerciseTranslationDto);
        }
        final HashMap<String, TableInfo.Column> _columnsMuscleCategoryDto = new HashMap<String, TableInfo.Column>(4);
        _columnsMuscleCategoryDto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleCategoryDto.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleCategoryDto.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleCategoryDto.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMuscleCategoryDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMuscleCategoryDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMuscleCategoryDto = new TableInfo("MuscleCategoryDto", _columnsMuscleCategoryDto, _foreignKeysMuscleCategoryDto, _indicesMuscleCategoryDto);
        final TableInfo _existingMuscleCategoryDto = TableInfo.read(db, "MuscleCategoryDto");
        if (!_infoMuscleCategoryDto.equals(_existingMuscleCategoryDto)) {
          return new RoomOpenHelper.ValidationResult(false, "MuscleCategoryDto(ru.lannera.trainer.fit.db.old.entity.MuscleCategoryDto).\n"
                  + " Expected:\n" + _infoMuscleCategoryDto + "\n"
                  + " Found:\n" + _existingMuscleCategoryDto);
        }
        final HashMap<String, TableInfo.Column> _columnsMuscleGroupsDto = new HashMap<String, TableInfo.Column>(3);
        _columnsMuscleGroupsDto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleGroupsDto.put("exercise", new TableInfo.Column("exercise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuscleGroupsDto.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMuscleGroupsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMuscleGroupsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMuscleGroupsDto = new TableInfo("MuscleGroupsDto", _columnsMuscleGroupsDto, _foreignKeysMuscleGroupsDto, _indicesMuscleGroupsDto);
        final TableInfo _existingMuscleGroupsDto = TableInfo.read(db, "MuscleGroupsDto");
        if (!_infoMuscleGroupsDto.equals(_existingMuscleGroupsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "MuscleGroupsDto(ru.lannera.trainer.fit.db.old.entity.MuscleGroupsDto).\n"
                  + " Expected:\n" + _infoMuscleGroupsDto + "\n"
                  + " Found:\n" + _existingMuscleGroupsDto);
        }
        // Seven columns, every one INTEGER and NOT NULL, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsTrainingDto = new HashMap<String, TableInfo.Column>(7);
        _columnsTrainingDto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingDto.put("training", new TableInfo.Column("training", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingDto.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingDto.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingDto.put("exercise", new TableInfo.Column("exercise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingDto.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingDto.put("repeating", new TableInfo.Column("repeating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainingDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainingDto = new TableInfo("TrainingDto", _columnsTrainingDto, _foreignKeysTrainingDto, _indicesTrainingDto);
        final TableInfo _existingTrainingDto = TableInfo.read(db, "TrainingDto");
        if (!_infoTrainingDto.equals(_existingTrainingDto)) {
          return new RoomOpenHelper.ValidationResult(false, "TrainingDto(ru.lannera.trainer.fit.db.old.entity.TrainingDto).\n"
                  + " Expected:\n" + _infoTrainingDto + "\n"
                  + " Found:\n" + _existingTrainingDto);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8a22a5a750b10e8652bbafcfe83c663a", "f6dc4d6e8b2e4943f32c0db8d590c910");
    // The name comes from the database builder; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The builder's factory creates the helper, and _openCallback receives its create, open and
    // upgrade events.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty and only the five listed tables
    // are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ExerciseDto","ExerciseTranslationDto","MuscleCategoryDto","MuscleGroupsDto","TrainingDto");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because deleting and vacuuming block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes share one transaction, so the tables are emptied together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ExerciseDto`");
      _db.execSQL("DELETE FROM `ExerciseTranslationDto`");
      _db.execSQL("DELETE FROM `MuscleCategoryDto`");
      _db.execSQL("DELETE FROM `MuscleGroupsDto`");
      _db.execSQL("DELETE FROM `TrainingDto`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file,
      // and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped while
      // a caller's transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs. Both lists are empty, so nothing has to be
    // passed to the builder with addTypeConverter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExercisesDao.class, ExercisesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExercisesRxJavaDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and, below, no auto migrations: the schema has only version 1.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ExercisesDao getExercisesDao() {
    // Once set, the field is returned without locking. The check is repeated inside the lock so
    // that two threads racing on first use get the same instance.
    if (_exercisesDao != null) {
      return _exercisesDao;
    } else {
      synchronized(this) {
        if(_exercisesDao == null) {
          _exercisesDao = new ExercisesDao_Impl(this);
        }
        return _exercisesDao;
      }
    }
  }

  @Override
  public ExercisesRxJavaDao getExercisesRxJavaDao() {
    // Same lazy, locked creation as getExercisesDao, built on this database.
    if (_exercisesRxJavaDao != null) {
      return _exercisesRxJavaDao;
    } else {
      synchronized(this) {
        if(_exercisesRxJavaDao == null) {
          _exercisesRxJavaDao = new ExercisesRxJavaDao_Impl(this);
        }
        return _exercisesRxJavaDao;
      }
    }
  }
}
