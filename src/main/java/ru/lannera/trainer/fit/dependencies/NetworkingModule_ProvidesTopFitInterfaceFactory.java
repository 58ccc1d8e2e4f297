/*
 * Supplies a TopFitInterface straight from NetworkingModule.providesTopFitInterface; it takes no
 * provider inputs, only the module instance it holds.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.lannera.trainer.fit.repository.server.TopFitInterface;

public final class NetworkingModule_ProvidesTopFitInterfaceFactory implements Factory<TopFitInterface> {
  private final NetworkingModule module;

  public NetworkingModule_ProvidesTopFitInterfaceFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public TopFitInterface get() {
    return providesTopFitInterface(module);
  }

  public static NetworkingModule_ProvidesTopFitInterfaceFactory create(NetworkingModule module) {
    return new NetworkingModule_ProvidesTopFitInterfaceFactory(module);
  }

  public static TopFitInterface providesTopFitInterface(NetworkingModule instance) {
    // Throws if providesTopFitInterface returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTopFitInterface());
  }
}
