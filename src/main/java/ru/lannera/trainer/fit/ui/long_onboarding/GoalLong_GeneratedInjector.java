/*
 * Lets a Dagger component inject dependencies into a GoalLong instance.
 */
package ru.lannera.trainer.fit.ui.long_onboarding;

public interface GoalLong_GeneratedInjector {
  void injectGoalLong(GoalLong goalLong);
}
