/*
 * Builds and checks the SQLite schema for personal tracking data: a schedule, weight entries, step
 * totals, streak flags and completion records for trainings, levels, days and exercises.
 * createOpenHelper wraps a RoomOpenHelper delegate, which creates, drops and validates the nine
 * tables and passes lifecycle events on to any registered callbacks. The invalidation tracker
 * watches the same nine tables, so observers hear about changes made through any DAO.
 * clearAllTables empties every table in one transaction and then compacts the file. The five DAO
 * getters each build their implementation once, on first use, sharing this instance as the lock.
 */
package ru.lannera.trainer.fit.db.old.personal;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.lannera.trainer.fit.db.old.personal.dao.PersonalCompletedDao;
import ru.lannera.trainer.fit.db.old.personal.dao.PersonalCompletedDao_Impl;
import ru.lannera.trainer.fit.db.old.personal.dao.PersonalDao;
import ru.lannera.trainer.fit.db.old.personal.dao.PersonalDao_Impl;
import ru.lannera.trainer.fit.db.old.personal.dao.PersonalStepDao;
import ru.lannera.trainer.fit.db.old.personal.dao.PersonalStepDao_Impl;
import ru.lannera.trainer.fit.db.old.personal.dao.PersonalStreakDao;
import ru.lannera.trainer.fit.db.old.personal.dao.PersonalStreakDao_Impl;
import ru.lannera.trainer.fit.db.old.personal.dao.PersonalWeightDao;
import ru.lannera.trainer.fit.db.old.personal.dao.PersonalWeightDao_Impl;

/**
 * Concrete PersonalDatabase whose schema version is 3; each DAO field below starts null and is set
 * at most once by its getter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalDatabase_Impl extends PersonalDatabase {
  // Marked volatile so the first, unlocked null check in the getter sees a fully constructed DAO
  // once another thread has published it; without it a reader could skip the lock and see a
  // half-built object.
  private volatile PersonalDao _personalDao;

  // Cached weight DAO, published under the same double-checked rule as _personalDao.
  private volatile PersonalWeightDao _personalWeightDao;

  // Cached step DAO, published under the same double-checked rule as _personalDao.
  private volatile PersonalStepDao _personalStepDao;

  // Cached streak DAO, published under the same double-checked rule as _personalDao.
  private volatile PersonalStreakDao _personalStreakDao;

  // Cached completion DAO, published under the same double-checked rule as _personalDao.
  private volatile PersonalCompletedDao _personalCompletedDao;

  // Called by the base class to get the helper that opens the file; the delegate below is where
  // schema creation, destructive reset and validation happen.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 3 is the schema version compared with the file's stored version to choose between
    // create, migrate or open. The first hash string passed at the end matches the one written
    // into room_master_table, so a file built by createAllTables passes the identity check on
    // later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Unique index on date means the schedule holds at most one row per date value; a second
        // insert with an equal date breaks the constraint unless the statement's conflict clause
        // says otherwise.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonalScheduleEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PersonalScheduleEntity_date` ON `PersonalScheduleEntity` (`date`)");
        // Weight is stored as REAL, with one row allowed per date because of the unique index that
        // follows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeightDto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` REAL NOT NULL, `date` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_WeightDto_date` ON `WeightDto` (`date`)");
        // Here date itself is the primary key and there is no separate id, so a date value
        // identifies the row directly and cannot repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StepObject` (`date` INTEGER NOT NULL, `totalSteps` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        // Only date is the key: two rows with the same date and different hour values, for example
        // hour 9 and hour 10, cannot both be stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StepHourObject` (`date` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `creatorDate` INTEGER NOT NULL, `totalSteps` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        // One streak row per date, enforced by the index below; the two completion flags are
        // INTEGER columns that cannot be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StreakDto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `isStepsCompleted` INTEGER NOT NULL, `isTrainingCompleted` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_StreakDto_date` ON `StreakDto` (`date`)");
        // The unique index that follows makes the triple (training, level, day) the real identity:
        // (1, 2, 3) may appear once, while (1, 2, 4) is a separate row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DayCompletedDto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `training` INTEGER NOT NULL, `level` INTEGER NOT NULL, `day` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DayCompletedDto_training_level_day` ON `DayCompletedDto` (`training`, `level`, `day`)");
        // Adds exercise to the day key, so each (training, level, day, exercise) combination is
        // recorded at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseCompletedDto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `training` INTEGER NOT NULL, `level` INTEGER NOT NULL, `day` INTEGER NOT NULL, `exercise` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ExerciseCompletedDto_training_level_day_exercise` ON `ExerciseCompletedDto` (`training`, `level`, `day`, `exercise`)");
        // One row per (training, level) pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LevelCompletedDto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `training` INTEGER NOT NULL, `level` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LevelCompletedDto_training_level` ON `LevelCompletedDto` (`training`, `level`)");
        // One row per training value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingCompletedDto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `training` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TrainingCompletedDto_training` ON `TrainingCompletedDto` (`training`)");
        // Bookkeeping table kept apart from the data tables; dropAllTables and clearAllTables
        // leave it alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running this again overwrites
        // the hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4d9fc776af03d0889ed1f1de2840c00')");
      }

      // Runs when the stored version cannot be migrated and a destructive reset is allowed;
      // RoomOpenHelper then calls createAllTables to rebuild.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The drop order matches the create order; there are no foreign keys, so order does not
        // matter for correctness.
        db.execSQL("DROP TABLE IF EXISTS `PersonalScheduleEntity`");
        db.execSQL("DROP TABLE IF EXISTS `WeightDto`");
        db.execSQL("DROP TABLE IF EXISTS `StepObject`");
        db.execSQL("DROP TABLE IF EXISTS `StepHourObject`");
        db.execSQL("DROP TABLE IF EXISTS `StreakDto`");
        db.execSQL("DROP TABLE IF EXISTS `DayCompletedDto`");
        db.execSQL("DROP TABLE IF EXISTS `ExerciseCompletedDto`");
        db.execSQL("DROP TABLE IF EXISTS `LevelCompletedDto`");
        db.execSQL("DROP TABLE IF EXISTS `TrainingCompletedDto`");
        // Callbacks learn of the destructive reset only after every table is gone, so they see an
        // empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file; registered callbacks can seed data into
      // the fresh tables here.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open after create or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database handle is stored and the invalidation tracker is set up before user
        // callbacks run, so a callback that queries or observes already has working internals.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Clears full-text-search sync triggers before migrations run; this schema defines no FTS
      // tables of its own.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is needed after migration; schema checking is done in onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // in the file. Tables are checked in creation order and the first mismatch returns a failure
      // naming that table with both shapes, so later tables are not checked in that pass.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPersonalScheduleEntity = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type affinity, not-null flag, position in the primary key,
        // default value and origin; here id is key column 1, and the 0 given to date and
        // isCompleted means they are not part of the key.
        _columnsPersonalScheduleEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalScheduleEntity.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalScheduleEntity.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty set with capacity 0, since no table here declares foreign keys; an empty set still
        // has to equal what is read from the file.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalScheduleEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalScheduleEntity = new HashSet<TableInfo.Index>(1);
        // Expected index: name, unique = true, the column list and one sort order per column; its
        // shape must match the CREATE UNIQUE INDEX statement in createAllTables.
        _indicesPersonalScheduleEntity.add(new TableInfo.Index("index_PersonalScheduleEntity_date", true, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoPersonalScheduleEntity = new TableInfo("PersonalScheduleEntity", _columnsPersonalScheduleEntity, _foreignKeysPersonalScheduleEntity, _indicesPersonalScheduleEntity);
        // Reads the live columns, foreign keys and indices; equals compares all three, so an extra
        // or missing index also fails validation.
        final TableInfo _existingPersonalScheduleEntity = TableInfo.read(db, "PersonalScheduleEntity");
        if (!_infoPersonalScheduleEntity.equals(_existingPersonalScheduleEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonalScheduleEntity(ru.lannera.trainer.fit.db.old.personal.entity.PersonalScheduleEntity).\n"
                  + " Expected:\n" + _infoPersonalScheduleEntity + "\n"
                  + " Found:\n" + _existingPersonalScheduleEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsWeightDto = new HashMap<String, TableInfo.Column>(3);
        _columnsWeightDto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDto.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDto.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeightDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeightDto = new HashSet<TableInfo.Index>(1);
        _indicesWeightDto.add(new TableInfo.Index("index_WeightDto_date", true, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoWeightDto = new TableInfo("WeightDto", _columnsWeightDto, _foreignKeysWeightDto, _indicesWeightDto);
        final TableInfo _existingWeightDto = TableInfo.read(db, "WeightDto");
        if (!_infoWeightDto.equals(_existingWeightDto)) {
          return new RoomOpenHelper.ValidationResult(false, "WeightDto(ru.lannera.trainer.fit.db.old.personal.entity.WeightDto).\n"
                  + " Expected:\n" + _infoWeightDto + "\n"
                  + " Found:\n" + _existingWeightDto);
        }
        // date carries primary-key position 1 here, matching PRIMARY KEY(date) in createAllTables;
        // the empty index set reflects that this table has no extra index.
        final HashMap<String, TableInfo.Column> _columnsStepObject = new HashMap<String, TableInfo.Column>(2);
        _columnsStepObject.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepObject.put("totalSteps", new TableInfo.Column("totalSteps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepObject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepObject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepObject = new TableInfo("StepObject", _columnsStepObject, _foreignKeysStepObject, _indicesStepObject);
        final TableInfo _existingStepObject = TableInfo.read(db, "StepObject");
        if (!_infoStepObject.equals(_existingStepObject)) {
          return new RoomOpenHelper.ValidationResult(false, "StepObject(ru.lannera.trainer.fit.db.old.personal.entity.StepObject).\n"
                  + " Expected:\n" + _infoStepObject + "\n"
                  + " Found:\n" + _existingStepObject);
        }
        // Four columns with only date in the key; hour, creatorDate and totalSteps have position
        // 0.
        final HashMap<String, TableInfo.Column> _columnsStepHourObject = new HashMap<String, TableInfo.Column>(4);
        _columnsStepHourObject.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepHourObject.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepHourObject.put("creatorDate", new TableInfo.Column("creatorDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepHourObject.put("totalSteps", new TableInfo.Column("totalSteps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepHourObject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepHourObject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepHourObject = new TableInfo("StepHourObject", _columnsStepHourObject, _foreignKeysStepHourObject, _indicesStepHourObject);
        final TableInfo _existingStepHourObject = TableInfo.read(db, "StepHourObject");
        if (!_infoStepHourObject.equals(_existingStepHourObject)) {
          return new RoomOpenHelper.ValidationResult(false, "StepHourObject(ru.lannera.trainer.fit.db.old.personal.entity.StepHourObject).\n"
                  + " Expected:\n" + _infoStepHourObject + "\n"
                  + " Found:\n" + _existingStepHourObject);
        }
        final HashMap<String, TableInfo.Column> _columnsStreakDto = new HashMap<String, TableInfo.Column>(4);
        _columnsStreakDto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreakDto.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreakDto.put("isStepsCompleted", new TableInfo.Column("isStepsCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreakDto.put("isTrainingCompleted", new TableInfo.Column("isTrainingCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStreakDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStreakDto = new HashSet<TableInfo.Index>(1);
        _indicesStreakDto.add(new TableInfo.Index("index_StreakDto_date", true, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoStreakDto = new TableInfo("StreakDto", _columnsStreakDto, _foreignKeysStreakDto, _indicesStreakDto);
        final TableInfo _existingStreakDto = TableInfo.read(db, "StreakDto");
        if (!_infoStreakDto.equals(_existingStreakDto)) {
          return new RoomOpenHelper.ValidationResult(false, "StreakDto(ru.lannera.trainer.fit.db.old.personal.entity.StreakDto).\n"
                  + " Expected:\n" + _infoStreakDto + "\n"
                  + " Found:\n" + _existingStreakDto);
        }
        final HashMap<String, TableInfo.Column> _columnsDayCompletedDto = new HashMap<String, TableInfo.Column>(5);
        _columnsDayCompletedDto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDayCompletedDto.put("training", new TableInfo.Column("training", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDayCompletedDto.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDayCompletedDto.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDayCompletedDto.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDayCompletedDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDayCompletedDto = new HashSet<TableInfo.Index>(1);
        // Composite index: column order and sort list are matched by position, so training, level,
        // day each pair with one ASC.
        _indicesDayCompletedDto.add(new TableInfo.Index("index_DayCompletedDto_training_level_day", true, Arrays.asList("training", "level", "day"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoDayCompletedDto = new TableInfo("DayCompletedDto", _columnsDayCompletedDto, _foreignKeysDayCompletedDto, _indicesDayCompletedDto);
        final TableInfo _existingDayCompletedDto = TableInfo.read(db, "DayCompletedDto");
        if (!_infoDayCompletedDto.equals(_existingDayCompletedDto)) {
          return new RoomOpenHelper.ValidationResult(false, "DayCompletedDto(ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto).\n"
                  + " Expected:\n" + _infoDayCompletedDto + "\n"
                  + " Found:\n" + _existingDayCompletedDto);
        }
        final HashMap<String, TableInfo.Column> _columnsExerciseCompletedDto = new HashMap<String, TableInfo.Column>(6);
        _columnsExerciseCompletedDto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseCompletedDto.put("training", new TableInfo.Column("training", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseCompletedDto.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseCompletedDto.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseCompletedDto.put("exercise", new TableInfo.Column("exercise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseCompletedDto.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseCompletedDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseCompletedDto = new HashSet<TableInfo.Index>(1);
        // Four key columns need four matching sort orders.
        _indicesExerciseCompletedDto.add(new TableInfo.Index("index_ExerciseCompletedDto_training_level_day_exercise", true, Arrays.asList("training", "level", "day", "exercise"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoExerciseCompletedDto = new TableInfo("ExerciseCompletedDto", _columnsExerciseCompletedDto, _foreignKeysExerciseCompletedDto, _indicesExerciseCompletedDto);
        final TableInfo _existingExerciseCompletedDto = TableInfo.read(db, "ExerciseCompletedDto");
        if (!_infoExerciseCompletedDto.equals(_existingExerciseCompletedDto)) {
          return new RoomOpenHelper.ValidationResult(false, "ExerciseCompletedDto(ru.lannera.trainer.fit.db.old.personal.entity.ExerciseCompletedDto).\n"
                  + " Expected:\n" + _infoExerciseCompletedDto + "\n"
                  + " Found:\n" + _existingExerciseCompletedDto);
        }
        final HashMap<String, TableInfo.Column> _columnsLevelCompletedDto = new HashMap<String, TableInfo.Column>(4);
        _columnsLevelCompletedDto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelCompletedDto.put("training", new TableInfo.Column("training", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelCompletedDto.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelCompletedDto.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevelCompletedDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevelCompletedDto = new HashSet<TableInfo.Index>(1);
        _indicesLevelCompletedDto.add(new TableInfo.Index("index_LevelCompletedDto_training_level", true, Arrays.asList("training", "level"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoLevelCompletedDto = new TableInfo("LevelCompletedDto", _columnsLevelCompletedDto, _foreignKeysLevelCompletedDto, _indicesLevelCompletedDto);
        final TableInfo _existingLevelCompletedDto = TableInfo.read(db, "LevelCompletedDto");
        if (!_infoLevelCompletedDto.equals(_existingLevelCompletedDto)) {
          return new RoomOpenHelper.ValidationResult(false, "LevelCompletedDto(ru.lannera.trainer.fit.db.old.personal.entity.LevelCompletedDto).\n"
                  + " Expected:\n" + _infoLevelCompletedDto + "\n"
                  + " Found:\n" + _existingLevelCompletedDto);
        }
        final HashMap<String, TableInfo.Column> _columnsTrainingCompletedDto = new HashMap<String, TableInfo.Column>(3);
        _columnsTrainingCompletedDto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingCompletedDto.put("training", new TableInfo.Column("training", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingCompletedDto.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingCompletedDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainingCompletedDto = new HashSet<TableInfo.Index>(1);
        _indicesTrainingCompletedDto.add(new TableInfo.Index("index_TrainingCompletedDto_training", true, Arrays.asList("training"), Arrays.asList("ASC")));
        final TableInfo _infoTrainingCompletedDto = new TableInfo("TrainingCompletedDto", _columnsTrainingCompletedDto, _foreignKeysTrainingCompletedDto, _indicesTrainingCompletedDto);
        final TableInfo _existingTrainingCompletedDto = TableInfo.read(db, "TrainingCompletedDto");
        if (!_infoTrainingCompletedDto.equals(_existingTrainingCompletedDto)) {
          return new RoomOpenHelper.ValidationResult(false, "TrainingCompletedDto(ru.lannera.trainer.fit.db.old.personal.entity.TrainingCompletedDto).\n"
                  + " Expected:\n" + _infoTrainingCompletedDto + "\n"
                  + " Found:\n" + _existingTrainingCompletedDto);
        }
        // Reached only when all nine tables matched; the null message means nothing needs
        // reporting.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d4d9fc776af03d0889ed1f1de2840c00", "d636de97eb6406f1f58c691edd999e36");
    // The name comes from the configuration; a null name gives an in-memory database with the
    // standard SQLite open helpers.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite implementation backs the helper, so
    // this class never builds one directly.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // All nine data tables are registered so that writes to any of them notify observers; both maps
  // are empty because the schema has no FTS shadow tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PersonalScheduleEntity","WeightDto","StepObject","StepHourObject","StreakDto","DayCompletedDto","ExerciseCompletedDto","LevelCompletedDto","TrainingCompletedDto");
  }

  // Empties every data table but keeps the schema and room_master_table.
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the database was configured to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The nine deletes share one transaction, so either all tables end up empty or, if one
      // delete throws, none are changed.
      super.beginTransaction();
      // DELETE FROM leaves SQLite's AUTOINCREMENT counters in place, so if the largest id was 57
      // before clearing, the next inserted row still gets an id above 57.
      _db.execSQL("DELETE FROM `PersonalScheduleEntity`");
      _db.execSQL("DELETE FROM `WeightDto`");
      _db.execSQL("DELETE FROM `StepObject`");
      _db.execSQL("DELETE FROM `StepHourObject`");
      _db.execSQL("DELETE FROM `StreakDto`");
      _db.execSQL("DELETE FROM `DayCompletedDto`");
      _db.execSQL("DELETE FROM `ExerciseCompletedDto`");
      _db.execSQL("DELETE FROM `LevelCompletedDto`");
      _db.execSQL("DELETE FROM `TrainingCompletedDto`");
      // Without this mark, endTransaction below rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction is always closed and the later steps are
      // still attempted.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletes are written into the main file
      // before VACUUM; the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when an outer transaction is still open the
      // file is not compacted and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so the base class
  // can check those converters were supplied before the DAOs run queries.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PersonalDao.class, PersonalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalWeightDao.class, PersonalWeightDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalStepDao.class, PersonalStepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalStreakDao.class, PersonalStreakDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalCompletedDao.class, PersonalCompletedDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty because no automatic migrations are declared, so there are no spec classes to
  // instantiate.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a new, empty list; version changes must be covered by migrations supplied elsewhere or
  // by a destructive reset through dropAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the fast path returns the cached DAO without locking, and the
  // second null check inside synchronized(this) stops two threads that both saw null from making
  // two instances.
  @Override
  public PersonalDao getPersonalDao$workout_for_women() {
    if (_personalDao != null) {
      return _personalDao;
    } else {
      synchronized(this) {
        if(_personalDao == null) {
          _personalDao = new PersonalDao_Impl(this);
        }
        return _personalDao;
      }
    }
  }

  // Same double-checked creation as getPersonalDao$workout_for_women, using the same monitor, so
  // only one thread at a time can be creating any DAO.
  @Override
  public PersonalWeightDao getPersonalWeightDao$workout_for_women() {
    if (_personalWeightDao != null) {
      return _personalWeightDao;
    } else {
      synchronized(this) {
        if(_personalWeightDao == null) {
          _personalWeightDao = new PersonalWeightDao_Impl(this);
        }
        return _personalWeightDao;
      }
    }
  }

  // Creates the step DAO once, under the shared lock, and returns the cached one afterwards.
  @Override
  public PersonalStepDao getPersonalStepDao$workout_for_women() {
    if (_personalStepDao != null) {
      return _personalStepDao;
    } else {
      synchronized(this) {
        if(_personalStepDao == null) {
          _personalStepDao = new PersonalStepDao_Impl(this);
        }
        return _personalStepDao;
      }
    }
  }

  // Creates the streak DAO once, under the shared lock, and returns the cached one afterwards.
  @Override
  public PersonalStreakDao getPersonalStreakDao$workout_for_women() {
    if (_personalStreakDao != null) {
      return _personalStreakDao;
    } else {
      synchronized(this) {
        if(_personalStreakDao == null) {
          _personalStreakDao = new PersonalStreakDao_Impl(this);
        }
        return _personalStreakDao;
      }
    }
  }

  // Creates the completion DAO once, under the shared lock; every caller then shares the single
  // instance bound to this database.
  @Override
  public PersonalCompletedDao getPersonalCompletedDao$workout_for_women() {
    if (_personalCompletedDao != null) {
      return _personalCompletedDao;
    } else {
      synchronized(this) {
        if(_personalCompletedDao == null) {
          _personalCompletedDao = new PersonalCompletedDao_Impl(this);
        }
        return _personalCompletedDao;
      }
    }
  }
}
