package ru.lannera.trainer.fit.core

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Resolves texts in the app language, through a context wrapped for that language.
 */
class LocalizableString {

    companion object {

        /**
         * Set by setCurrentContext or updateConfiguration; any getString call before that throws.
         */
        private lateinit var currentContext: Context

        fun setCurrentContext(context: Context) {
            currentContext = context
        }

        fun getString(@StringRes resource: Int): String {
            return currentContext.getString(resource)
        }

        /**
         * The quantity picks the plural form and is also the format argument, e.g. "3 exercises".
         */
        fun getQuantityAutoFormat(@PluralsRes resource: Int, quantity: Int): String {
            return currentContext.resources.getQuantityString(resource, quantity, quantity)
        }

        fun getQuantityFormat(@PluralsRes resource: Int, quantity: Int, vararg args: Any): String {
            return currentContext.resources.getQuantityString(resource, quantity, *args)
        }

        fun updateConfiguration(context: Context, language: String) {
            currentContext = LocalizableContentWrapper.wrap(context, language)
        }

        /**
         * Unlike updateConfiguration, this returns the wrapped context and leaves currentContext
         * as it was.
         */
        fun createConfiguration(context: Context, language: String): Context {
            return LocalizableContentWrapper.wrap(context, language)
        }

        fun getAvailableConfiguration(): Context {
            return currentContext
        }

    }

}
