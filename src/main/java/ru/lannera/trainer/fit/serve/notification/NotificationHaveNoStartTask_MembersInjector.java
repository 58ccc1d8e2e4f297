/*
 * Fills the exerciseRepository field of an existing NotificationHaveNoStartTask from a Provider,
 * rather than constructing the task. injectMembers reads the provider once per call and delegates
 * to the static injectExerciseRepository, which only assigns the field.
 */
package ru.lannera.trainer.fit.serve.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.ExerciseRepository;

public final class NotificationHaveNoStartTask_MembersInjector implements MembersInjector<NotificationHaveNoStartTask> {
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  public NotificationHaveNoStartTask_MembersInjector(
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
  }

  public static MembersInjector<NotificationHaveNoStartTask> create(
      Provider<ExerciseRepository> exerciseRepositoryProvider) {
    return new NotificationHaveNoStartTask_MembersInjector(exerciseRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationHaveNoStartTask instance) {
    injectExerciseRepository(instance, exerciseRepositoryProvider.get());
  }

  /**
   * Overwrites any earlier value, so calling injectMembers twice replaces the repository; the
   * direct field write requires the field to be accessible from this package.
   */
  public static void injectExerciseRepository(NotificationHaveNoStartTask instance,
      ExerciseRepository exerciseRepository) {
    instance.exerciseRepository = exerciseRepository;
  }
}
