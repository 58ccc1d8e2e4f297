/*
 * Declares the entry point that injects a CourseActivity's dependencies.
 */
package ru.lannera.trainer.fit.ui;

public interface CourseActivity_GeneratedInjector {
  void injectCourseActivity(CourseActivity courseActivity);
}
