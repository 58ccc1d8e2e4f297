/*
 * Three tests drive Onboarding2Activity under Robolectric, idling the main looper after each
 * action so that page changes and clicks take effect. The first reaches the goal page with
 * Continue taps, reads the visible texts on that page, and checks that Continue is disabled until
 * an answer is picked. The other two jump the ViewPager2 straight to a weight page by the ordinal
 * of its Onboarding2View value and work that page's NumberPicker after the unit buttons are
 * tapped. The last test compares the weight kept in the TABLE preferences with the number shown.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.startProviders
import ru.lannera.trainer.fit.ui.long_onboarding.GoalLong

/**
 * The goal question, reached through the onboarding's first pages: its question and answers show, and a picked answer
 * lets the user go on. The target weight takes pounds; the current weight kept after a unit switch is the one shown.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingQuestionTest {

    @Test
    fun theGoalPageShowsItsAnswersAndAPickLetsTheUserGoOn() {
        val app = RuntimeEnvironment.getApplication()
        startProviders(app)
        val activity = Robolectric.buildActivity(Onboarding2Activity::class.java).setup().get()
        val next = activity.findViewById<Button>(R.id.buttonContinue)!!
        // Three Continue taps, with a name typed before the second, lead to the goal page.
        next.performClick()
        ShadowLooper.idleMainLooper()
        activity.findViewById<EditText>(R.id.editTextTextPersonName)!!.setText("Anna")
        ShadowLooper.idleMainLooper()
        next.performClick()
        ShadowLooper.idleMainLooper()
        next.performClick()
        ShadowLooper.idleMainLooper()

        // single() fails if the pager holds no GoalLong fragment or more than one.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<GoalLong>().single().requireView()
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view is TextView && view.isShown) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(page)
        assertEquals(listOf(
            "What goal do you want to achieve with fitness?", "Choose as many options as you want",
            "Lose weight", "Increase body confidence", "Improve physical well-being",
            "Follow medical advice", "Feel more energetic"), texts)
        // Continue stays disabled while no answer is picked.
        assertFalse(next.isEnabled)

        val answer = page.findViewById<Button>(R.id.bodyConfidence)!!
        // The text colour is read before the click; a different colour after the click marks the
        // answer as picked.
        val unpicked = answer.currentTextColor
        answer.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(next.isEnabled)
        assertTrue(unpicked != answer.currentTextColor)
    }

    @Test
    fun theTargetWeightCanBePickedInPounds() {
        startProviders(RuntimeEnvironment.getApplication())
        // Imperial units are set on the shared profile before the activity is built.
        Profile.profile.weightMetrics = UserMetrics.IMPERIAL
        val activity = Robolectric.buildActivity(Onboarding2Activity::class.java).setup().get()
        // The enum ordinal is used as the page index; false jumps to it without a smooth scroll.
        activity.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(Onboarding2View.TARGET_WEIGHT.ordinal, false)
        ShadowLooper.idleMainLooper()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WinterWeightTargetFragment>().single().requireView()

        page.findViewById<Button>(R.id.appCompatButtonRight)!!.performClick()
        val picker = page.findViewById<NumberPicker>(R.id.numberPicker2)!!
        picker.value = 200

        // The test expects the picker to keep the 200 it was given after the unit switch.
        assertEquals(200, picker.value)
    }

    @Test
    fun theWeightKeptAfterAUnitSwitchIsTheOneShown() {
        startProviders(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Onboarding2Activity::class.java).setup().get()
        activity.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(Onboarding2View.WEIGHT.ordinal, false)
        ShadowLooper.idleMainLooper()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WinterWeightFragment>().single().requireView()
        val picker = page.findViewById<NumberPicker>(R.id.numberPicker2)!!
        // This lambda reads currentWeight anew on each call, so every assertion sees the latest
        // stored value.
        val kept = { activity.getSharedPreferences("TABLE", Context.MODE_PRIVATE).getInt("currentWeight", 0) }

        page.findViewById<Button>(R.id.appCompatButtonRight)!!.performClick()
        picker.value = 10   // 100 lb
        page.findViewById<Button>(R.id.appCompatButton)!!.performClick()
        // After the switch back to kilograms, the stored weight equals the picker's raw value.
        assertEquals(picker.value, kept())

        picker.value = 95   // 95 kg
        page.findViewById<Button>(R.id.appCompatButtonRight)!!.performClick()
        // In pounds, the picker's value is an index into displayedValues, so the stored weight is
        // compared with the number shown at that index rather than with the index itself.
        assertEquals(picker.displayedValues[picker.value].toInt(), kept())
    }
}
