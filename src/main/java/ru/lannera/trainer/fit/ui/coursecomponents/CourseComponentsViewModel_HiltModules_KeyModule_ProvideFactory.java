/*
 * Wraps KeyModule.provide() as a Factory<String> for the CourseComponentsViewModel key. The
 * factory has no state and exists as a single instance in InstanceHolder, which create() returns.
 * provide() rejects a null key through checkNotNullFromProvides.
 */
package ru.lannera.trainer.fit.ui.coursecomponents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseComponentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseComponentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseComponentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CourseComponentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseComponentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
