/*
 * Declares a single-method interface that takes a TrainingApplication instance for injection.
 */
package ru.lannera.trainer.fit;

public interface TrainingApplication_GeneratedInjector {
  void injectTrainingApplication(TrainingApplication trainingApplication);
}
