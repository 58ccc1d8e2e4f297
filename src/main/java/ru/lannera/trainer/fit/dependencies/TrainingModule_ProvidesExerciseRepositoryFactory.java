/*
 * Produces an ExerciseRepository from two inputs: a completed-data source and a database
 * repository. get() resolves both from their providers, then delegates to the static helper, which
 * calls the module's method and throws if it returns null. Only the module and the two providers
 * are stored, so every get() call resolves fresh dependencies and asks the module for a new
 * result.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.old.personal.source.CompletedDataSource;
import ru.lannera.trainer.fit.db.sources.DatabaseRepository;
import ru.lannera.trainer.fit.repository.ExerciseRepository;

public final class TrainingModule_ProvidesExerciseRepositoryFactory implements Factory<ExerciseRepository> {
  private final TrainingModule module;

  private final Provider<CompletedDataSource> completedDataSourceProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public TrainingModule_ProvidesExerciseRepositoryFactory(TrainingModule module,
      Provider<CompletedDataSource> completedDataSourceProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.module = module;
    this.completedDataSourceProvider = completedDataSourceProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public ExerciseRepository get() {
    // Java evaluates these arguments left to right, so the completed data source is obtained
    // before the database repository on each call.
    return providesExerciseRepository(module, completedDataSourceProvider.get(), databaseRepositoryProvider.get());
  }

  public static TrainingModule_ProvidesExerciseRepositoryFactory create(TrainingModule module,
      Provider<CompletedDataSource> completedDataSourceProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new TrainingModule_ProvidesExerciseRepositoryFactory(module, completedDataSourceProvider, databaseRepositoryProvider);
  }

  public static ExerciseRepository providesExerciseRepository(TrainingModule instance,
      CompletedDataSource completedDataSource, DatabaseRepository databaseRepository) {
    // This static form lets callers that already hold both dependencies invoke the module with the
    // same null check, bypassing the providers entirely.
    return Preconditions.checkNotNullFromProvides(instance.providesExerciseRepository(completedDataSource, databaseRepository));
  }
}
