/*
 * Builds AnalyticsModule objects for Dagger by reading a Context and a UserService from their
 * providers and passing both to the constructor. create stores the two providers, and get
 * delegates to the static newInstance, which is the only place the constructor is called.
 */
package ru.lannera.trainer.fit.event;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lannera.trainer.fit.subscription.UserService;

public final class AnalyticsModule_Factory implements Factory<AnalyticsModule> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public AnalyticsModule_Factory(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AnalyticsModule get() {
    // Both providers are read again on every call, and this factory keeps no instance, so each get
    // constructs a new AnalyticsModule.
    return newInstance(contextProvider.get(), userServiceProvider.get());
  }

  public static AnalyticsModule_Factory create(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider) {
    return new AnalyticsModule_Factory(contextProvider, userServiceProvider);
  }

  public static AnalyticsModule newInstance(Context context, UserService userService) {
    return new AnalyticsModule(context, userService);
  }
}
