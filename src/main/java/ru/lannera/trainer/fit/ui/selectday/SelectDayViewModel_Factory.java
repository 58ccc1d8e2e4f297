/*
 * Builds SelectDayViewModel from a DatabaseRepository provider and an ExerciseRepository provider.
 * create stores both providers without resolving them. Each get call pulls one value from each
 * provider and passes them to newInstance, which calls the constructor with the arguments in that
 * same order.
 */
package ru.lannera.trainer.fit.ui.selectday;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.sources.DatabaseRepository;
import ru.lannera.trainer.fit.repository.ExerciseRepository;

public final class SelectDayViewModel_Factory implements Factory<SelectDayViewModel> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  public SelectDayViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
  }

  @Override
  public SelectDayViewModel get() {
    // The database repository is resolved before the exercise repository, matching the
    // constructor's parameter order.
    return newInstance(databaseRepositoryProvider.get(), exerciseRepositoryProvider.get());
  }

  public static SelectDayViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    return new SelectDayViewModel_Factory(databaseRepositoryProvider, exerciseRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the view model without
   * providers.
   */
  public static SelectDayViewModel newInstance(DatabaseRepository databaseRepository,
      ExerciseRepository exerciseRepository) {
    return new SelectDayViewModel(databaseRepository, exerciseRepository);
  }
}
