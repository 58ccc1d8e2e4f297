package ru.lannera.trainer.fit.serve.step;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * The assisted factory through which HiltWorkerFactory creates StepEventDumpWorker, with WorkManager's context
 * and parameters as the assisted arguments.
 */
@AssistedFactory
public interface StepEventDumpWorker_AssistedFactory extends WorkerAssistedFactory<StepEventDumpWorker> {
}
