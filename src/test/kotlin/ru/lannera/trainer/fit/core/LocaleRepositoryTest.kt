package ru.lannera.trainer.fit.core

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lannera.trainer.fit.R

/** The chosen language: kept, announced to the locale observers, and used for texts. */
@RunWith(RobolectricTestRunner::class)
class LocaleRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun committedLanguageIsAnnouncedAndGivesItsTexts() {
        val repository = LocaleRepository(app)
        val observed = repository.localeSubject.test()
        assertEquals("Continue", repository.getString(R.string.button_continue))

        repository.commitLocale("ru")
        observed.assertValues("en", "ru")
        assertEquals("Продолжить", repository.getString(R.string.button_continue))
        // As TrainingApplication does on start, with the language kept from before.
        LocalizableString.updateConfiguration(app, LocaleRepository(app).getLocale())
        assertEquals("Продолжить", LocalizableString.getString(R.string.button_continue))
    }
}
