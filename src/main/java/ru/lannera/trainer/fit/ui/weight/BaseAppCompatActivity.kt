/*
 * Before the activity receives its base context, wraps that context in one configured for the
 * language of the first locale from LocalizableString's available configuration, so resources
 * resolve in that language.
 */
package ru.lannera.trainer.fit.ui.weight

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import ru.lannera.trainer.fit.core.LocalizableString

/**
 * An activity whose own resources are in the app language.
 */
open class BaseAppCompatActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val language = LocalizableString.getAvailableConfiguration().resources.configuration.locales.get(0).language
        super.attachBaseContext(LocalizableString.createConfiguration(newBase, language))
    }
}
