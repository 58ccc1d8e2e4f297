package ru.lannera.trainer.fit.subscription

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tracking user id is made once and read back from storage by every later UserService, as after a restart. */
@RunWith(RobolectricTestRunner::class)
class UserServiceTest {

    @Test
    fun userIdSurvivesNewInstance() {
        val context = RuntimeEnvironment.getApplication()
        val first = UserService(context).getUserId()

        assertTrue(first.isNotBlank())
        assertEquals(first, UserService(context).getUserId())
        assertEquals(first, context.getSharedPreferences("user_prefs", 0).getString(":app:user:id", null))
    }
}
