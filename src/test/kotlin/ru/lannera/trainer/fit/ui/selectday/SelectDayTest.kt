/*
 * Opens the day-selection activity for the Abs programme and checks its pager of days, its day
 * header strip, and the course overview reached from its menu. The locale is set to English before
 * each test so that texts such as Crunches match. openAbs builds the activity from the same intent
 * factory the course screen uses. It then idles until Crunches is drawn, so no assert reads the
 * views before their content is there.
 */
package ru.lannera.trainer.fit.ui.selectday

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocaleRepository
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.idleUntil
import ru.lannera.trainer.fit.seenTexts
import ru.lannera.trainer.fit.ui.coursecomponents.CourseComponentsActivity

/** The Abs programme (the Workout tab's list position 1) as CourseFragment.startSession opens it, and its overview. */
@RunWith(RobolectricTestRunner::class)
class SelectDayTest {

    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun english() = LocaleRepository(app).commitLocale("en")

    /**
     * Arguments are list position 1, the stored training level or 0 when it has none, and the
     * exercise data source.
     */
    private fun openAbs() = Robolectric.buildActivity(SelectDayActivity::class.java, SelectDayActivity.newInstance(
        app, 1, Profile.profile.trainingLevel.value ?: 0, DataSourcesProvider.EXERCISE
    )).setup().get().also { day -> idleUntil { "Crunches" in seenTexts(day.window.decorView) } }

    @Test
    fun absProgrammeOpensWithItsDays() {
        val day = openAbs()
        // Three days in the pager and in the header strip alike. The two counts must agree.
        assertEquals(3, day.requireViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        assertEquals(3, day.requireViewById<RecyclerView>(R.id.headerRecyclerView).adapter!!.itemCount)
        val seen = seenTexts(day.window.decorView)
        assertTrue(seen.toString(), seen.containsAll(listOf("1", "2", "3", "Day 1", "Crunches")))
    }

    @Test
    fun overviewFromTheMenuListsEachDayWithItsExercises() {
        val day = openAbs()
        // The menu item only records the overview's intent. The test builds that activity itself
        // from the intent.
        shadowOf(day).clickMenuItem(R.id.menu_course_components)
        val intent = shadowOf(day).nextStartedActivity
        assertEquals(CourseComponentsActivity::class.java.name, intent.component!!.className)

        val overview = Robolectric.buildActivity(CourseComponentsActivity::class.java, intent).setup().get()
        val rows = overview.requireViewById<RecyclerView>(R.id.recyclerView)
        // The rows are not there right after setup, so the test waits for the first child before
        // counting.
        idleUntil { rows.childCount > 0 }
        assertEquals(3, overview.requireViewById<TabLayout>(R.id.tabLayout).tabCount)
        // 3 + 12: one header row for each of the three days (matching the three tabs) plus twelve
        // exercise rows across them.
        assertEquals(3 + 12, rows.adapter!!.itemCount)
        val seen = seenTexts(rows)
        assertTrue(seen.toString(), seen.containsAll(listOf("1 " + app.getString(R.string.day_training), "Crunches", "Leg raises")))
        // Row 1 follows the first day's header and must be an exercise row with a non-empty time
        // label.
        assertTrue(rows.getChildAt(1).requireViewById<TextView>(R.id.exerciseTimeLabel).text.isNotEmpty())
    }
}
