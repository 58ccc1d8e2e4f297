/*
 * Receives the height built from the height sheet's pickers on Done.
 */
package ru.lannera.trainer.fit.ui.views.sheet

interface SheetHeightPickerDelegate {
    fun didSelectHeight(height: Float)
}
