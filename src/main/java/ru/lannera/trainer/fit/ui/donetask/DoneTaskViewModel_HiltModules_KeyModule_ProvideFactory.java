package ru.lannera.trainer.fit.ui.donetask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoneTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DoneTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one lazily created instance is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails immediately if provide() returns null, rather than handing null on.
    return Preconditions.checkNotNullFromProvides(DoneTaskViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DoneTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoneTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
