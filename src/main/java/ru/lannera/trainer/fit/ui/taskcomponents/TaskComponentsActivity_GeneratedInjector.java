/*
 * Declares the method that injects dependencies into a TaskComponentsActivity instance.
 */
package ru.lannera.trainer.fit.ui.taskcomponents;

public interface TaskComponentsActivity_GeneratedInjector {
  void injectTaskComponentsActivity(TaskComponentsActivity taskComponentsActivity);
}
