/*
 * Writes the old catalogue's five entity kinds, each through its own INSERT statement set up in
 * the constructor and reused by every call. The four blocking insertAll overloads run on the
 * caller's thread, with all their rows in one transaction. The translation overload wraps the same
 * steps in a Completable. Every statement binds by position, so the placeholder order in
 * createQuery and the index passed to each bind call must change together.
 */
package ru.lannera.trainer.fit.db.old;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.lannera.trainer.fit.db.old.entity.ExerciseDto;
import ru.lannera.trainer.fit.db.old.entity.ExerciseTranslationDto;
import ru.lannera.trainer.fit.db.old.entity.MuscleCategoryDto;
import ru.lannera.trainer.fit.db.old.entity.MuscleGroupsDto;
import ru.lannera.trainer.fit.db.old.entity.TrainingDto;

/**
 * Inserts into the old exercise catalogue. A row whose key already exists aborts the insert, and
 * the transaction rolls the whole call back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExercisesDao_Impl implements ExercisesDao {
  // The shared database: each adapter prepares its statement against it, and every insertAll opens
  // and closes its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrainingDto> __insertionAdapterOfTrainingDto;

  private final EntityInsertionAdapter<MuscleGroupsDto> __insertionAdapterOfMuscleGroupsDto;

  private final EntityInsertionAdapter<ExerciseTranslationDto> __insertionAdapterOfExerciseTranslationDto;

  private final EntityInsertionAdapter<MuscleCategoryDto> __insertionAdapterOfMuscleCategoryDto;

  private final EntityInsertionAdapter<ExerciseDto> __insertionAdapterOfExerciseDto;

  public ExercisesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Training rows bind seven longs at positions 1 to 7, following the column list; for example,
    // sequence goes to position 6 and repeating to position 7.
    this.__insertionAdapterOfTrainingDto = new EntityInsertionAdapter<TrainingDto>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `TrainingDto` (`id`,`training`,`level`,`day`,`exercise`,`sequence`,`repeating`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TrainingDto value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTraining());
        stmt.bindLong(3, value.getLevel());
        stmt.bindLong(4, value.getDay());
        stmt.bindLong(5, value.getExercise());
        stmt.bindLong(6, value.getSequence());
        stmt.bindLong(7, value.getRepeating());
      }
    };
    // Binds exercise and category as plain integers; the schema declares no foreign keys, so
    // nothing checks that the rows they name exist.
    this.__insertionAdapterOfMuscleGroupsDto = new EntityInsertionAdapter<MuscleGroupsDto>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `MuscleGroupsDto` (`id`,`exercise`,`category`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MuscleGroupsDto value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getExercise());
        stmt.bindLong(3, value.getCategory());
      }
    };
    this.__insertionAdapterOfExerciseTranslationDto = new EntityInsertionAdapter<ExerciseTranslationDto>(__db) {
      @Override
      protected String createQuery() {
        // A translationId of 0 lets SQLite assign the key.
        return "INSERT OR ABORT INTO `ExerciseTranslationDto` (`id`,`language`,`name`,`instruction`,`translationId`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExerciseTranslationDto value) {
        // The id is bound as given. A null string is bound as SQL NULL, which the NOT NULL columns
        // of this table reject, so the statement fails and the whole call is undone.
        stmt.bindLong(1, value.getId());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getInstruction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstruction());
        }
        // Bound as a plain long; 0 becomes a fresh key through nullif. Any other value is stored
        // as that key, so 12 is stored as 12 and aborts the call if a row already holds 12.
        stmt.bindLong(5, value.getTranslationId());
      }
    };
    this.__insertionAdapterOfMuscleCategoryDto = new EntityInsertionAdapter<MuscleCategoryDto>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `MuscleCategoryDto` (`id`,`category`,`language`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MuscleCategoryDto value) {
        // id and category are two separate columns: id is the key, and category is stored as a
        // number without any check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategory());
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__insertionAdapterOfExerciseDto = new EntityInsertionAdapter<ExerciseDto>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ExerciseDto` (`id`,`is_time`,`image_url`,`video_uri`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExerciseDto value) {
        stmt.bindLong(1, value.getId());
        // SQLite has no boolean type, so isTime is stored as 1 for true and 0 for false.
        final int _tmp = value.isTime() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getVideoUri() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoUri());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<TrainingDto> trainingDtoList) {
    // Fails fast when this blocking call is made from inside a coroutine transaction, which it
    // could not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every list element goes through the same prepared statement; an empty list runs no
      // statement and commits an empty transaction.
      __insertionAdapterOfTrainingDto.insert(trainingDtoList);
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed even when an insert throws. If the caller already
      // holds a transaction, these rows commit or roll back with it.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final MuscleGroupsDto... muscleGroupsDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMuscleGroupsDto.insert(muscleGroupsDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertAll(final ExerciseTranslationDto... translationDto) {
    // Nothing is written until the Completable is subscribed.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Runs on whatever thread the subscriber's scheduler provides, and each new subscription
        // repeats the insert; an exception reaches the subscriber as onError.
        __db.beginTransaction();
        try {
          __insertionAdapterOfExerciseTranslationDto.insert(translationDto);
          __db.setTransactionSuccessful();
          // A Callable<Void> still has to return something, and null is the only Void value.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertAll(final MuscleCategoryDto... muscleCategoryDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMuscleCategoryDto.insert(muscleCategoryDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ExerciseDto... exerciseDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExerciseDto.insert(exerciseDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The catalogue's columns are all longs and strings, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
