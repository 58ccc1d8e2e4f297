package ru.lannera.trainer.fit.ui.weight;

/**
 * Entry point through which the fragment component fills the injected fields of WeightChartFragment.
 */
public interface WeightChartFragment_GeneratedInjector {
  void injectWeightChartFragment(WeightChartFragment weightChartFragment);
}
