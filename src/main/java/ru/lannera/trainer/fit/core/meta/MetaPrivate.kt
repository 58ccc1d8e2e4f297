/*
 * Holds a process-wide singleton that maps a level index to its localized plan name and
 * description and carries a mutable weight. getInstance creates the single object lazily with
 * double-checked locking on the class object, and isLocked reports whether that has happened yet.
 * Construction reads Profile.profile before anything else.
 */
package ru.lannera.trainer.fit.core.meta

import android.content.Context
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.Profile

class MetaPrivate private constructor(context: Context) {

    init {
        Profile.profile
    }

    var weight:Double = 0.0



    fun getPlanName(levelIndex: Int): String? {

        // Indexes 0 to 2 pick their own level, and any other value, such as -1 or 3, falls back to
        // the first level's name.
        return when(levelIndex) {
            0 -> LocalizableString.getString(R.string.first_level_name)
            1 -> LocalizableString.getString(R.string.second_level_name)
            2 -> LocalizableString.getString(R.string.third_level_name)

            else -> LocalizableString.getString(R.string.first_level_name)
        }

    }


    fun getPlanDescription(planpos: Int): String {
        // Same mapping as getPlanName: an out-of-range position returns the first level's
        // description.
        return when(planpos) {
            0 -> LocalizableString.getString(R.string.first_level_description)
            1 -> LocalizableString.getString(R.string.second_level_description)
            2 -> LocalizableString.getString(R.string.third_level_description)
            else -> LocalizableString.getString(R.string.first_level_description)
        }

    }


    companion object {


        private var instance: MetaPrivate? = null

        // True while no instance has been created yet
        fun isLocked(): Boolean {
            synchronized(MetaPrivate::class.java) { return instance == null }
        }

        fun getInstance(context: Context): MetaPrivate {
            // The fast path returns an existing instance without locking; otherwise the lock is
            // taken and instance is re-read, so two racing callers create only one object.
            var localInstance = instance
            if (localInstance == null) {
                synchronized(MetaPrivate::class.java) {
                    localInstance = instance
                    if (localInstance == null) {
                        // Only the first caller's context reaches the constructor; later calls
                        // ignore their argument.
                        val created = MetaPrivate(context)
                        instance = created
                        return created
                    }
                }
            }
            return localInstance!!
        }




    }


}
