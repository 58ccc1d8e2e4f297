/*
 * Declares the method that injects dependencies into a WinterSubscriptionActivity instance.
 */
package ru.lannera.trainer.fit.ui.subscriptions.trainer;

public interface WinterSubscriptionActivity_GeneratedInjector {
  void injectWinterSubscriptionActivity(
      WinterSubscriptionActivity winterSubscriptionActivity);
}
