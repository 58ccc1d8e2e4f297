/*
 * Dagger factory for CourseComponentsViewModel, which takes exercise, database and repeats
 * repositories. create() stores one provider per repository. get() reads all three on every call
 * and passes them to newInstance, which calls the constructor in that same order. The factory
 * keeps no built instance, so each get() yields a new view model.
 */
package ru.lannera.trainer.fit.ui.coursecomponents;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.sources.DatabaseRepository;
import ru.lannera.trainer.fit.repository.ExerciseRepository;
import ru.lannera.trainer.fit.repository.RepeatsRepository;

public final class CourseComponentsViewModel_Factory implements Factory<CourseComponentsViewModel> {
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<RepeatsRepository> repeatsRepositoryProvider;

  public CourseComponentsViewModel_Factory(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<RepeatsRepository> repeatsRepositoryProvider) {
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.repeatsRepositoryProvider = repeatsRepositoryProvider;
  }

  @Override
  public CourseComponentsViewModel get() {
    // Provider order must stay aligned with newInstance's parameters. The three types differ, so a
    // mismatch fails to compile rather than mixing up repositories at run time.
    return newInstance(exerciseRepositoryProvider.get(), databaseRepositoryProvider.get(), repeatsRepositoryProvider.get());
  }

  public static CourseComponentsViewModel_Factory create(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<RepeatsRepository> repeatsRepositoryProvider) {
    return new CourseComponentsViewModel_Factory(exerciseRepositoryProvider, databaseRepositoryProvider, repeatsRepositoryProvider);
  }

  public static CourseComponentsViewModel newInstance(ExerciseRepository exerciseRepository,
      DatabaseRepository databaseRepository, RepeatsRepository repeatsRepository) {
    return new CourseComponentsViewModel(exerciseRepository, databaseRepository, repeatsRepository);
  }
}
