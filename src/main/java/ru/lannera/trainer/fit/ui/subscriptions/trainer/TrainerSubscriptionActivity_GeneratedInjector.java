/*
 * Declares the method that injects dependencies into a TrainerSubscriptionActivity instance.
 */
package ru.lannera.trainer.fit.ui.subscriptions.trainer;

public interface TrainerSubscriptionActivity_GeneratedInjector {
  void injectTrainerSubscriptionActivity(TrainerSubscriptionActivity trainerSubscriptionActivity);
}
