package ru.lannera.trainer.fit.core

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * Context whose resources resolve strings in a chosen language; created only through wrap.
 */
class LocalizableContentWrapper private constructor(base: Context) : ContextWrapper(base) {

    companion object {

        fun wrap(context: Context, language: String): ContextWrapper {
            var ctx = context
            val sysLocale = ctx.resources.configuration.locales.get(0)

            // An empty language leaves the context as it is.
            if (language == "") return LocalizableContentWrapper(ctx)
            val locale = Locale(language)
            // This changes the process-wide default locale, so formatting elsewhere follows the
            // app language.
            Locale.setDefault(locale)

            // A language matching the context's own locale needs no new configuration.
            if (sysLocale.language != language) {
                val config = Configuration(ctx.resources.configuration)
                config.setLocale(locale)
                ctx = ctx.createConfigurationContext(config)
            }

            return LocalizableContentWrapper(ctx)
        }

    }
}
