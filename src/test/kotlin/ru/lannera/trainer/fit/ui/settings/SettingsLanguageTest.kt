/*
 * Checks the settings screen against the language screen it opens, its notification switch, and
 * the line under its slider row. texts gathers every visible string under a view, and rowWith
 * finds a laid-out row by one of those strings. Each test starts providers before building the
 * activity. Tests that need rows near the end scroll there and idle first, because only attached
 * rows can be searched. The language test keeps the same settings instance throughout, so the
 * Russian title and rows show that the screen changes in place.
 */
package ru.lannera.trainer.fit.ui.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.startProviders
import ru.lannera.trainer.fit.tapRow
import ru.lannera.trainer.fit.ui.amendlanguage.AmendLanguageActivity

/**
 * Settings → Language → Русский: the settings screen speaks Russian at once; the notification switch is stored in place;
 * the slider row draws its bottom line.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsLanguageTest {

    /**
     * Walks the tree depth-first in child order. Buttons and EditTexts count, since they are
     * TextViews, and any other leaf adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only attached children are searched. first throws NoSuchElementException when no row holds
     * exactly that string.
     */
    private fun rowWith(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    @Test
    fun choosingRussianTurnsTheSettingsRussian() {
        startProviders(RuntimeEnvironment.getApplication())
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)!!
        // English is the starting point that the Russian title is later compared against.
        assertEquals("Settings", settings.title.toString())
        // Scrolls to the last item so that rows near the end, such as Language, are bound as
        // children before rowWith looks for them.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        ShadowLooper.idleMainLooper()

        tapRow(list, rowWith(list, "Language"))
        // The tap only records the language screen's intent. It is built here so that the choice
        // runs in a real activity while the settings activity stays alive.
        val languages = Robolectric.buildActivity(AmendLanguageActivity::class.java,
            shadowOf(settings).nextStartedActivity).setup().get()
        rowWith(languages.findViewById(R.id.recyclerView)!!, "Русский").performClick()
        ShadowLooper.idleMainLooper()

        // The language screen closes itself once a language is picked.
        assertTrue(languages.isFinishing)
        assertEquals("Настройки", settings.title.toString())
        // The row titles Language and Volume, and the value Русский, must all read in Russian.
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Язык", "Русский", "Громкость")))
    }

    @Test
    fun theNotificationSwitchIsStoredWithoutLeavingTheApp() {
        startProviders(RuntimeEnvironment.getApplication())
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Read before the click so that the test holds whichever value was stored at the start.
        val wasOn = Profile.profile.isNotificationEnabled

        // Takes the first row that both has the switch and says Notifications. Rows without a
        // switch give null and are skipped, and if no row matches, firstNotNullOf throws.
        val switch = (0 until list.childCount).map { list.getChildAt(it) }
            .firstNotNullOf { row -> row.findViewById<CompoundButton>(R.id.widgetSwitch)?.takeIf { "Notifications" in texts(row) } }
        switch.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(!wasOn, Profile.profile.isNotificationEnabled)
        // No intent was started, so the toggle stayed on this screen.
        assertNull(shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun theSliderRowDrawsItsBottomLine() {
        startProviders(RuntimeEnvironment.getApplication())
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        ShadowLooper.idleMainLooper()
        val row = rowWith(list, "Days in weight chart")

        val lines = mutableListOf<Float>()   // the bottom ends of the light grey lines drawn
        // The Canvas subclass records drawLine calls instead of painting them. Only lines in the
        // 0xFFD9D9D9 paint are kept.
        list.draw(object : Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)) {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                if (paint.color == 0xFFD9D9D9.toInt()) lines += stopY
            }
        })
        // Compared with the row's height rather than its top plus height, so the line is expected
        // at its own bottom in the row's coordinates.
        assertTrue(lines.toString(), row.height.toFloat() in lines)   // its line, at its own bottom
    }
}
