/*
 * Builds RestViewModel instances for Dagger from a single ExecutorVideoManager provider. get()
 * resolves the provider and passes the value to newInstance, which calls the constructor, so each
 * get() returns a new view model.
 */
package ru.lannera.trainer.fit.ui.execution.rest;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.engine.ExecutorVideoManager;

public final class RestViewModel_Factory implements Factory<RestViewModel> {
  private final Provider<ExecutorVideoManager> executorVideoManagerProvider;

  public RestViewModel_Factory(Provider<ExecutorVideoManager> executorVideoManagerProvider) {
    this.executorVideoManagerProvider = executorVideoManagerProvider;
  }

  @Override
  public RestViewModel get() {
    // The provider is asked on every call, and no view model is cached here.
    return newInstance(executorVideoManagerProvider.get());
  }

  public static RestViewModel_Factory create(
      Provider<ExecutorVideoManager> executorVideoManagerProvider) {
    return new RestViewModel_Factory(executorVideoManagerProvider);
  }

  public static RestViewModel newInstance(ExecutorVideoManager executorVideoManager) {
    return new RestViewModel(executorVideoManager);
  }
}
