// What the kotlin-android-extensions plugin generated for the watch's layout activity_water_balance (the
// plugin is gone from current Kotlin): the views the activity reads, each found by its id.
package kotlinx.android.synthetic.main.activity_water_balance

import android.app.Activity
import android.widget.ImageButton
import org.brarodor.ui.view.WaterArcView
import ru.lannera.trainer.fit.R

val Activity.waterArcView: WaterArcView get() = findViewById(R.id.waterArcView)
val Activity.addSmallGulpButton: ImageButton get() = findViewById(R.id.addSmallGulpButton)
val Activity.addLargeGulpButton: ImageButton get() = findViewById(R.id.addLargeGulpButton)
val Activity.removeGulpButton: ImageButton get() = findViewById(R.id.removeGulpButton)
