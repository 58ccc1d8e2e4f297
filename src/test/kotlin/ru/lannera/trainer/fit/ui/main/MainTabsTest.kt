/*
 * Launches MainActivity from the launcher intent for a returning user and checks that
 * CourseFragment is shown first. It then taps the container of the tasks tab and expects
 * StatisticsFragment to be the visible fragment in the viewPager container.
 */
package ru.lannera.trainer.fit.ui.main

import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.returningUser
import ru.lannera.trainer.fit.startProviders
import ru.lannera.trainer.fit.workoutListLoaded
import ru.lannera.trainer.fit.ui.main.course.CourseFragment
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsFragment

/** The main screen's bottom bar: a tap on a tab's container shows that tab's screen. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun tappingTheSecondTabShowsItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        returningUser(app, "en")
        startProviders(app)
        val main = Robolectric.buildActivity(
            MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
        ).setup().get()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.viewPager) is CourseFragment)
        workoutListLoaded(main)

        val tab = main.findViewById<View>(R.id.layoutTasks)!!
        // The tab must be shown and laid out with a height before the click, so it is a tap a user
        // could make.
        assertTrue(tab.isShown && tab.height > 0)
        tab.performClick()
        // Idling the main looper runs the fragment swap that the click schedules.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = main.supportFragmentManager.findFragmentById(R.id.viewPager)
        // The fragment's toString is the failure message, so a failure shows which screen was
        // there instead.
        assertTrue(shown.toString(), shown is StatisticsFragment && shown.isVisible)
    }
}
