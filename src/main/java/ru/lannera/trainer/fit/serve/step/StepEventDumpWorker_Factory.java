/*
 * Builds StepEventDumpWorker objects from a Context and WorkerParameters supplied by the caller,
 * plus two repositories taken from providers. It implements no Factory interface and instead
 * offers get(Context, WorkerParameters). Each call reads the one-time step listener provider, then
 * the activity detector provider, once each, and constructs a new worker.
 */
package ru.lannera.trainer.fit.serve.step;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.ActivityDetectorRepository;
import ru.lannera.trainer.fit.repository.OneTimeStepListenerRepository;

public final class StepEventDumpWorker_Factory {
  private final Provider<OneTimeStepListenerRepository> oneTimeStepListenerRepositoryProvider;

  private final Provider<ActivityDetectorRepository> activityDetectorRepositoryProvider;

  public StepEventDumpWorker_Factory(
      Provider<OneTimeStepListenerRepository> oneTimeStepListenerRepositoryProvider,
      Provider<ActivityDetectorRepository> activityDetectorRepositoryProvider) {
    this.oneTimeStepListenerRepositoryProvider = oneTimeStepListenerRepositoryProvider;
    this.activityDetectorRepositoryProvider = activityDetectorRepositoryProvider;
  }

  /**
   * The caller must supply both values on every call, since this factory keeps no Context or
   * params of its own.
   */
  public StepEventDumpWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, oneTimeStepListenerRepositoryProvider.get(), activityDetectorRepositoryProvider.get());
  }

  public static StepEventDumpWorker_Factory create(
      Provider<OneTimeStepListenerRepository> oneTimeStepListenerRepositoryProvider,
      Provider<ActivityDetectorRepository> activityDetectorRepositoryProvider) {
    return new StepEventDumpWorker_Factory(oneTimeStepListenerRepositoryProvider, activityDetectorRepositoryProvider);
  }

  /**
   * Argument order mirrors the constructor: context, params, the one-time step listener
   * repository, then the activity detector repository.
   */
  public static StepEventDumpWorker newInstance(Context context, WorkerParameters params,
      OneTimeStepListenerRepository oneTimeStepListenerRepository,
      ActivityDetectorRepository activityDetectorRepository) {
    return new StepEventDumpWorker(context, params, oneTimeStepListenerRepository, activityDetectorRepository);
  }
}
