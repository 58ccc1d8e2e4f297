/*
 * Builds CompletedDataSource from a PersonalDbGateway via PersonalDbGatewayModule. get pulls the
 * gateway from its provider, and the static method calls the module and checks the result for
 * null.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.old.personal.PersonalDbGateway;
import ru.lannera.trainer.fit.db.old.personal.source.CompletedDataSource;

public final class PersonalDbGatewayModule_ProvidesCompletedDataSourceFactory implements Factory<CompletedDataSource> {
  private final PersonalDbGatewayModule module;

  /**
   * Resolved only inside get, so the gateway is not touched until a CompletedDataSource is asked
   * for.
   */
  private final Provider<PersonalDbGateway> personalDbGatewayProvider;

  public PersonalDbGatewayModule_ProvidesCompletedDataSourceFactory(PersonalDbGatewayModule module,
      Provider<PersonalDbGateway> personalDbGatewayProvider) {
    this.module = module;
    this.personalDbGatewayProvider = personalDbGatewayProvider;
  }

  @Override
  public CompletedDataSource get() {
    return providesCompletedDataSource(module, personalDbGatewayProvider.get());
  }

  /**
   * Same as calling the constructor; the module and provider are stored, not called.
   */
  public static PersonalDbGatewayModule_ProvidesCompletedDataSourceFactory create(
      PersonalDbGatewayModule module, Provider<PersonalDbGateway> personalDbGatewayProvider) {
    return new PersonalDbGatewayModule_ProvidesCompletedDataSourceFactory(module, personalDbGatewayProvider);
  }

  /**
   * A null from the module ends in NullPointerException.
   */
  public static CompletedDataSource providesCompletedDataSource(PersonalDbGatewayModule instance,
      PersonalDbGateway personalDbGateway) {
    return Preconditions.checkNotNullFromProvides(instance.providesCompletedDataSource(personalDbGateway));
  }
}
