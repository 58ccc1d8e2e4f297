package ru.lannera.trainer.fit

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [done] holds, giving the app's background (Rx io, WorkManager) work time to finish. */
fun idleUntil(timeoutMillis: Long = 5_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(25)
    }
    error("the screen did not reach the expected state")
}

/**
 * Waits until the main screen's Workout list, which loads on a background thread, has its rows: a test
 * that ended before would leave that load to land in the next test's main looper.
 */
fun workoutListLoaded(main: Activity) = idleUntil { (main.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > 0 }

/** The texts of the TextViews under [view] that lie, at least in part, on the screen. */
fun seenTexts(view: View): List<String> = when {
    !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { seenTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** A tap on [row] of [list]: a down and an up over the row, as the app's RecyclerListView reads a tap. */
fun tapRow(list: RecyclerView, row: View) {
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    val time = SystemClock.uptimeMillis()
    list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
}
