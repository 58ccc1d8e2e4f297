package ru.lannera.trainer.fit.ui.selectlanguage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lannera.trainer.fit.core.LocaleRepository

/**
 * The language picked on first start is kept across restarts (so the launcher stops asking) and
 * goes at once to the queries that follow the app language.
 */
@RunWith(RobolectricTestRunner::class)
class SelectLanguageViewModelTest {

    @Test
    fun pickedLanguageIsKeptAndReachesTheQueries() {
        val context = RuntimeEnvironment.getApplication()
        val repository = LocaleRepository(context)
        assertFalse(repository.hasResolved())
        val queriesLocale = repository.localeSubject.test()

        SelectLanguageViewModel(repository).setNewLocale("ru")

        queriesLocale.assertValues("en", "ru")
        val afterRestart = LocaleRepository(context)
        assertTrue(afterRestart.hasResolved())
        assertEquals("ru", SelectLanguageViewModel(afterRestart).getLocale())
    }
}
