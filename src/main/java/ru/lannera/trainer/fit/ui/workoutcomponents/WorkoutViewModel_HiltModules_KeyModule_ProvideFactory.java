package ru.lannera.trainer.fit.ui.workoutcomponents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one shared instance, which the holder class creates on first use.
   */
  public static WorkoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(WorkoutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WorkoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
