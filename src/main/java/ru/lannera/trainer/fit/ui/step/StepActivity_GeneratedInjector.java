/*
 * Declares the method that injects dependencies into a StepActivity instance.
 */
package ru.lannera.trainer.fit.ui.step;

public interface StepActivity_GeneratedInjector {
  void injectStepActivity(StepActivity stepActivity);
}
