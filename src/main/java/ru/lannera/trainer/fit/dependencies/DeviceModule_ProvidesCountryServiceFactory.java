/*
 * Supplies a CountryService by passing an Android Context to DeviceModule.providesCountryService.
 * Every get() resolves the Context provider again, and the held module instance builds the
 * service.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.repository.CountryService;

public final class DeviceModule_ProvidesCountryServiceFactory implements Factory<CountryService> {
  private final DeviceModule module;

  private final Provider<Context> contextProvider;

  public DeviceModule_ProvidesCountryServiceFactory(DeviceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryService get() {
    return providesCountryService(module, contextProvider.get());
  }

  public static DeviceModule_ProvidesCountryServiceFactory create(DeviceModule module,
      Provider<Context> contextProvider) {
    return new DeviceModule_ProvidesCountryServiceFactory(module, contextProvider);
  }

  public static CountryService providesCountryService(DeviceModule instance, Context context) {
    // A null service from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providesCountryService(context));
  }
}
