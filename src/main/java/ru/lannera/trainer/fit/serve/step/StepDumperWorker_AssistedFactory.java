package ru.lannera.trainer.fit.serve.step;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * The assisted factory through which HiltWorkerFactory creates StepDumperWorker, with WorkManager's context
 * and parameters as the assisted arguments.
 */
@AssistedFactory
public interface StepDumperWorker_AssistedFactory extends WorkerAssistedFactory<StepDumperWorker> {
}
