// What the kotlin-android-extensions plugin generated for the watch's layout activity_main (the plugin is
// gone from current Kotlin): the view the activity reads, found by its id.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import androidx.wear.widget.WearableRecyclerView
import ru.lannera.trainer.fit.R

val Activity.wearableRecyclerView: WearableRecyclerView get() = findViewById(R.id.wearableRecyclerView)
