/*
 * Supplies StreakDataSource for injection. PersonalDbGatewayModule builds it from a
 * PersonalDbGateway that get takes from its provider, and the static helper makes the module call
 * and turns a null result into an exception.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.old.personal.PersonalDbGateway;
import ru.lannera.trainer.fit.db.old.personal.source.StreakDataSource;

public final class PersonalDbGatewayModule_ProvidesStreakDataSourceFactory implements Factory<StreakDataSource> {
  private final PersonalDbGatewayModule module;

  private final Provider<PersonalDbGateway> personalDatabaseControllerProvider;

  public PersonalDbGatewayModule_ProvidesStreakDataSourceFactory(PersonalDbGatewayModule module,
      Provider<PersonalDbGateway> personalDatabaseControllerProvider) {
    this.module = module;
    this.personalDatabaseControllerProvider = personalDatabaseControllerProvider;
  }

  @Override
  public StreakDataSource get() {
    // The gateway is resolved first, then the module is called; both happen on every call, and
    // this factory keeps no value.
    return providesStreakDataSource(module, personalDatabaseControllerProvider.get());
  }

  public static PersonalDbGatewayModule_ProvidesStreakDataSourceFactory create(
      PersonalDbGatewayModule module,
      Provider<PersonalDbGateway> personalDatabaseControllerProvider) {
    return new PersonalDbGatewayModule_ProvidesStreakDataSourceFactory(module, personalDatabaseControllerProvider);
  }

  /**
   * Static so callers holding a gateway need no factory instance; a null from the module throws
   * NullPointerException.
   */
  public static StreakDataSource providesStreakDataSource(PersonalDbGatewayModule instance,
      PersonalDbGateway personalDatabaseController) {
    return Preconditions.checkNotNullFromProvides(instance.providesStreakDataSource(personalDatabaseController));
  }
}
