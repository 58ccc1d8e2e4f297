/*
 * Opens three bottom sheets from the screens that own them and checks what each shows or stores. A
 * fixed w360dp-h640dp screen is used so that the needed list rows are laid out. Every path ends in
 * openedSheet, which idles the looper and takes the latest dialog, asserting it is showing. Rows
 * are tapped through their bound view holders. Each picker test sets values directly, presses the
 * sheet's confirm button, then reads the stored profile value.
 */
package ru.lannera.trainer.fit.ui.views.sheet

import android.app.Dialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.UserMetrics
import ru.lannera.trainer.fit.tapRow
import ru.lannera.trainer.fit.ui.profile.ProfileActivity
import ru.lannera.trainer.fit.ui.settings.SettingsActivity
import ru.lannera.trainer.fit.ui.weight.WeightActivity
import ru.lannera.trainer.fit.ui.widget.NumberPicker

/** The bottom sheets opened from their screens: body mass index (Weight menu), rest time (Settings), height (Profile). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SheetsTest {

    /**
     * Idles first so that the sheet's queued work runs. getLatestDialog gives the most recent
     * dialog, and !! fails the test when there is none.
     */
    private fun openedSheet(): Dialog {
        ShadowLooper.idleMainLooper()
        return ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }
    }

    /** The sheet a tap on the list row at position opens. */
    private fun sheetOfRow(list: RecyclerView, position: Int): Dialog {
        // findViewHolderForAdapterPosition finds only bound rows, so the position must be on
        // screen in the configured size.
        tapRow(list, list.findViewHolderForAdapterPosition(position)!!.itemView)
        return openedSheet()
    }

    @Test
    fun theBodyIndexSheetOpensFromTheWeightMenu() {
        val activity = Robolectric.buildActivity(WeightActivity::class.java).setup().get()
        // The menu click opens the sheet directly, without starting another activity.
        shadowOf(activity).clickMenuItem(R.id.menu_body_index)
        val sheet = openedSheet()

        assertTrue(sheet.findViewById<TextView>(R.id.primeLabel)!!.text.isNotEmpty())
        // The button closes the sheet at once. The check right after needs no idling.
        sheet.findViewById<TextView>(R.id.buttonUnderstood)!!.performClick()
        assertFalse(sheet.isShowing)
    }

    @Test
    fun theRestSheetOpensFromItsSettingsRowAndStoresTheTime() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // restSetCell is the adapter position of the rest-time row, as the activity reports it.
        val sheet = sheetOfRow(activity.findViewById<RecyclerView>(R.id.recyclerView)!!, activity.restSetCell)
        // Setting the value directly stands in for scrolling the picker. Done then stores it in
        // the profile.
        sheet.findViewById<NumberPicker>(R.id.numberPicker)!!.value = 45
        sheet.findViewById<TextView>(R.id.buttonDone)!!.performClick()
        assertEquals(45, Profile.profile.mRestSetTime)
        assertFalse(sheet.isShowing)
    }

    @Test
    fun theHeightShownIsTheHeightStored() {
        // In centimetres: the default locale, en-US, picks imperial units.
        Profile.profile.heightMetrics = UserMetrics.CI
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val sheet = sheetOfRow(activity.findViewById<RecyclerView>(R.id.recyclerListView)!!, activity.heightCell)
        val picker = sheet.findViewById<NumberPicker>(R.id.pickerPrimaryHeight)!!
        // The picker value is an index. The formatter shows 115 as 165, so the values run 50 cm
        // above the index.
        picker.value = 115
        // A zero fraction so that the stored height is exactly 165.0.
        sheet.findViewById<NumberPicker>(R.id.pickerFloatHeight)!!.value = 0
        assertEquals("165", picker.formatter!!.format(picker.value))
        sheet.findViewById<TextView>(R.id.buttonSelectedHeight)!!.performClick()
        // The stored height is the formatted 165, not the raw index 115.
        assertEquals(165f, Profile.profile.mUserHeight)
    }
}
