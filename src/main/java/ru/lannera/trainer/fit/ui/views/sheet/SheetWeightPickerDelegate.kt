/*
 * Callback that receives the weight chosen with the picker's done button.
 */
package ru.lannera.trainer.fit.ui.views.sheet

interface SheetWeightPickerDelegate {
    fun didSelectWeight(weight: Float)
}
