/*
 * Supplies a CloudMessageReceiver by passing an Android Context to
 * DatabaseModule.providesMessagingService. The Context is taken from its provider on every get(),
 * and the held module instance builds the result.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.CloudMessageReceiver;

public final class DatabaseModule_ProvidesMessagingServiceFactory implements Factory<CloudMessageReceiver> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesMessagingServiceFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudMessageReceiver get() {
    return providesMessagingService(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesMessagingServiceFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesMessagingServiceFactory(module, contextProvider);
  }

  public static CloudMessageReceiver providesMessagingService(DatabaseModule instance,
      Context context) {
    // A null from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesMessagingService(context));
  }
}
