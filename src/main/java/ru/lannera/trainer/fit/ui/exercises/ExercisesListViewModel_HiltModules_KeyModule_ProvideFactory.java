/*
 * Wraps the ExercisesListViewModel key string as a Dagger Factory. create() returns the one
 * instance held in InstanceHolder, and get() and the static provide() both delegate to
 * KeyModule.provide().
 */
package ru.lannera.trainer.fit.ui.exercises;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExercisesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExercisesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(ExercisesListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExercisesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExercisesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
