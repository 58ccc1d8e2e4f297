/*
 * Sets up a returning user and resolves a browsable VIEW link through the package manager, which
 * shows that the manifest sends it to MainActivity. It then launches MainActivity with that link.
 * The next activity started must be TaskComponentsActivity, carrying the same id.
 */
package ru.lannera.trainer.fit.ui.main

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.lannera.trainer.fit.returningUser
import ru.lannera.trainer.fit.startProviders
import ru.lannera.trainer.fit.workoutListLoaded
import ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsActivity

/** An exercise link opened from outside the app reaches MainActivity, which opens that exercise. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun anExerciseLinkOpensTheExercise() {
        val app = RuntimeEnvironment.getApplication()
        returningUser(app, "en")
        startProviders(app)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://workouts.example/exercise?id=7"))
            .addCategory(Intent.CATEGORY_BROWSABLE)

        // resolveActivity matches the link against the manifest's intent filters, the same way a
        // link from outside the app is matched.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, target.name)

        // setClassName makes the intent explicit, so Robolectric starts the resolved activity with
        // the link's data.
        val main = Robolectric.buildActivity(MainActivity::class.java, link.setClassName(app, target.name)).setup().get()
        val exercise = shadowOf(main).nextStartedActivity
        assertEquals(TaskComponentsActivity::class.java.name, exercise.component!!.className)
        assertEquals("7", exercise.data!!.getQueryParameter("id"))
        workoutListLoaded(main)
    }
}
