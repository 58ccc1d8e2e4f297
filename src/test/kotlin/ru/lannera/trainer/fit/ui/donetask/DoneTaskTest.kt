/*
 * Opens DoneTaskActivity and lets its posted work run. It then recreates the activity as a
 * rotation would and counts the SharingFinishedFragment instances. A count above one would mean
 * the dialog is added again on recreation.
 */
package ru.lannera.trainer.fit.ui.donetask

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.lannera.trainer.fit.startProviders
import ru.lannera.trainer.fit.ui.execution.sharing.SharingFinishedFragment

/** The workout-done screen shows one sharing dialog, also after a rotation. */
@RunWith(RobolectricTestRunner::class)
class DoneTaskTest {

    @Test
    fun oneSharingDialogShowsAlsoAfterARotation() {
        startProviders(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(DoneTaskActivity::class.java).setup()
        // Idling runs the posted fragment transactions, so the dialog exists before the recreate
        // and again after it.
        ShadowLooper.idleMainLooper()
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is SharingFinishedFragment })
    }
}
