/*
 * Supplies a RemoteConfig by calling DatabaseModule.providesRemoteConfig with an Android Context.
 * The Context provider is resolved on every get(), and the same module instance is reused.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.RemoteConfig;

public final class DatabaseModule_ProvidesRemoteConfigFactory implements Factory<RemoteConfig> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesRemoteConfigFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteConfig get() {
    return providesRemoteConfig(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesRemoteConfigFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesRemoteConfigFactory(module, contextProvider);
  }

  public static RemoteConfig providesRemoteConfig(DatabaseModule instance, Context context) {
    // Null from the module method fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfig(context));
  }
}
