/*
 * Builds StepDumperWorker objects by joining two values known only at call time, a Context and
 * WorkerParameters, with three repositories taken from providers. It implements no Factory
 * interface and exposes get(Context, WorkerParameters) instead of a no-argument get. The
 * constructor and create only store the providers. Each get reads the one-time step listener,
 * activity detector and streak repository providers once, in that order, then builds a new worker
 * through newInstance.
 */
package ru.lannera.trainer.fit.serve.step;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.ActivityDetectorRepository;
import ru.lannera.trainer.fit.repository.OneTimeStepListenerRepository;
import ru.lannera.trainer.fit.repository.StreakRepository;

public final class StepDumperWorker_Factory {
  private final Provider<OneTimeStepListenerRepository> oneTimeStepListenerRepositoryProvider;

  private final Provider<ActivityDetectorRepository> activityDetectorRepositoryProvider;

  private final Provider<StreakRepository> streakRepositoryProvider;

  public StepDumperWorker_Factory(
      Provider<OneTimeStepListenerRepository> oneTimeStepListenerRepositoryProvider,
      Provider<ActivityDetectorRepository> activityDetectorRepositoryProvider,
      Provider<StreakRepository> streakRepositoryProvider) {
    this.oneTimeStepListenerRepositoryProvider = oneTimeStepListenerRepositoryProvider;
    this.activityDetectorRepositoryProvider = activityDetectorRepositoryProvider;
    this.streakRepositoryProvider = streakRepositoryProvider;
  }

  /**
   * Context and params pass through unchanged as the first two constructor arguments, and the
   * three provider values follow.
   */
  public StepDumperWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, oneTimeStepListenerRepositoryProvider.get(), activityDetectorRepositoryProvider.get(), streakRepositoryProvider.get());
  }

  public static StepDumperWorker_Factory create(
      Provider<OneTimeStepListenerRepository> oneTimeStepListenerRepositoryProvider,
      Provider<ActivityDetectorRepository> activityDetectorRepositoryProvider,
      Provider<StreakRepository> streakRepositoryProvider) {
    return new StepDumperWorker_Factory(oneTimeStepListenerRepositoryProvider, activityDetectorRepositoryProvider, streakRepositoryProvider);
  }

  /**
   * Takes the same five arguments, in the order the worker constructor expects them.
   */
  public static StepDumperWorker newInstance(Context context, WorkerParameters params,
      OneTimeStepListenerRepository oneTimeStepListenerRepository,
      ActivityDetectorRepository activityDetectorRepository,
      StreakRepository streakRepository) {
    return new StepDumperWorker(context, params, oneTimeStepListenerRepository, activityDetectorRepository, streakRepository);
  }
}
