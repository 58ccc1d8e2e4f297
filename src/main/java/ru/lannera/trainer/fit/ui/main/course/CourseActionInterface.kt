/*
 * Single-method listener through which CourseAdapter delivers every CourseAction.
 */
package ru.lannera.trainer.fit.ui.main.course

fun interface CourseActionInterface {
    fun didReceive(action: CourseAction)
}
