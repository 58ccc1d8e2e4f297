/*
 * Opens the main watch screen with the profile marked as set up. It checks that no other screen is
 * started, that the list shows a single Hydration row, and that tapping that row starts the water
 * balance screen.
 */
package org.brarodor.ui

import android.widget.TextView
import androidx.wear.widget.WearableRecyclerView
import org.brarodor.core.WearProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lannera.trainer.fit.R

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun setUpWatchShowsHydrationRowThatOpensTheWaterScreen() {
        // Set before the activity is built: the fresh-install test shows the launcher otherwise
        // starting the setup screen and closing.
        WearProfile.profile.isWearAppInitialized = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(shadowOf(main).nextStartedActivity)

        val list = main.findViewById<WearableRecyclerView>(R.id.wearableRecyclerView)
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        assertEquals("Hydration", row.findViewById<TextView>(R.id.labelView).text.toString())
        // A click listener runs at once inside performClick, so the started intent can be read on
        // the next line.
        row.performClick()
        assertEquals(WaterBalanceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
