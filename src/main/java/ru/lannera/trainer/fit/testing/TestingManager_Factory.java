/*
 * Dagger factory for TestingManager, which needs a RemoteConfig and a UserIdentity. create()
 * stores both providers, and each get() reads them, remote config first, then builds a
 * TestingManager through newInstance. Callers that already hold both objects can call newInstance
 * directly.
 */
package ru.lannera.trainer.fit.testing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.RemoteConfig;
import ru.lannera.trainer.fit.UserIdentity;

public final class TestingManager_Factory implements Factory<TestingManager> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<UserIdentity> userIdentityProvider;

  public TestingManager_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserIdentity> userIdentityProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.userIdentityProvider = userIdentityProvider;
  }

  @Override
  public TestingManager get() {
    // Every call returns a new TestingManager, so any sharing is decided by whatever wraps this
    // factory.
    return newInstance(remoteConfigProvider.get(), userIdentityProvider.get());
  }

  public static TestingManager_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserIdentity> userIdentityProvider) {
    return new TestingManager_Factory(remoteConfigProvider, userIdentityProvider);
  }

  public static TestingManager newInstance(RemoteConfig remoteConfig, UserIdentity userIdentity) {
    return new TestingManager(remoteConfig, userIdentity);
  }
}
