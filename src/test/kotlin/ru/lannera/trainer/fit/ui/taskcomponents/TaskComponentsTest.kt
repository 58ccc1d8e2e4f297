/*
 * Opens the exercise screen the way a day's list does, with a tapped position among that day's
 * exercise ids. It checks that the pager starts on that exercise, shows its name and description,
 * and has one page per id. The English locale is committed first so that the texts match. The test
 * idles until the exercise name is drawn before reading the pager.
 */
package ru.lannera.trainer.fit.ui.taskcomponents

import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocaleRepository
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.idleUntil
import ru.lannera.trainer.fit.seenTexts

/** An exercise of a day opened as the day's list opens it: the tapped position among the day's exercise ids. */
@RunWith(RobolectricTestRunner::class)
class TaskComponentsTest {

    @Test
    fun exerciseOpensWithItsNameAndThePagerOfTheDay() {
        val app = RuntimeEnvironment.getApplication()
        LocaleRepository(app).commitLocale("en")
        // Position 1 in the ids [4, 6, 5, 11], so the pager should open on its second page, id 6.
        val task = Robolectric.buildActivity(TaskComponentsActivity::class.java, TaskComponentsActivity.newInstance(
            app, 1, listOf(4, 6, 5, 11), DataSourcesProvider.EXERCISE
        )).setup().get()
        val pager = task.requireViewById<ViewPager>(R.id.viewPager)
        idleUntil { "Leg raises" in seenTexts(pager) }

        // One page for each of the four ids.
        assertEquals(4, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        val seen = seenTexts(pager)
        // Leg raises and its description are on screen, and Crunches appears on no page the pager
        // holds.
        assertTrue(seen.toString(), "Crunches" !in seen && seen.any { it.contains("Lie on your back and lift straight legs") })
        // The share button must be visible on the open exercise.
        assertTrue(task.requireViewById<android.view.View>(R.id.fabShare).isShown)
    }
}
