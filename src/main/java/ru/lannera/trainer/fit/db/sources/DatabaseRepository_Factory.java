/*
 * Builds a DatabaseRepository through its constructor from three providers. Every get() pulls a
 * fresh value from each provider and creates a new repository, so sharing depends only on how
 * those providers are scoped. The static create wraps providers without building anything, and
 * newInstance lets callers construct the repository directly from ready dependencies.
 */
package ru.lannera.trainer.fit.db.sources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.core.LocaleRepository;

public final class DatabaseRepository_Factory implements Factory<DatabaseRepository> {
  /**
   * The field name repeats "Exercises" but holds the constructor's exercisesDataSourceProvider.
   */
  private final Provider<ExercisesDataSource> exercisesExercisesDataSourceProvider;

  private final Provider<FemaleDataSource> femaleDataSourceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public DatabaseRepository_Factory(Provider<ExercisesDataSource> exercisesDataSourceProvider,
      Provider<FemaleDataSource> femaleDataSourceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.exercisesExercisesDataSourceProvider = exercisesDataSourceProvider;
    this.femaleDataSourceProvider = femaleDataSourceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public DatabaseRepository get() {
    // Providers are resolved in constructor-argument order: exercises source, female source, then
    // locale repository.
    return newInstance(exercisesExercisesDataSourceProvider.get(), femaleDataSourceProvider.get(), localeRepositoryProvider.get());
  }

  public static DatabaseRepository_Factory create(
      Provider<ExercisesDataSource> exercisesDataSourceProvider,
      Provider<FemaleDataSource> femaleDataSourceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new DatabaseRepository_Factory(exercisesDataSourceProvider, femaleDataSourceProvider, localeRepositoryProvider);
  }

  public static DatabaseRepository newInstance(ExercisesDataSource exercisesDataSource,
      FemaleDataSource femaleDataSource, LocaleRepository localeRepository) {
    return new DatabaseRepository(exercisesDataSource, femaleDataSource, localeRepository);
  }
}
