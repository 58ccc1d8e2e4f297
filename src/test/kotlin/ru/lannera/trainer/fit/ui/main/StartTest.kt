/*
 * Each test launches the app as Android does: startProviders, then MainActivity built from the
 * launcher intent and taken through setup. The tests then check one of three things: where a new
 * install is sent, what a returning user sees, or how the RxJava error handler installed during
 * startup treats errors.
 */
package ru.lannera.trainer.fit.ui.main

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.UnknownHostException
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.lannera.trainer.fit.returningUser
import ru.lannera.trainer.fit.startProviders
import ru.lannera.trainer.fit.workoutListLoaded
import ru.lannera.trainer.fit.ui.selectlanguage.SelectLanguageActivity
import ru.lannera.trainer.fit.ui.subscriptions.trainer.WinterSubscriptionActivity

/**
 * The app started from its launcher intent, as Android starts it (TrainingApplication, then MainActivity). Its RxJava
 * error handler lets an offline failure go and passes an unhandled error on as a crash.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A getter, so every use reads the application that Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch() = startProviders(app).let { Robolectric.buildActivity(
        MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup().get() }

    @Test
    fun freshInstallAsksForTheLanguageFirst() {
        val main = launch()
        // With no language chosen, MainActivity finishes itself and starts SelectLanguageActivity.
        assertTrue(main.isFinishing)
        assertEquals(SelectLanguageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun withLanguageAndOnboardingDoneTheMainScreenShowsItsTabsUnderThePaywall() {
        returningUser(app, "en")

        val main = launch()
        // Here MainActivity stays open under the paywall activity it starts.
        assertFalse(main.isFinishing)
        assertEquals(WinterSubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        workoutListLoaded(main)
        val texts = mutableListOf<String>()
        // This walks the view tree depth first and keeps the text of each TextView that is shown,
        // so hidden tab labels do not count.
        fun collect(view: View) {
            if (view is TextView && view.isShown) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            app.getString(ru.lannera.trainer.fit.R.string.tab_workout),
            app.getString(ru.lannera.trainer.fit.R.string.tab_activity),
            app.getString(ru.lannera.trainer.fit.R.string.tab_tasks))))
    }

    @Test
    fun anUnhandledErrorIsACrashAndAnUndeliverableOfflineOneIsNot() {
        launch()
        val crashes = mutableListOf<Throwable>()
        // The uncaught-exception handler of the current thread is swapped for one that records
        // errors. Because the Observable below errors synchronously, any crash reaches the list
        // before the assertion runs.
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // An UnknownHostException handed to the error handler must not reach the thread.
            RxJavaPlugins.onError(UnknownHostException())
            assertEquals(0, crashes.size)

            // The subscribe call gives no error callback, so RxJava routes the error to its plugin
            // handler. The app's handler must then pass it on as one crash.
            Observable.error<Int>(IllegalStateException()).subscribe { }
            assertEquals(1, crashes.size)
        } finally {
            // The previous handler is restored even if an assertion fails, so later tests keep the
            // default behaviour.
            thread.uncaughtExceptionHandler = before
        }
    }
}
