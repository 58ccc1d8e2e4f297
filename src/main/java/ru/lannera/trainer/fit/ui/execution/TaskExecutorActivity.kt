/*
 * Hosts a workout run as a sequence of full-screen fragments, driven by a list of
 * ExecutingPresentation entries from TaskExecutionViewModel. The view model's currentExercise is
 * the shared cursor into that list. Fragment callbacks move the cursor. splitStream then takes the
 * stream, terminates the tagged fragment and swaps in a starter, exercise or rest fragment for the
 * entry at the cursor. When the cursor passes the end, the run is marked FINISHED,
 * DoneTaskActivity is opened and the workout is saved before closing. Lifecycle hooks pause
 * resources, and onDestroy broadcasts the outcome through NotificationCenter.
 */
package ru.lannera.trainer.fit.ui.execution

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import com.elrono.show.repository.util.AndroidUtilities
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.core.SubscriptionStarter
import ru.lannera.trainer.fit.databinding.ActivityTaskExecutorBinding
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.ui.donetask.DoneTaskActivity
import ru.lannera.trainer.fit.ui.execution.controller.VolumeStatus
import ru.lannera.trainer.fit.ui.execution.exercise.ExecuteWorkoutFragment
import ru.lannera.trainer.fit.ui.execution.exercise.ExerciseFragmentProtocol
import ru.lannera.trainer.fit.ui.execution.rest.RestExecutionFragment
import ru.lannera.trainer.fit.ui.execution.rest.RestExecutorFragmentProtocol
import ru.lannera.trainer.fit.ui.execution.starter.StarterWorkoutFragment
import ru.lannera.trainer.fit.ui.execution.starter.StarterWorkoutProtocol
import ru.lannera.trainer.fit.utils.SubscriptionViewModel
import ru.lannera.trainer.fit.utils.Theming

/**
 * Implements the three fragment protocols so child fragments can ask the activity to advance, step
 * back or leave the starter screen.
 */
@AndroidEntryPoint
class TaskExecutorActivity :
    Hilt_TaskExecutorActivity(),
    ExerciseFragmentProtocol,
    RestExecutorFragmentProtocol,
    StarterWorkoutProtocol {

    private lateinit var binding: ActivityTaskExecutorBinding

    /**
     * Read from the launch intent in onCreate, and each defaults to 0 when its extra is absent; a
     * dayIndex of -1 selects the trial-training title.
     */
    private var dayIndex = 0
    private var levelIndex = 0
    private var trainingIndex = 0

    /**
     * Holds every Rx subscription made here; onDestroy clears it so no callback reaches a
     * destroyed activity.
     */
    private val disposable = CompositeDisposable()
    private val viewModel by viewModels<TaskExecutionViewModel>()
    private val subscriptionViewModel by viewModels<SubscriptionViewModel>()

    /**
     * Takes one snapshot of the stream and advances to the next entry. singleOrError turns an
     * empty stream into an error, which is swallowed.
     */
    override fun acceptGymnasticDone() {
        disposable += viewModel.dataStreamData
            .take(1)
            .singleOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ splitStream(stream = it) }, {})
    }

    override fun acceptPreviousExercise() {

        // At cursor 0 or 1 there is nothing to step back to.
        if (viewModel.currentExercise <= 1)
            return

        // Moves back three, and splitStream then adds one, so the net step is two: from cursor 5
        // this sets 2, and the entry shown is stream[3]. The backward flag picks the right-slide
        // animations.
        viewModel.currentExercise -= 3
        disposable += viewModel.dataStreamData
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ splitStream(true, it) }, {})
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on and locks orientation before super.onCreate, so both apply before
        // any fragment is restored.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        AndroidUtilities.lockOrientation(this)

        super.onCreate(savedInstanceState)

        binding = ActivityTaskExecutorBinding.inflate(layoutInflater)

        // setDefaultNightMode is app-wide, so this forces the light theme everywhere, not only on
        // this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        Log.v("qweqwesa", "TaskExecutorActivity")
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.let {

            var ico = ContextCompat.getDrawable(this, ru.lannera.trainer.fit.base.R.drawable.ic_close_white_24dp)
            // mutate gives this drawable its own state, so tinting it does not recolor other users
            // of the same icon resource.
            ico = ico?.mutate()
            ico?.let {
                val icoColor = Theming.colorToolbarAppearance
                DrawableCompat.setTint(it, icoColor)
            }

            it.setHomeAsUpIndicator(ico)
        }

        trainingIndex = intent.getIntExtra(ARG_TRAINING_INDEX, 0)
        levelIndex = intent.getIntExtra(ARG_LEVEL_INDEX, 0)
        dayIndex = intent.getIntExtra(ARG_DAY_INDEX, 0)

        // Maps the stored int back to its DataSourcesProvider constant. first throws
        // NoSuchElementException when no constant has that type.
        val type = intent.getIntExtra(PARAM_DATA_SOURCE, 0).let { intValue ->
            DataSourcesProvider.values().first {
                it.type == intValue
            }
        }

        viewModel.setData(trainingIndex, levelIndex, dayIndex, type)

        // Example: dayIndex 2 gives the capitalized day label plus "3" (dayIndex + 1), and -1
        // shows the trial title. Any other negative value leaves the default title.
        if (dayIndex >= 0) {
            title = LocalizableString.getString(R.string.task_execution_day).capitalize() + " " + (dayIndex + 1)
        } else if (dayIndex == -1) {
            title = LocalizableString.getString(R.string.title_trial_training)
        }

        // An empty stream or an error closes the screen. The first entry is shown only on a fresh
        // start, because after recreation the fragment manager has already restored the tagged
        // fragment.
        disposable += viewModel.dataStreamData
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d("TAG", "dataStream")
                if (it.isEmpty()) {
                    finish()
                    return@subscribe
                }
                if (savedInstanceState == null) {
                    splitStream(stream = it)
                }
            }, {
                finish()
            })

        // PAUSE and FINISHED both stop resources and drop the pending ding.
        viewModel.currentState.onEach { state ->
            when (state) {
                TaskExecutionViewModel.WorkingState.ONGOING -> viewModel.currentExercise
                TaskExecutionViewModel.WorkingState.PAUSE -> {
                    viewModel.pauseResources()
                    viewModel.removeDing()
                }
                TaskExecutionViewModel.WorkingState.FINISHED -> {
                    viewModel.pauseResources()
                    viewModel.removeDing()
                }
            }
        }.launchIn(scope = lifecycleScope)

        // Every volume change rebuilds the menu, so onCreateOptionsMenu can swap the sound icon.
        viewModel.volumeStatus.onEach {
            invalidateOptionsMenu()
        }.launchIn(scope = lifecycleScope)
    }

    override fun acceptNextExercise() {
        splitNextExercise()
    }

    /**
     * Every screen is added under PARAM_EXECUTION_TAG, so this reaches whichever one is showing
     * and lets it stop its own work if it implements the terminate protocol.
     */
    private fun findAndTerminate() {
        val executor =
            supportFragmentManager.findFragmentByTag(PARAM_EXECUTION_TAG)
        (executor as? TaskExecutorTerminateProtocol)?.terminate()
    }

    /**
     * Advances the cursor before indexing, so the entry shown is the one after the current value.
     * If the new cursor is at or past stream.size, the workout completes instead;
     * backwardAnimation only changes the slide direction.
     */
    private fun splitStream(backwardAnimation: Boolean = false, stream: List<ExecutingPresentation>) {
        viewModel.currentExercise++
        findAndTerminate()

        Log.d("qweqwesa", "${viewModel.currentExercise}")
        Log.d("qweqwesa", "${stream.size}")

        if (viewModel.currentExercise < stream.size) {
            Log.d("qweqwesa", stream[viewModel.currentExercise].toString())
            val exercises = stream[viewModel.currentExercise]

            if (exercises is ExecutingPresentation.StarterData) {
                // The starter screen is replaced without custom animations.
                val fragment = StarterWorkoutFragment.newStarter()

                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, fragment, PARAM_EXECUTION_TAG)
                    .commit()
            } else if (exercises is ExecutingPresentation.ExecutorData) {
                val group: Int
                val position: Int

                val fragment: ExecuteWorkoutFragment

                fragment =
                    ExecuteWorkoutFragment.newExecutor(
                        exercises.trainingIndex,
                        exercises.levelIndex,
                        exercises.dayIndex
                    )

                // Forward moves use the left slides and backward moves use the right slides.
                if (!backwardAnimation) {
                    group = R.anim.slide_in_left
                    position = R.anim.slide_out_left
                } else {
                    group = R.anim.slide_in_right
                    position = R.anim.slide_out_right
                }

                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(group, position)
                    .replace(R.id.fragmentContainer, fragment, PARAM_EXECUTION_TAG)
                    .commit()
            } else if (exercises is ExecutingPresentation.ExecutorRest) {
                val group: Int
                val position: Int

                val fragment: RestExecutionFragment

                // The rest fragment takes the activity's own indexes plus the entry's
                // nextPosition. The exercise fragment above takes its indexes from its entry
                // instead.
                fragment = RestExecutionFragment.newWorker(trainingIndex, levelIndex, dayIndex, exercises.nextPosition)

                if (!backwardAnimation) {
                    group = R.anim.slide_in_left
                    position = R.anim.slide_out_left
                } else {
                    group = R.anim.slide_in_right
                    position = R.anim.slide_out_right
                }

                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(group, position)
                    .replace(R.id.fragmentContainer, fragment, PARAM_EXECUTION_TAG)
                    .commit()
            }

            // Showing any entry resumes the run, so a PAUSE state is cleared here.
            if (viewModel.currentState.value != TaskExecutionViewModel.WorkingState.ONGOING) {
                viewModel.currentState.value = TaskExecutionViewModel.WorkingState.ONGOING
            }

            return
        }

        didCompleteExercise()
    }

    /**
     * Removes the last screen and marks the run FINISHED, which stops resources through the state
     * collector. It then opens DoneTaskActivity and closes this activity once finishWorkout either
     * completes or fails.
     */
    private fun didCompleteExercise() {
        val tag = supportFragmentManager.findFragmentByTag(PARAM_EXECUTION_TAG)

        if (tag != null)
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left
                )
                .remove(tag)
                .commit()

        viewModel.currentState.value = TaskExecutionViewModel.WorkingState.FINISHED

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = LocalizableString.getString(R.string.label_complete)

        startActivity(Intent(this, DoneTaskActivity::class.java))

        // Both outcomes close the activity, so a failed save still ends the run.
        disposable += viewModel.finishWorkout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finish()
            }, {
                finish()
            })
    }

    /**
     * Adds one here, and splitStream adds another, so the cursor moves two steps: from 1, the
     * entry shown is stream[3].
     */
    private fun splitNextExercise() {
        viewModel.currentExercise++

        disposable += viewModel.dataStreamData
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ splitStream(stream = it) }, {})
    }

    /**
     * Offers the subscription screen, tagged "finished_workout", only when the user is not
     * subscribed. The activity closes either way.
     */
    private fun didClickFinish() {
        if (!viewModel.isSubscribed())
            SubscriptionStarter.launch(this, "finished_workout", subscriptionViewModel)

        finish()
    }

    override fun onBackPressed() {
        // Before completion, Back behaves normally with the bottom-fade exit. After completion it
        // goes through the subscription check.
        if (viewModel.currentState.value != TaskExecutionViewModel.WorkingState.FINISHED) {
            super.onBackPressed()

            overridePendingTransition(R.anim.grow_fade_in_bottom, R.anim.shrink_fade_out_bottom)
        } else {
            NotificationCenter.getInstance().setAnimationInProgress(true)

            didClickFinish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // invalidateOptionsMenu calls this again on each volume change, so the menu is inflated
        // only while the sound item is missing.
        if (menu?.findItem(R.id.menu_sound_control) == null)
            menuInflater.inflate(R.menu.menu_task_execution, menu)

        val soundMenu = menu?.findItem(R.id.menu_sound_control) ?: return super.onCreateOptionsMenu(menu)

        // The icon is set asynchronously from the first volumeStatus value, and a null status
        // falls back to the same icon as Sounds.
        lifecycleScope.launch {
            val iconId = when (viewModel.volumeStatus.first()) {
                is VolumeStatus.Noise -> {
                    R.drawable.outline_volume_off_black_24
                }
                is VolumeStatus.Sounds -> {
                    R.drawable.outline_volume_down_tint
                }
                null -> {
                    R.drawable.outline_volume_down_tint
                }
            }

            soundMenu.icon = ActivityCompat.getDrawable(this@TaskExecutorActivity, iconId)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPause() {
        // Does nothing extra until the view model reports isReady.
        if (!viewModel.isReady) {
            super.onPause()
            return
        }

        // Otherwise the run is marked PAUSE, and at cursor 0 the screen closes outright.
        viewModel.currentState.value = TaskExecutionViewModel.WorkingState.PAUSE

        if (viewModel.currentExercise == 0) {
            viewModel.pauseResources()

            finish()
        }

        viewModel.removeDing()

        viewModel.pauseResources()
        super.onPause()
    }

    override fun onDestroy() {
        // Stops the active fragment and releases resources before clearing subscriptions and
        // notifying listeners.
        findAndTerminate()

        viewModel.pauseResources()

        viewModel.removeDing()

        disposable.clear()

        // hasBeenShutExerciseWithCompleted carries the three indexes and is posted only after a
        // FINISHED run. didShutExercise is posted on every destroy.
        if (viewModel.currentState.value == TaskExecutionViewModel.WorkingState.FINISHED) {
            NotificationCenter.getInstance().postNotificationName(NotificationCenter.hasBeenShutExerciseWithCompleted,
                trainingIndex,
                levelIndex,
                dayIndex)
        }

        NotificationCenter.getInstance().postNotificationName(NotificationCenter.didShutExercise)
        NotificationCenter.getInstance().setAnimationInProgress(false)

        super.onDestroy()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Before completion, Home closes the run directly. After completion it takes the same
            // path as Back.
            android.R.id.home -> {
                if (viewModel.currentState.value != TaskExecutionViewModel.WorkingState.FINISHED) {
                    finish()
                } else {
                    NotificationCenter.getInstance().setAnimationInProgress(true)

                    didClickFinish()
                }
            }
            R.id.menu_sound_control -> {
                // Toggles the volume, and the volumeStatus collector in onCreate then refreshes
                // the icon.
                viewModel.swapNoise()
            }
        }

        return super.onOptionsItemSelected(menuItem)
    }

    override fun finish() {
        // Every call to finish, including those in didCompleteExercise and didClickFinish, gets
        // the bottom-fade exit animation.
        super.finish()

        overridePendingTransition(R.anim.grow_fade_in_bottom, R.anim.shrink_fade_out_bottom)
    }

    companion object {

        /**
         * Builds the launch intent. The data source is stored as its int type and mapped back to a
         * constant in onCreate.
         */
        fun newInstance(
            context: Context,
            training: Int,
            level: Int,
            day: Int,
            dataSourcesProvider: DataSourcesProvider
        ): Intent =
            Intent(context, TaskExecutorActivity::class.java)
                .putExtra(ARG_TRAINING_INDEX, training)
                .putExtra(ARG_LEVEL_INDEX, level)
                .putExtra(ARG_DAY_INDEX, day)
                .putExtra(PARAM_DATA_SOURCE, dataSourcesProvider.type)

        /**
         * Tag shared by every fragment this activity shows, used to find, replace and terminate
         * the current screen.
         */
        private const val PARAM_EXECUTION_TAG = "executorFragment"
        private const val ARG_TRAINING_INDEX = ":executor:training:index"
        private const val ARG_LEVEL_INDEX = ":executor:level:index"
        private const val ARG_DAY_INDEX = ":executor:day:index"
        private const val PARAM_DATA_SOURCE = ":param:data:source"
    }
}
