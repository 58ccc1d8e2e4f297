/*
 * Supplies PersonalDbGateway from an Android Context. get takes the Context from its provider, and
 * the static method asks PersonalDbGatewayModule for the gateway, failing on null.
 */
package ru.lannera.trainer.fit.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.old.personal.PersonalDbGateway;

public final class PersonalDbGatewayModule_ProvidesPersonalDbGatewayFactory implements Factory<PersonalDbGateway> {
  private final PersonalDbGatewayModule module;

  /**
   * Source of the Context handed to the module; it is consulted on every get.
   */
  private final Provider<Context> contextProvider;

  public PersonalDbGatewayModule_ProvidesPersonalDbGatewayFactory(PersonalDbGatewayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonalDbGateway get() {
    // Each call asks the module again, so a single shared gateway exists only if the module or its
    // caller ensures it.
    return providesPersonalDbGateway(module, contextProvider.get());
  }

  public static PersonalDbGatewayModule_ProvidesPersonalDbGatewayFactory create(
      PersonalDbGatewayModule module, Provider<Context> contextProvider) {
    return new PersonalDbGatewayModule_ProvidesPersonalDbGatewayFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException on a null gateway.
   */
  public static PersonalDbGateway providesPersonalDbGateway(PersonalDbGatewayModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesPersonalDbGateway(context));
  }
}
