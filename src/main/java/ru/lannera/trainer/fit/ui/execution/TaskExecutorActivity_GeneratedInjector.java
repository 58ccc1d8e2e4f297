package ru.lannera.trainer.fit.ui.execution;

/**
 * Hilt uses this entry point to fill the activity's injected fields.
 */
public interface TaskExecutorActivity_GeneratedInjector {
  void injectTaskExecutorActivity(TaskExecutorActivity activity);
}
