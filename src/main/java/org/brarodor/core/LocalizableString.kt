/*
 * Holds one static context, wrapped for a language, for string lookup. updateConfiguration must
 * run before getString or getAvailableConfiguration, because reading the lateinit currentContext
 * throws until it is set. createConfiguration returns a wrapped context without storing it.
 */
package org.brarodor.core

import android.content.Context

class LocalizableString {

    companion object {

        lateinit var currentContext: Context

        fun getString(resource: Int): String {
            return getString(resource, "")
        }

        fun getString(resource: Int, default: String): String {
            return currentContext.getString(resource) ?: default
        }

        fun updateConfiguration(context: Context, language: String) {
            currentContext = LocalizableContentWrapper.wrap(context, language)
        }

        fun createConfiguration(context: Context, language: String): Context {
            return LocalizableContentWrapper.wrap(context, language)
        }

        fun getAvailableConfiguration(): Context {
            return currentContext
        }

    }

}
