/*
 * Supplies ExecuteViewModel instances to Dagger by pairing an ExerciseRepository provider with an
 * ExecutorVideoManager provider. create() wraps the two providers once, and get() takes one value
 * from each and hands them to newInstance, which calls the constructor directly.
 */
package ru.lannera.trainer.fit.ui.execution.exercise;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.engine.ExecutorVideoManager;
import ru.lannera.trainer.fit.repository.ExerciseRepository;

public final class ExecuteViewModel_Factory implements Factory<ExecuteViewModel> {
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;

  private final Provider<ExecutorVideoManager> executorVideoManagerProvider;

  public ExecuteViewModel_Factory(Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ExecutorVideoManager> executorVideoManagerProvider) {
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.executorVideoManagerProvider = executorVideoManagerProvider;
  }

  @Override
  public ExecuteViewModel get() {
    // Each call resolves both providers again and constructs a separate ExecuteViewModel, and the
    // factory keeps no reference to what it returns.
    return newInstance(exerciseRepositoryProvider.get(), executorVideoManagerProvider.get());
  }

  public static ExecuteViewModel_Factory create(
      Provider<ExerciseRepository> exerciseRepositoryProvider,
      Provider<ExecutorVideoManager> executorVideoManagerProvider) {
    return new ExecuteViewModel_Factory(exerciseRepositoryProvider, executorVideoManagerProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without any
   * Provider.
   */
  public static ExecuteViewModel newInstance(ExerciseRepository exerciseRepository,
      ExecutorVideoManager executorVideoManager) {
    return new ExecuteViewModel(exerciseRepository, executorVideoManager);
  }
}
