/*
 * Keeps app-private SharedPreferences and exposes the user's registration date through a
 * preference wrapper.
 */
package ru.lannera.trainer.fit.event

import android.content.Context
import com.elrono.show.repository.util.pref.DefaultValuePreference
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CustomerService @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val prefs = context.getSharedPreferences("fax-prefs", Context.MODE_PRIVATE)

    /**
     * Stored under a fixed key, with a default used when nothing has been saved.
     */
    val registrationDate = DefaultValuePreference(
        prefs,
        ":user:registration:date",
        ""
    )
}
