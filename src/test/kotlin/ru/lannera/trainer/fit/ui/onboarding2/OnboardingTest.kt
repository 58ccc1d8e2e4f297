/*
 * Drives the onboarding activity through its first pages and through Back on a late page. Each
 * test starts the app's providers, builds the activity up to resumed, then acts on views and idles
 * the main looper so that queued work runs before the asserts. The name test reads the typed name
 * back from preferences under its key, so it depends on the name being stored before Continue is
 * pressed again. The Back test collects every activity started.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.SavedPreferences
import ru.lannera.trainer.fit.startProviders
import ru.lannera.trainer.fit.ui.main.MainActivity

/**
 * The onboarding's first pages: welcome, the name (Continue only once one is typed), then the greeting with it;
 * Back on its last pages ends it with one main screen.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun theNameTypedIsKeptAndGreeted() {
        // Providers are started before the build, because setup() runs the activity from onCreate
        // through onResume in one call.
        startProviders(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Onboarding2Activity::class.java).setup().get()
        val next = activity.findViewById<Button>(R.id.buttonContinue)!!

        // The first click leaves the welcome page. After idling, Continue must stay disabled until
        // a name is typed.
        next.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(next.isEnabled)
        activity.findViewById<EditText>(R.id.editTextTextPersonName)!!.setText("Anna")
        ShadowLooper.idleMainLooper()
        assertTrue(next.isEnabled)
        assertEquals("Anna", SavedPreferences.mmkv.getString("userNameOnboarding", ""))

        next.performClick()
        ShadowLooper.idleMainLooper()
        // Only the ending is compared, so the greeting's leading words don't matter.
        assertTrue(activity.findViewById<TextView>(R.id.nameText)!!.text.endsWith("Anna!"))
    }

    @Test
    fun backOnTheLastPagesOpensTheMainScreenOnce() {
        startProviders(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Onboarding2Activity::class.java).setup().get()
        // Jumps straight to page 27 without animation. The test treats that page as one of the
        // last.
        activity.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(27, false)
        ShadowLooper.idleMainLooper()

        activity.onBackPressedDispatcher.onBackPressed()
        // Pulls started intents until none is left. A second start of MainActivity would add an
        // entry and fail the equality below.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

        assertEquals(listOf(MainActivity::class.java.name), started.map { it.component?.className })
        assertTrue(activity.isFinishing)
    }
}
