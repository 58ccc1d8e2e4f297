/*
 * Supplies ExercisesRxJavaDao through OldDbGatewayModule. get resolves a DatabaseService from its
 * provider and hands it to the static providesExercisesRxJavaDao, which calls the module and fails
 * on null.
 */
package ru.lannera.trainer.fit.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.old.DatabaseService;
import ru.lannera.trainer.fit.db.old.ExercisesRxJavaDao;

public final class OldDbGatewayModule_ProvidesExercisesRxJavaDaoFactory implements Factory<ExercisesRxJavaDao> {
  private final OldDbGatewayModule module;

  private final Provider<DatabaseService> databaseServiceProvider;

  public OldDbGatewayModule_ProvidesExercisesRxJavaDaoFactory(OldDbGatewayModule module,
      Provider<DatabaseService> databaseServiceProvider) {
    this.module = module;
    this.databaseServiceProvider = databaseServiceProvider;
  }

  @Override
  public ExercisesRxJavaDao get() {
    return providesExercisesRxJavaDao(module, databaseServiceProvider.get());
  }

  public static OldDbGatewayModule_ProvidesExercisesRxJavaDaoFactory create(
      OldDbGatewayModule module, Provider<DatabaseService> databaseServiceProvider) {
    return new OldDbGatewayModule_ProvidesExercisesRxJavaDaoFactory(module, databaseServiceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, rather than passing null on to the
   * dependent.
   */
  public static ExercisesRxJavaDao providesExercisesRxJavaDao(OldDbGatewayModule instance,
      DatabaseService databaseService) {
    return Preconditions.checkNotNullFromProvides(instance.providesExercisesRxJavaDao(databaseService));
  }
}
