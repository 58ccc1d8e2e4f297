/*
 * Declares the method through which Hilt injects dependencies into a CourseFragment.
 */
package ru.lannera.trainer.fit.ui.main.course;

public interface CourseFragment_GeneratedInjector {
  void injectCourseFragment(CourseFragment courseFragment);
}
