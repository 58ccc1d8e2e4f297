package ru.lannera.trainer.fit.core

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the app language the user chose, as the ApplicationLocales toString() form ("en", "ru").
 * Until a language is committed, it is English.
 */
@Singleton
class LocaleRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Emits the current language on subscription and again after each commitLocale.
     */
    val localeSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(getLocale())

    fun hasResolved(): Boolean = prefs.contains(KEY_LOCALE)

    fun getLocale(): String = prefs.getString(KEY_LOCALE, null) ?: DEFAULT_LOCALE

    fun commitLocale(locale: String) {
        prefs.edit().putString(KEY_LOCALE, locale).apply()
        localeSubject.onNext(locale)
    }

    /**
     * The java.util.Locale of the app language, e.g. for text to speech.
     */
    fun getSharedLocale(): Locale = Locale(getLocale())

    fun getString(@StringRes id: Int): String = getLocalizedContext().getString(id)

    fun getQuantityAutoFormat(@PluralsRes id: Int, value: Int): String =
        getLocalizedContext().resources.getQuantityString(id, value, value)

    private fun getLocalizedContext(): Context = LocalizableString.createConfiguration(context, getLocale())

    companion object {
        private const val PREFS_NAME = "app_locale"
        private const val KEY_LOCALE = ":pref:app:locale"
        private const val DEFAULT_LOCALE = "en"
    }
}
