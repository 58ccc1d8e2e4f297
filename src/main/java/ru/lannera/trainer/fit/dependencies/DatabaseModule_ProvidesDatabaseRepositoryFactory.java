/*
 * Provides a DatabaseRepository through DatabaseModule.providesDatabaseRepository rather than
 * through the repository's constructor, so whatever that module method does applies to the result.
 * The three providers are resolved in order on every get(), and the held module instance receives
 * them. The returned repository is checked for null before it is handed out.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.core.LocaleRepository;
import ru.lannera.trainer.fit.db.sources.DatabaseRepository;
import ru.lannera.trainer.fit.db.sources.ExercisesDataSource;
import ru.lannera.trainer.fit.db.sources.FemaleDataSource;

public final class DatabaseModule_ProvidesDatabaseRepositoryFactory implements Factory<DatabaseRepository> {
  private final DatabaseModule module;

  /**
   * Field name repeats "Exercises"; it holds the exercisesDataSourceProvider argument.
   */
  private final Provider<ExercisesDataSource> exercisesExercisesDataSourceProvider;

  private final Provider<FemaleDataSource> femaleDataSourceProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public DatabaseModule_ProvidesDatabaseRepositoryFactory(DatabaseModule module,
      Provider<ExercisesDataSource> exercisesDataSourceProvider,
      Provider<FemaleDataSource> femaleDataSourceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.exercisesExercisesDataSourceProvider = exercisesDataSourceProvider;
    this.femaleDataSourceProvider = femaleDataSourceProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public DatabaseRepository get() {
    // Order is exercises source, female source, locale repository, the same as the module method's
    // parameters.
    return providesDatabaseRepository(module, exercisesExercisesDataSourceProvider.get(), femaleDataSourceProvider.get(), localeRepositoryProvider.get());
  }

  public static DatabaseModule_ProvidesDatabaseRepositoryFactory create(DatabaseModule module,
      Provider<ExercisesDataSource> exercisesDataSourceProvider,
      Provider<FemaleDataSource> femaleDataSourceProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new DatabaseModule_ProvidesDatabaseRepositoryFactory(module, exercisesDataSourceProvider, femaleDataSourceProvider, localeRepositoryProvider);
  }

  public static DatabaseRepository providesDatabaseRepository(DatabaseModule instance,
      ExercisesDataSource exercisesDataSource, FemaleDataSource femaleDataSource,
      LocaleRepository localeRepository) {
    // Throws if providesDatabaseRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDatabaseRepository(exercisesDataSource, femaleDataSource, localeRepository));
  }
}
