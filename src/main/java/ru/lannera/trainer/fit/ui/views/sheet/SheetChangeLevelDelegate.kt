/*
 * Receives the level sheet's Done tap; the level was saved earlier.
 */
package ru.lannera.trainer.fit.ui.views.sheet

interface SheetChangeLevelDelegate {
    fun didClickDone()
}
