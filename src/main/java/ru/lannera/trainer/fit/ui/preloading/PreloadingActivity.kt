/*
 * Hosts the preloading screen and routes its two actions to other screens. A tapped item opens a
 * bottom sheet with its details, and a workout request starts the task executor. `newInstance`
 * builds the launch intent, and `updateIntent` adds the program and day to it.
 */
package ru.lannera.trainer.fit.ui.preloading

import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.preloading.ui.AbstractPreloadingActivity
import ru.lannera.trainer.fit.ui.execution.TaskExecutorActivity

@AndroidEntryPoint
class PreloadingActivity : Hilt_PreloadingActivity() {

    /**
     * Each sheet gets a random tag, so a new sheet is shown on every call, even for an item that
     * is already open.
     */
    override fun openDetails(program: Long, id: Long, uuid: String) {
        PreloadingBottomSheetFragment.newInstance(program, id, uuid)
            .show(supportFragmentManager, UUID.randomUUID().toString())
    }

    /**
     * Program 0 always uses level 0. Any other program takes the profile's training level, and if
     * that is null nothing is started. Programs at or below 0 read from FEMALE and the rest from
     * EXERCISE. So a negative program uses FEMALE data together with the profile level.
     */
    override fun openWorkout(program: Long, day: Int) {
        (if (program == 0L) 0 else Profile.profile.trainingLevel.value)?.let { level ->
            TaskExecutorActivity.newInstance(
                this,
                training = program.toInt(),
                level = level,
                day = day,
                dataSourcesProvider = if (program <= 0L) DataSourcesProvider.FEMALE else DataSourcesProvider.EXERCISE
            )
        }?.apply {
            // REORDER_TO_FRONT brings an executor that is already running forward instead of
            // stacking a second one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }?.let {
            ActivityCompat.startActivity(
                this,
                it,
                ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    R.anim.grow_fade_in_bottom,
                    R.anim.shrink_fade_out_bottom
                )
                    .toBundle()
            )
        }
    }

    companion object {
        fun newInstance(context: Context, program: Long, day: Int) =
            Intent(
                context,
                PreloadingActivity::class.java
            ).apply { updateIntent(this, program, day) }
    }
}
