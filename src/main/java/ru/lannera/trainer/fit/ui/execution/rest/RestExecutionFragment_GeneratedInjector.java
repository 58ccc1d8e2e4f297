/*
 * Declares the member-injection entry point Hilt uses for RestExecutionFragment.
 */
package ru.lannera.trainer.fit.ui.execution.rest;

public interface RestExecutionFragment_GeneratedInjector {
  void injectRestExecutionFragment(RestExecutionFragment restExecutionFragment);
}
