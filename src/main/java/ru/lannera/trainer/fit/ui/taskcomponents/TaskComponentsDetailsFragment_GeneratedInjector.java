/*
 * Declares the method that injects dependencies into a TaskComponentsDetailsFragment instance.
 */
package ru.lannera.trainer.fit.ui.taskcomponents;

public interface TaskComponentsDetailsFragment_GeneratedInjector {
  void injectTaskComponentsDetailsFragment(TaskComponentsDetailsFragment taskComponentsDetailsFragment);
}
