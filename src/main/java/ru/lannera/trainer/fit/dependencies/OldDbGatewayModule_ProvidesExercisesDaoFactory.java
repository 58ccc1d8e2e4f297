/*
 * Supplies ExercisesDao to Dagger. On each get call it takes a DatabaseService from a provider,
 * asks OldDbGatewayModule for the dao with it, and rejects a null result.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.old.DatabaseService;
import ru.lannera.trainer.fit.db.old.ExercisesDao;

public final class OldDbGatewayModule_ProvidesExercisesDaoFactory implements Factory<ExercisesDao> {
  /**
   * Module instance whose providesExercisesDao builds the value; it is fixed for the life of this
   * factory.
   */
  private final OldDbGatewayModule module;

  private final Provider<DatabaseService> databaseServiceProvider;

  public OldDbGatewayModule_ProvidesExercisesDaoFactory(OldDbGatewayModule module,
      Provider<DatabaseService> databaseServiceProvider) {
    this.module = module;
    this.databaseServiceProvider = databaseServiceProvider;
  }

  @Override
  public ExercisesDao get() {
    return providesExercisesDao(module, databaseServiceProvider.get());
  }

  public static OldDbGatewayModule_ProvidesExercisesDaoFactory create(OldDbGatewayModule module,
      Provider<DatabaseService> databaseServiceProvider) {
    return new OldDbGatewayModule_ProvidesExercisesDaoFactory(module, databaseServiceProvider);
  }

  /**
   * Static entry point for callers that already hold a DatabaseService; a null return from the
   * module throws NullPointerException instead of being injected.
   */
  public static ExercisesDao providesExercisesDao(OldDbGatewayModule instance,
      DatabaseService databaseService) {
    return Preconditions.checkNotNullFromProvides(instance.providesExercisesDao(databaseService));
  }
}
