/*
 * Provides StepDataSource. get reads a PersonalDbGateway from its provider and hands it to the
 * static providesPersonalStepDataSource, which calls the same-named PersonalDbGatewayModule method
 * and rejects a null return.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.old.personal.PersonalDbGateway;
import ru.lannera.trainer.fit.db.old.personal.source.StepDataSource;

public final class PersonalDbGatewayModule_ProvidesPersonalStepDataSourceFactory implements Factory<StepDataSource> {
  private final PersonalDbGatewayModule module;

  /**
   * Gives the gateway the module wraps into a StepDataSource; it is read once per get.
   */
  private final Provider<PersonalDbGateway> personalDatabaseControllerProvider;

  public PersonalDbGatewayModule_ProvidesPersonalStepDataSourceFactory(
      PersonalDbGatewayModule module,
      Provider<PersonalDbGateway> personalDatabaseControllerProvider) {
    this.module = module;
    this.personalDatabaseControllerProvider = personalDatabaseControllerProvider;
  }

  @Override
  public StepDataSource get() {
    return providesPersonalStepDataSource(module, personalDatabaseControllerProvider.get());
  }

  /**
   * Only stores its arguments; nothing is resolved until get.
   */
  public static PersonalDbGatewayModule_ProvidesPersonalStepDataSourceFactory create(
      PersonalDbGatewayModule module,
      Provider<PersonalDbGateway> personalDatabaseControllerProvider) {
    return new PersonalDbGatewayModule_ProvidesPersonalStepDataSourceFactory(module, personalDatabaseControllerProvider);
  }

  /**
   * Lets code that holds a gateway skip the provider; a null from the module throws
   * NullPointerException rather than reaching the injection site.
   */
  public static StepDataSource providesPersonalStepDataSource(PersonalDbGatewayModule instance,
      PersonalDbGateway personalDatabaseController) {
    return Preconditions.checkNotNullFromProvides(instance.providesPersonalStepDataSource(personalDatabaseController));
  }
}
