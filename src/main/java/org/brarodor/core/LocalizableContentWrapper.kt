/*
 * Produces a context whose resources use a requested language, choosing the API 24 locale list or
 * the older single locale field by SDK level. wrap reads the primary locale of the current
 * configuration. Only when a non-empty language differs from that locale does it set the JVM
 * default locale and the configuration locale. It then builds a new configuration context, or
 * before API 17 updates the resources in place.
 */
package org.brarodor.core

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build

import java.util.Locale

class LocalizableContentWrapper : ContextWrapper {

    companion object {
        private fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        private fun getSystemLocale(config: Configuration): Locale {
            return config.locales.get(0)
        }

        private fun setSystemLocaleLegacy(config: Configuration, locale: Locale) {
            config.locale = locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        private fun setSystemLocale(config: Configuration, locale: Locale) {
            config.setLocale(locale)
        }

        fun wrap(context: Context, language: String): ContextWrapper {
            var ctx = context
            val config = ctx.resources.configuration
            val sysLocale: Locale

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sysLocale = getSystemLocale(config)
            } else {
                sysLocale = getSystemLocaleLegacy(config)
            }

            // An empty language, or one that already matches the system locale (for example "en"
            // on an English system), returns a wrapper over the unchanged context.
            if (language != "" && sysLocale.language != language) {
                val locale = Locale(language)
                Locale.setDefault(locale)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSystemLocale(config, locale)
                } else {
                    setSystemLocaleLegacy(config, locale)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ctx = ctx.createConfigurationContext(config)
                } else {
                    // Before API 17 this changes the resources of the passed context itself, not a
                    // derived copy.
                    ctx.resources.updateConfiguration(config, ctx.resources.displayMetrics)
                }
            }

            return LocalizableContentWrapper(ctx)
        }

    }

    constructor(base: Context) : super(base)
}
