package ru.lannera.trainer.fit.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Sets the view's top margin to defaultMargin plus the status bar height, as the window insets
 * report it, so the view stays clear of the status bar in edge-to-edge layouts.
 */
fun View.addSystemTopMargin(defaultMargin: Int = 0) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.topMargin = defaultMargin + top
            view.layoutParams = params
        }
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
