package ru.lannera.trainer.fit.ui.donetask;

/**
 * Hilt uses this entry point to fill the activity's injected fields.
 */
public interface DoneTaskActivity_GeneratedInjector {
  void injectDoneTaskActivity(DoneTaskActivity activity);
}
