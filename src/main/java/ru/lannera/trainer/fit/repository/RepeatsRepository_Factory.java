/*
 * Supplies RepeatsRepository objects, which take no dependencies; create returns one shared
 * factory, yet each get builds a new repository.
 */
package ru.lannera.trainer.fit.repository;

import dagger.internal.Factory;

public final class RepeatsRepository_Factory implements Factory<RepeatsRepository> {
  @Override
  public RepeatsRepository get() {
    return newInstance();
  }

  public static RepeatsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepeatsRepository newInstance() {
    return new RepeatsRepository();
  }

  /**
   * Initialised only when create first touches it, so the shared factory is built once, on demand.
   */
  private static final class InstanceHolder {
    private static final RepeatsRepository_Factory INSTANCE = new RepeatsRepository_Factory();
  }
}
