package org.brarodor.ui

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.lannera.trainer.fit.R

/** Alone in its class (a process of its own): the profile must be read for the first time here. */
@RunWith(RobolectricTestRunner::class)
class FreshInstallTest {

    @Test
    fun launcherOpensTheSetupWhichWaitsForThePhone() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OnboardWearActivity::class.java.name, next.component!!.className)
        assertTrue(main.isFinishing)   // setup opens a new main screen, so this one closes

        // no Play services here, so no phone answers: the setup keeps its progress and waiting label
        val setup = Robolectric.buildActivity(OnboardWearActivity::class.java, next).setup().get()
        assertEquals(app.getString(R.string.Label_While_Setup), setup.findViewById<TextView>(R.id.actionLabel).text.toString())
        assertEquals(View.VISIBLE, setup.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(View.GONE, setup.findViewById<View>(R.id.buttonSetup).visibility)
    }
}
