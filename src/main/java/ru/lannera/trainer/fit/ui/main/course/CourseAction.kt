/*
 * Actions the course list reports; LaunchProgram carries an adapter-chosen program number.
 */
package ru.lannera.trainer.fit.ui.main.course

sealed class CourseAction {
    object LaunchAttempt : CourseAction()

    data class LaunchProgram(val position: Int): CourseAction()
}
