/*
 * Callback through which types rows report actions such as opening a category.
 */
package ru.lannera.trainer.fit.ui.main.types

interface TypesListenerInterface {
    fun didClick(action: TypesListenerAction)
}
