/*
 * Hosts CourseFragment in a screen with an up arrow and a fixed light theme. The fragment is added
 * under the tag "tag" only when that tag is missing, and pressing up closes the screen.
 */
package ru.lannera.trainer.fit.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.ui.main.course.CourseFragment

@AndroidEntryPoint
class CourseActivity : Hilt_CourseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setDefaultNightMode is process-wide, so forcing light mode here also applies to every
        // other AppCompat activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setContentView(R.layout.activity_course)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = LocalizableString.getString(R.string.label_workout_title)

        // After recreation the FragmentManager restores the earlier fragment under this tag, so
        // the check stops a second CourseFragment from being stacked on it.
        if (supportFragmentManager.findFragmentByTag("tag") == null) {
            supportFragmentManager.beginTransaction().replace(R.id.frameLayout, CourseFragment(), "tag").commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The activity finishes, but the result still comes from super rather than returning true
        // here.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
