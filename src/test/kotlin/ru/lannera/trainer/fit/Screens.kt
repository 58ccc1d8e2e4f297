package ru.lannera.trainer.fit

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [done] holds, giving the app's background (Rx io) work time to finish. */
fun idleUntil(done: () -> Boolean) {
    repeat(200) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(25)
    }
    error("the screen did not reach the expected state")
}

/** The texts of the TextViews under [view] that lie, at least in part, on the screen. */
fun seenTexts(view: View): List<String> = when {
    !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { seenTexts(view.getChildAt(it)) }
    else -> emptyList()
}
