package ru.lannera.trainer.fit.ui.onboarding2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object HideKeyboard {

    /**
     * Closes the soft keyboard the view is typing into.
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
