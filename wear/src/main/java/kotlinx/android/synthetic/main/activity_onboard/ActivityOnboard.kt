// What the kotlin-android-extensions plugin generated for the watch's layout activity_onboard (the plugin
// is gone from current Kotlin): the views the activity reads, each found by its id.
package kotlinx.android.synthetic.main.activity_onboard

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import ru.lannera.trainer.fit.R

val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
val Activity.actionLabel: TextView get() = findViewById(R.id.actionLabel)
val Activity.buttonSetup: Button get() = findViewById(R.id.buttonSetup)
