/*
 * Supplies WeightDataSource by passing a PersonalDbGateway from its provider into
 * PersonalDbGatewayModule.providesWeightDataSource, with a null check on what comes back.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.old.personal.PersonalDbGateway;
import ru.lannera.trainer.fit.db.old.personal.source.WeightDataSource;

public final class PersonalDbGatewayModule_ProvidesWeightDataSourceFactory implements Factory<WeightDataSource> {
  /**
   * Module whose providesWeightDataSource decides how the source is built; it is fixed at
   * construction.
   */
  private final PersonalDbGatewayModule module;

  private final Provider<PersonalDbGateway> personalDatabaseControllerProvider;

  public PersonalDbGatewayModule_ProvidesWeightDataSourceFactory(PersonalDbGatewayModule module,
      Provider<PersonalDbGateway> personalDatabaseControllerProvider) {
    this.module = module;
    this.personalDatabaseControllerProvider = personalDatabaseControllerProvider;
  }

  @Override
  public WeightDataSource get() {
    // Fetches the gateway and builds a source on each call; this factory keeps no instance between
    // calls.
    return providesWeightDataSource(module, personalDatabaseControllerProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static PersonalDbGatewayModule_ProvidesWeightDataSourceFactory create(
      PersonalDbGatewayModule module,
      Provider<PersonalDbGateway> personalDatabaseControllerProvider) {
    return new PersonalDbGatewayModule_ProvidesWeightDataSourceFactory(module, personalDatabaseControllerProvider);
  }

  /**
   * Callable without a factory when the gateway is already known; a null return throws
   * NullPointerException.
   */
  public static WeightDataSource providesWeightDataSource(PersonalDbGatewayModule instance,
      PersonalDbGateway personalDatabaseController) {
    return Preconditions.checkNotNullFromProvides(instance.providesWeightDataSource(personalDatabaseController));
  }
}
