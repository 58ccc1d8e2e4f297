/*
 * Produces a FemaleDatabaseModule by handing an Android Context to
 * CaptugDbGatewayModule.providesFemaleDatabaseGateway. The Context provider is resolved on each
 * get(), and the stored module instance does the work.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule;

public final class CaptugDbGatewayModule_ProvidesFemaleDatabaseGatewayFactory implements Factory<FemaleDatabaseModule> {
  private final CaptugDbGatewayModule module;

  private final Provider<Context> contextProvider;

  public CaptugDbGatewayModule_ProvidesFemaleDatabaseGatewayFactory(CaptugDbGatewayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FemaleDatabaseModule get() {
    return providesFemaleDatabaseGateway(module, contextProvider.get());
  }

  public static CaptugDbGatewayModule_ProvidesFemaleDatabaseGatewayFactory create(
      CaptugDbGatewayModule module, Provider<Context> contextProvider) {
    return new CaptugDbGatewayModule_ProvidesFemaleDatabaseGatewayFactory(module, contextProvider);
  }

  public static FemaleDatabaseModule providesFemaleDatabaseGateway(CaptugDbGatewayModule instance,
      Context context) {
    // A null result from the module method fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesFemaleDatabaseGateway(context));
  }
}
