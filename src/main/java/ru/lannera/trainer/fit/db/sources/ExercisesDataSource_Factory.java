/*
 * Creates an ExercisesDataSource from an RxJava exercises DAO and a plain exercises DAO. Both
 * providers are resolved on every get(), and newInstance passes them to the constructor. create
 * only stores the providers; nothing is built until get() is called.
 */
package ru.lannera.trainer.fit.db.sources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.old.ExercisesDao;
import ru.lannera.trainer.fit.db.old.ExercisesRxJavaDao;

public final class ExercisesDataSource_Factory implements Factory<ExercisesDataSource> {
  private final Provider<ExercisesRxJavaDao> exercisesRxJavaDaoProvider;

  private final Provider<ExercisesDao> exercisesDaoProvider;

  public ExercisesDataSource_Factory(Provider<ExercisesRxJavaDao> exercisesRxJavaDaoProvider,
      Provider<ExercisesDao> exercisesDaoProvider) {
    this.exercisesRxJavaDaoProvider = exercisesRxJavaDaoProvider;
    this.exercisesDaoProvider = exercisesDaoProvider;
  }

  @Override
  public ExercisesDataSource get() {
    // The Rx DAO goes first and the plain DAO second, matching the constructor's parameter order.
    return newInstance(exercisesRxJavaDaoProvider.get(), exercisesDaoProvider.get());
  }

  public static ExercisesDataSource_Factory create(Provider<ExercisesRxJavaDao> exercisesRxJavaDaoProvider,
      Provider<ExercisesDao> exercisesDaoProvider) {
    return new ExercisesDataSource_Factory(exercisesRxJavaDaoProvider, exercisesDaoProvider);
  }

  public static ExercisesDataSource newInstance(ExercisesRxJavaDao exercisesRxJavaDao,
      ExercisesDao exercisesDao) {
    return new ExercisesDataSource(exercisesRxJavaDao, exercisesDao);
  }
}
