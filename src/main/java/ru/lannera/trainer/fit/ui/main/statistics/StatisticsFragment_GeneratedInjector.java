/*
 * Declares the method through which Hilt injects dependencies into a StatisticsFragment.
 */
package ru.lannera.trainer.fit.ui.main.statistics;

public interface StatisticsFragment_GeneratedInjector {
  void injectStatisticsFragment(StatisticsFragment statisticsFragment);
}
