/*
 * Supplies PersonalDataSource for injection by passing a PersonalDbGateway, taken from a provider
 * at each get, to PersonalDbGatewayModule.providesPersonalDataSource and refusing a null result.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.old.personal.PersonalDbGateway;
import ru.lannera.trainer.fit.db.old.personal.source.PersonalDataSource;

public final class PersonalDbGatewayModule_ProvidesPersonalDataSourceFactory implements Factory<PersonalDataSource> {
  private final PersonalDbGatewayModule module;

  /**
   * Yields the PersonalDbGateway that the module turns into a PersonalDataSource; it is read once
   * per get call.
   */
  private final Provider<PersonalDbGateway> personalDatabaseControllerProvider;

  public PersonalDbGatewayModule_ProvidesPersonalDataSourceFactory(PersonalDbGatewayModule module,
      Provider<PersonalDbGateway> personalDatabaseControllerProvider) {
    this.module = module;
    this.personalDatabaseControllerProvider = personalDatabaseControllerProvider;
  }

  @Override
  public PersonalDataSource get() {
    // Nothing is cached here: each call reaches the module again, so reuse of one data source
    // depends on the module method.
    return providesPersonalDataSource(module, personalDatabaseControllerProvider.get());
  }

  public static PersonalDbGatewayModule_ProvidesPersonalDataSourceFactory create(
      PersonalDbGatewayModule module,
      Provider<PersonalDbGateway> personalDatabaseControllerProvider) {
    return new PersonalDbGatewayModule_ProvidesPersonalDataSourceFactory(module, personalDatabaseControllerProvider);
  }

  /**
   * Callable directly with a gateway already in hand; throws NullPointerException when the module
   * returns null.
   */
  public static PersonalDataSource providesPersonalDataSource(PersonalDbGatewayModule instance,
      PersonalDbGateway personalDatabaseController) {
    return Preconditions.checkNotNullFromProvides(instance.providesPersonalDataSource(personalDatabaseController));
  }
}
