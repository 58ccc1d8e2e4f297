/*
 * Builds CourseDataSource objects for Dagger: the factory holds one Provider per constructor
 * dependency, and each get() call pulls a value from all three providers and passes them to
 * newInstance, which calls the constructor directly. create is the static entry point that wires
 * the providers in, and newInstance lets callers that already hold the three repositories skip the
 * providers.
 */
package ru.lannera.trainer.fit.ui.main.course;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.sources.DatabaseRepository;
import ru.lannera.trainer.fit.repository.ExerciseRepository;
import ru.lannera.trainer.fit.repository.app.AppRepository;

public final class CourseDataSource_Factory implements Factory<CourseDataSource> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public CourseDataSource_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public CourseDataSource get() {
    // Providers are queried in constructor order on every call and nothing is cached here, so
    // whether repository instances are shared is decided by each provider's scope, not by this
    // factory.
    return newInstance(databaseRepositoryProvider.get(), exerciseRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static CourseDataSource_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new CourseDataSource_Factory(databaseRepositoryProvider, exerciseRepositoryProvider, appRepositoryProvider);
  }

  public static CourseDataSource newInstance(DatabaseRepository databaseRepository,
      ExerciseRepository exerciseRepository, AppRepository appRepository) {
    return new CourseDataSource(databaseRepository, exerciseRepository, appRepository);
  }
}
