package com.elrono.show.repository.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.elrono.show.repository.util.base.BaseApplication
import kotlin.math.roundToInt

/**
 * Keeps the view's own bottom padding and adds the height of the system bars below it, each
 * time insets are applied.
 */
fun View.addSystemBottomPadding() {
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.updatePadding(bottom = bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

@JvmName("addSystemBottomPaddingTo")
fun addSystemBottomPadding(view: View) = view.addSystemBottomPadding()

fun View.openKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("openKeyboardTo")
fun openKeyboard(view: View) = view.openKeyboard()

fun View.closeKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("closeKeyboardTo")
fun closeKeyboard(view: View) = view.closeKeyboard()

fun runDelayedOnUiThread(runnable: () -> Unit, delay: Long) {
    BaseApplication.applicationHandler.postDelayed(runnable, delay)
}

/**
 * Starts the activity's postponed enter transition just before the view is next drawn.
 */
fun scheduleStartPostponedTransition(activity: Activity, view: View) {
    view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            view.viewTreeObserver.removeOnPreDrawListener(this)
            activity.startPostponedEnterTransition()
            return true
        }
    })
}

/**
 * The same colour with its alpha multiplied by factor.
 */
fun Int.adjustAlpha(factor: Float): Int =
    Color.argb((Color.alpha(this) * factor).roundToInt(), Color.red(this), Color.green(this), Color.blue(this))
