/*
 * Writes two values into the old SharedPreferences table, runs the migration, and checks that MMKV
 * now holds them with the imported flag set and that the old table was emptied.
 */
package ru.lannera.trainer.fit

import android.content.Context
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start-up move of the old SharedPreferences file into MMKV, as TrainingApplication runs it. */
@RunWith(RobolectricTestRunner::class)
class SavedPreferencesTest {

    @Test
    fun oldPreferencesAreImportedAndKeptForANewInstance() {
        val app = RuntimeEnvironment.getApplication()
        val old = app.getSharedPreferences("TABLE", Context.MODE_PRIVATE)
        old.edit().putInt("launchCount", 4).putString("userNameOnboarding", "Ann").commit()

        // MMKV has to be initialized before the migration opens any instance.
        MMKV.initialize(app)
        SavedPreferences.migrateFromSharedPreferences(app)

        // Reads through a handle opened by its ID, not one the migration returned.
        val reopened = MMKV.mmkvWithID("FEMALE_FITNESS_TABLE")
        assertEquals(4, reopened.getInt("launchCount", 0))
        assertEquals("Ann", reopened.getString("userNameOnboarding", ""))
        assertTrue(reopened.getBoolean("imported_old", false))
        assertTrue(app.getSharedPreferences("TABLE", Context.MODE_PRIVATE).all.isEmpty())
    }
}
