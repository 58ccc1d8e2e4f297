/*
 * Receives the chosen tab index and whether a user tap chose it.
 */
package ru.lannera.trainer.fit.ui.widget

interface BottomNavigationBarDelegate {
    fun didSelectedNavigationItem(item: Int, fromUser: Boolean)
}
