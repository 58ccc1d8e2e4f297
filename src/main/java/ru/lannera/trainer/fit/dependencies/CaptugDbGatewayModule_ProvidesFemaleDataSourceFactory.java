/*
 * Supplies the captug FemaleDataSource by passing a FemaleDatabaseModule from its provider to
 * CaptugDbGatewayModule.providesFemaleDataSource. That input has the same type that the module's
 * providesFemaleDatabaseGateway factory produces. The module instance is kept and reused on every
 * get(), while the provider is queried on each call.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.captug.FemaleDataSource;
import ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule;

public final class CaptugDbGatewayModule_ProvidesFemaleDataSourceFactory implements Factory<FemaleDataSource> {
  private final CaptugDbGatewayModule module;

  private final Provider<FemaleDatabaseModule> femaleDatabaseModuleProvider;

  public CaptugDbGatewayModule_ProvidesFemaleDataSourceFactory(CaptugDbGatewayModule module,
      Provider<FemaleDatabaseModule> femaleDatabaseModuleProvider) {
    this.module = module;
    this.femaleDatabaseModuleProvider = femaleDatabaseModuleProvider;
  }

  @Override
  public FemaleDataSource get() {
    return providesFemaleDataSource(module, femaleDatabaseModuleProvider.get());
  }

  public static CaptugDbGatewayModule_ProvidesFemaleDataSourceFactory create(
      CaptugDbGatewayModule module, Provider<FemaleDatabaseModule> femaleDatabaseModuleProvider) {
    return new CaptugDbGatewayModule_ProvidesFemaleDataSourceFactory(module, femaleDatabaseModuleProvider);
  }

  public static FemaleDataSource providesFemaleDataSource(CaptugDbGatewayModule instance,
      FemaleDatabaseModule femaleDatabaseModule) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesFemaleDataSource(femaleDatabaseModule));
  }
}
