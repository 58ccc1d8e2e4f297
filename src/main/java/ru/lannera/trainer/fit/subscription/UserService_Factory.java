/*
 * Dagger factory that creates a new UserService from a Context. create() wraps a Context provider,
 * and get() reads it once per call before invoking the constructor through newInstance.
 */
package ru.lannera.trainer.fit.subscription;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<Context> contextProvider;

  public UserService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserService get() {
    return newInstance(contextProvider.get());
  }

  public static UserService_Factory create(Provider<Context> contextProvider) {
    return new UserService_Factory(contextProvider);
  }

  public static UserService newInstance(Context context) {
    return new UserService(context);
  }
}
