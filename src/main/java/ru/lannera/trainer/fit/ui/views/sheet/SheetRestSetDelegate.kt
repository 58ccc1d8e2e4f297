/*
 * Receives the rest set sheet's picker value when Done is tapped.
 */
package ru.lannera.trainer.fit.ui.views.sheet

interface SheetRestSetDelegate {
    fun didSelect(value: Int)
}
