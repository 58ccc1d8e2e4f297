/*
 * Receives the tap on the body index sheet's understood button.
 */
package ru.lannera.trainer.fit.ui.views.sheet

interface SheetBodyIndexDelegate {
    fun didUnderstoodClick()
}
