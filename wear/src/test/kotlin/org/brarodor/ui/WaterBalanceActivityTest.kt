/*
 * Tests the water screen by collecting the texts the arc view draws. It checks the percent and
 * today's amount against the goal in litres and in ounces. It also checks that a tapped gulp
 * button shakes while the arc is still, but not while the arc is moving.
 */
package org.brarodor.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.ImageButton
import java.util.concurrent.TimeUnit
import org.brarodor.core.WearProfile
import org.brarodor.ui.view.WaterArcView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.lannera.trainer.fit.R

@RunWith(RobolectricTestRunner::class)
class WaterBalanceActivityTest {

    /**
     * Each call builds a new activity taken through create, start and resume, after any profile
     * change the test has made.
     */
    private fun open() = Robolectric.buildActivity(WaterBalanceActivity::class.java).setup().get()

    /** The texts the arc view draws. */
    private fun drawnTexts(view: WaterArcView): List<String> {
        val texts = mutableListOf<String>()
        // Drawing onto a Canvas whose drawText only records the string gives the texts in drawing
        // order without reading pixels; the bitmap takes the view's laid-out size.
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
        })
        return texts
    }

    @Test
    fun drawsTodaysWaterAgainstTheGoalInLitres() {
        WearProfile.profile.apply { isLitersMetrics = true; dailyGoal = 2.5f }
        assertEquals(listOf("0 %", "0.0 / 2.5 L"), drawnTexts(open().findViewById<WaterArcView>(R.id.waterArcView)))
    }

    @Test
    fun drawsTodaysWaterAgainstTheGoalInOunces() {
        WearProfile.profile.apply { isLitersMetrics = false; dailyGoal = 64f }
        assertEquals(listOf("0 %", "0.0 / 64.0 oz"), drawnTexts(open().findViewById<WaterArcView>(R.id.waterArcView)))
    }

    @Test
    fun gulpButtonShakesUnlessTheArcIsMoving() {
        val screen = open()
        val small = screen.findViewById<ImageButton>(R.id.addSmallGulpButton)
        small.performClick()
        assertEquals(-9f, small.rotation)     // the shake's first swing starts from -9 degrees
        // Advancing the main looper by a second lets the shake animation play out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(0f, small.rotation)      // and the button ends upright

        val arc = screen.findViewById<WaterArcView>(R.id.waterArcView)
        // Starting an arc move first makes the next click the case where no shake happens.
        arc.addProgress(500f)
        val large = screen.findViewById<ImageButton>(R.id.addLargeGulpButton)
        large.performClick()
        assertEquals(0f, large.rotation)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("5 %", drawnTexts(arc).first())   // the arc has moved to the new total
    }
}
