/*
 * Creates StepViewModel instances from four repositories. get() asks each held provider for its
 * value and passes the results, in a fixed order, to newInstance, which calls the constructor.
 * create() is the static entry point that wraps four providers in a new factory.
 */
package ru.lannera.trainer.fit.ui.step;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.ActivityDetectorRepository;
import ru.lannera.trainer.fit.repository.StepListenerRepository;
import ru.lannera.trainer.fit.repository.StepsRepository;
import ru.lannera.trainer.fit.repository.broadcasts.DayWatcherRepository;

public final class StepViewModel_Factory implements Factory<StepViewModel> {
  /**
   * Each provider field is queried again on every get() call, and none of the results is cached
   * here.
   */
  private final Provider<DayWatcherRepository> dayWatcherRepositoryProvider;

  private final Provider<StepsRepository> stepsRepositoryProvider;

  private final Provider<StepListenerRepository> stepListenerRepositoryProvider;

  private final Provider<ActivityDetectorRepository> activityDetectorRepositoryProvider;

  public StepViewModel_Factory(Provider<DayWatcherRepository> dayWatcherRepositoryProvider,
      Provider<StepsRepository> stepsRepositoryProvider,
      Provider<StepListenerRepository> stepListenerRepositoryProvider,
      Provider<ActivityDetectorRepository> activityDetectorRepositoryProvider) {
    this.dayWatcherRepositoryProvider = dayWatcherRepositoryProvider;
    this.stepsRepositoryProvider = stepsRepositoryProvider;
    this.stepListenerRepositoryProvider = stepListenerRepositoryProvider;
    this.activityDetectorRepositoryProvider = activityDetectorRepositoryProvider;
  }

  @Override
  public StepViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order: day
    // watcher, steps, step listener, activity detector. If one of them fails, creation stops
    // before the later providers are asked.
    return newInstance(dayWatcherRepositoryProvider.get(), stepsRepositoryProvider.get(), stepListenerRepositoryProvider.get(), activityDetectorRepositoryProvider.get());
  }

  public static StepViewModel_Factory create(
      Provider<DayWatcherRepository> dayWatcherRepositoryProvider,
      Provider<StepsRepository> stepsRepositoryProvider,
      Provider<StepListenerRepository> stepListenerRepositoryProvider,
      Provider<ActivityDetectorRepository> activityDetectorRepositoryProvider) {
    return new StepViewModel_Factory(dayWatcherRepositoryProvider, stepsRepositoryProvider, stepListenerRepositoryProvider, activityDetectorRepositoryProvider);
  }

  /**
   * The argument order must match the StepViewModel constructor's parameter order. All four types
   * differ, so a swapped argument fails to compile instead of passing the wrong repository.
   */
  public static StepViewModel newInstance(DayWatcherRepository dayWatcherRepository,
      StepsRepository stepsRepository, StepListenerRepository stepListenerRepository,
      ActivityDetectorRepository activityDetectorRepository) {
    return new StepViewModel(dayWatcherRepository, stepsRepository, stepListenerRepository, activityDetectorRepository);
  }
}
