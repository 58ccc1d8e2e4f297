/*
 * Supplies a DatabaseService by passing an Android Context to
 * OldDbGatewayModule.providesDatabaseService. The Context provider is resolved on each get(), and
 * the stored module instance creates the service.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.old.DatabaseService;

public final class OldDbGatewayModule_ProvidesDatabaseServiceFactory implements Factory<DatabaseService> {
  private final OldDbGatewayModule module;

  private final Provider<Context> contextProvider;

  public OldDbGatewayModule_ProvidesDatabaseServiceFactory(OldDbGatewayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseService get() {
    return providesDatabaseService(module, contextProvider.get());
  }

  public static OldDbGatewayModule_ProvidesDatabaseServiceFactory create(OldDbGatewayModule module,
      Provider<Context> contextProvider) {
    return new OldDbGatewayModule_ProvidesDatabaseServiceFactory(module, contextProvider);
  }

  public static DatabaseService providesDatabaseService(OldDbGatewayModule instance,
      Context context) {
    // A null service from the module method fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesDatabaseService(context));
  }
}
