/*
 * Supplies the CourseViewModel key string as a Dagger Factory. get() and the static provide() both
 * delegate to KeyModule.provide and throw if it returns null.
 */
package ru.lannera.trainer.fit.ui.main.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder keeps one shared stateless instance, which the JVM creates lazily the first
    // time create() touches the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
