/*
 * Declares the hook through which Hilt injects dependencies into DesignSubscriptionActivity.
 */
package ru.lannera.trainer.fit.design.subscription;

public interface DesignSubscriptionActivity_GeneratedInjector {
  void injectDesignSubscriptionActivity(DesignSubscriptionActivity designSubscriptionActivity);
}
