/*
 * Actions a types row sends to its listener; opening a category carries the tapped view.
 */
package ru.lannera.trainer.fit.ui.main.types

import android.view.View

import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto

sealed class TypesListenerAction {
    data class OpenCategory(val view: View, val category: ExerciseTypeDto): TypesListenerAction()
}
