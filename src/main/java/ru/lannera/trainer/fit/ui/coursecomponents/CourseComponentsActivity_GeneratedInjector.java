/*
 * Declares the entry point that injects a CourseComponentsActivity's dependencies.
 */
package ru.lannera.trainer.fit.ui.coursecomponents;

public interface CourseComponentsActivity_GeneratedInjector {
  void injectCourseComponentsActivity(CourseComponentsActivity courseComponentsActivity);
}
