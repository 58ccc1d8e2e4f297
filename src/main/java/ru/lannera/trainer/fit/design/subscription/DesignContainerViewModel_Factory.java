/*
 * Builds DesignContainerViewModel instances for Dagger: get() asks the held provider for a
 * TestingManager and passes it to the constructor through newInstance. The provider is fixed at
 * construction and asked again on every call, so each get() yields a new view model; newInstance
 * also lets a caller build one directly.
 */
package ru.lannera.trainer.fit.design.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.testing.TestingManager;

public final class DesignContainerViewModel_Factory implements Factory<DesignContainerViewModel> {
  private final Provider<TestingManager> testingManagerProvider;

  public DesignContainerViewModel_Factory(Provider<TestingManager> testingManagerProvider) {
    this.testingManagerProvider = testingManagerProvider;
  }

  @Override
  public DesignContainerViewModel get() {
    return newInstance(testingManagerProvider.get());
  }

  public static DesignContainerViewModel_Factory create(
      Provider<TestingManager> testingManagerProvider) {
    return new DesignContainerViewModel_Factory(testingManagerProvider);
  }

  public static DesignContainerViewModel newInstance(TestingManager testingManager) {
    return new DesignContainerViewModel(testingManager);
  }
}
