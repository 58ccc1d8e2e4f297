package ru.lannera.trainer.fit.ui.weight;

/**
 * Entry point through which the activity component fills the injected fields of WeightActivity.
 */
public interface WeightActivity_GeneratedInjector {
  void injectWeightActivity(WeightActivity weightActivity);
}
