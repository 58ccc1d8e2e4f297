/*
 * Supplies a PushKit by handing an Android Context to DatabaseModule.providesPushKit. Each get()
 * resolves the Context provider anew and calls the stored module.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.PushKit;

public final class DatabaseModule_ProvidesPushKitFactory implements Factory<PushKit> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesPushKitFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushKit get() {
    return providesPushKit(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesPushKitFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesPushKitFactory(module, contextProvider);
  }

  public static PushKit providesPushKit(DatabaseModule instance, Context context) {
    // Throws when providesPushKit returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPushKit(context));
  }
}
