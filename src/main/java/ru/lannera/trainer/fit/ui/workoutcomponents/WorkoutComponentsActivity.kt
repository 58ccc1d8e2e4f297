/*
 * Shows the exercise list for one training day and leads from it to the task screen, to
 * StarterCompat.doTryLaunch or to the subscription screen. newInstance and newInstanceReveal put
 * workout, level, day and data-source type into the intent. onCreate reads them back, passes them
 * to WorkoutViewModel.setTraining, and renders every emission of viewModel.dataSubject through
 * WorkoutComponentsAdapter. An item tap comes back through didReceive, which reads one emission of
 * the same subject to build the id list. The isAlreadyAnimating flag is shared by the opening
 * circular reveal and the closing one, so only one of them can run at a time.
 */
package ru.lannera.trainer.fit.ui.workoutcomponents

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign

import kotlin.math.max

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.ActivityWorkoutComponentsBinding
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.event.EventDataScope
import ru.lannera.trainer.fit.serve.StarterCompat
import ru.lannera.trainer.fit.ui.main.MainViewModel
import ru.lannera.trainer.fit.ui.subscriptions.trainer.TrainerSubscriptionActivity
import ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsActivity
import ru.lannera.trainer.fit.utils.CubicBezierInterpolator

@AndroidEntryPoint
class WorkoutComponentsActivity : Hilt_WorkoutComponentsActivity(), WorkoutComponentsActionInterface {

    companion object {

        private const val EXTRA_WORKOUT_ID = "EXTRA_WORKOUT_ID"
        private const val EXTRA_LEVEL_ID = "EXTRA_LEVEL_ID"
        private const val EXTRA_DAY_ID = "EXTRA_DAY_ID"
        /**
         * Carries DataSourcesProvider.type, a plain Int. onCreate reads it back with a default of
         * 0.
         */
        private const val PARAM_DATA_SOURCE = ":arg:data:source"
        private const val WAS_INTERSTITIAL_SHOWN = ":already:shown"

        /**
         * If both reveal extras are present on a fresh start, onCreate runs the circular reveal.
         * Otherwise it fades the view in.
         */
        private const val EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X"
        private const val EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y"

        /**
         * Sets no reveal extras, so the screen fades in. On close, it collapses toward (0, 0)
         * unless revealX and revealY are set some other way.
         */
        fun newInstance(
            activity: AppCompatActivity,
            workout: Int, level: Int, day: Int,
            dataSourcesProvider: DataSourcesProvider,
        ): Intent {
            val intent = Intent(activity, WorkoutComponentsActivity::class.java)
            intent.putExtra(EXTRA_WORKOUT_ID, workout)
            intent.putExtra(EXTRA_LEVEL_ID, level)
            intent.putExtra(EXTRA_DAY_ID, day)
            intent.putExtra(PARAM_DATA_SOURCE, dataSourcesProvider.type)
            return intent
        }

        /**
         * The coordinates become the circle centre passed to
         * ViewAnimationUtils.createCircularReveal on rootView, so they are in that view's own
         * coordinate space.
         */
        fun newInstanceReveal(
            activity: AppCompatActivity,
            workout: Int, level: Int, day: Int,
            dataSourcesProvider: DataSourcesProvider,
            revealX: Int,
            revealY: Int,
        ): Intent = newInstance(activity, workout, level, day, dataSourcesProvider)
            .putExtra(EXTRA_CIRCULAR_REVEAL_X, revealX)
            .putExtra(EXTRA_CIRCULAR_REVEAL_Y, revealY)
    }

    private lateinit var binding: ActivityWorkoutComponentsBinding

    /**
     * Read only when the start button is clicked, for the "isFirstTrainingEnded" flag. Because it
     * is lazy, the preferences are opened on the first click.
     */
    private val pref by lazy { getSharedPreferences("TABLE", Context.MODE_PRIVATE) }

    /**
     * Holds both dataSubject subscriptions: the list feed and each one-shot tap lookup. All are
     * cleared in onDestroy.
     */
    private val disposable = CompositeDisposable()

    private val viewModel: WorkoutViewModel by viewModels()

    /**
     * Used only to log the get-started event and to check the subscription state.
     */
    private val viewModelSubscribe: MainViewModel by viewModels()

    /**
     * Gets this activity as its WorkoutComponentsActionInterface, so item actions come back into
     * didReceive.
     */
    private val adapter by lazy { WorkoutComponentsAdapter(this) }

    private var workoutIndex = 0
    private var levelIndex = 0
    private var dayIndex = 0
    /**
     * Holds the raw type Int, not the enum. didReceive turns it back into a DataSourcesProvider.
     */
    private var dataSourcesProvider = 0

    /**
     * Set while either circular animation runs. Both revealActivity and unRevealActivity return
     * early while it is true.
     */
    private var isAlreadyAnimating = false

    /**
     * Kept after the reveal so unRevealActivity can collapse into the same point. They stay 0 when
     * the intent had no reveal extras.
     */
    internal var revealX  = 0
    internal var revealY  = 0

    /**
     * take(1) handles one emission and then completes, so repeated taps do not leave live
     * subscriptions behind. Non-item rows are filtered out first, so index and ids refer to the
     * same positions. Example: [header, A, B] becomes dtoList [A, B], and tapping B gives index 1
     * with ids [A.id, B.id]. indexOf uses equality and gives -1 if the tapped dto is not in the
     * snapshot. An unknown type falls back to DataSourcesProvider.EXERCISE.
     */
    override fun didReceive(action: WorkoutComponentsAction) {
        when (action) {
            is WorkoutComponentsAction.OpenComponents -> {
                Log.v("qweqwesss","1")
                disposable += viewModel.dataSubject
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { list ->

                            val dtoList = list.filterIsInstance<WorkoutComponentsPresentation.Item>()
                                .map { it.dto }

                            val index = dtoList.indexOf(action.dto)
                            val arrayID = dtoList.map { it.id }

                            val action = TaskComponentsActivity.newInstance(
                                context = this,
                                gymnasticId = index,
                                ids = arrayID,
                                dataSourcesProvider = DataSourcesProvider.values()
                                    .firstOrNull { it.type == dataSourcesProvider }
                                    ?: DataSourcesProvider.EXERCISE
                            )
                            startActivity(action)
                        }, { }

                    )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWorkoutComponentsBinding.inflate(layoutInflater)

        // This sets the night mode for the whole app process, not only this screen, and it happens
        // before the content view is attached.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // mutate() is needed so the black tint does not change the shared state of other drawables
        // loaded from the same resource.
        val upArrow = ContextCompat.getDrawable(this, ru.lannera.trainer.fit.base.R.drawable.ic_close_white_24dp)?.mutate()
        upArrow?.let {
            DrawableCompat.setTint(it, Color.BLACK)
        }
        supportActionBar?.setHomeAsUpIndicator(upArrow)

        workoutIndex = intent?.getIntExtra(EXTRA_WORKOUT_ID, 0) ?: 0
        levelIndex = intent?.getIntExtra(EXTRA_LEVEL_ID, 0) ?: 0
        dayIndex = intent?.getIntExtra(EXTRA_DAY_ID, 0) ?: 0
        dataSourcesProvider = intent.getIntExtra(PARAM_DATA_SOURCE, 0)

        viewModel.setTraining(workoutIndex, levelIndex, dayIndex, dataSourcesProvider)

        // Days are shown 1-based: dayIndex 2 gives the capitalised day string followed by " 3".
        // The value -1 means the trial training. Values below -1 keep the default title.
        if(dayIndex >= 0) {
            val string = LocalizableString.getString(R.string.task_execution_day)
            title = string.capitalize() +" "+(dayIndex+1)
        } else if (dayIndex == -1) {
            title = LocalizableString.getString(R.string.title_trial_training)
        }
        binding.recyclerView.also {
            // Turning off change animations makes items updated by submitList rebind in place
            // without a crossfade.
            it.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it.adapter = adapter
        }

        disposable += viewModel.dataSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                { adapter.submitList(it) }
            )

        binding.buttonExercise.text = LocalizableString.getString(R.string.button_get_started)
        // Before the first training has ended, the launch is always allowed. After that, it needs
        // a subscription. Without one, the subscription screen opens on top and this activity
        // stays open.
        binding.buttonExercise.setOnClickListener {
            viewModelSubscribe.logEvent(EventDataScope.GetStarted)
            val firstTraining = pref.getBoolean("isFirstTrainingEnded", false)
            if (!firstTraining) {
                StarterCompat.doTryLaunch(this, workoutIndex, levelIndex, dayIndex)
                finish()
            }
            else {
                if (viewModelSubscribe.isSubscribed()) {
                    StarterCompat.doTryLaunch(this, workoutIndex, levelIndex, dayIndex)
                    finish()
                } else {
                    val action = Intent(this, TrainerSubscriptionActivity::class.java)
                    startActivity(action)
                }
            }
        }

        // The reveal runs only on a first creation. After recreation the fade path runs, but the
        // coordinates are read again so closing still collapses toward the original point.
        if (savedInstanceState == null &&
            intent.hasExtra(EXTRA_CIRCULAR_REVEAL_X) &&
            intent.hasExtra(EXTRA_CIRCULAR_REVEAL_Y)
        ) {
            binding.rootView.visibility = View.INVISIBLE

            revealX = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_X, 0)
            revealY = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_Y, 0)

            // Start the reveal once the root view has been measured
            val viewTreeObserver = binding.rootView.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Waits for a non-zero size because the reveal radius comes from the
                            // view's width and height. The listener then removes itself, so the
                            // reveal starts only once.
                            if (binding.rootView.measuredWidth > 0 && binding.rootView.measuredHeight > 0) {
                                binding.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                revealActivity(revealX, revealY)
                            }
                        }
                    }
                )
            }
        } else {
            if (savedInstanceState != null) {
                revealX = intent?.getIntExtra(EXTRA_CIRCULAR_REVEAL_X, 0) ?: 0
                revealY = intent?.getIntExtra(EXTRA_CIRCULAR_REVEAL_Y, 0) ?: 0
            }

            // The fallback entrance is a 200 ms fade from transparent to opaque.
            binding.rootView.visibility = View.VISIBLE
            binding.rootView.alpha = 0f
            binding.rootView.animate().alpha(1f)
                .setInterpolator(CubicBezierInterpolator.EASE_IN_CUBIC)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                    }
                })
                .setDuration(200).start()
        }
    }

    internal fun revealActivity(x: Int, y: Int) {
        if (isAlreadyAnimating) return
        isAlreadyAnimating = true
        // The circle grows from radius 0 to 1.1 times the larger side. For example, a 1080×1920
        // root gives a final radius of 2112.
        val finalRadius = max(binding.rootView.width, binding.rootView.height) * 1.1f
        val circularReveal = ViewAnimationUtils.createCircularReveal(
            binding.rootView, x, y, 0f, finalRadius
        )
        // The reveal takes 350 ms, starting slowly and then speeding up.
        circularReveal.duration = 350.toLong()
        circularReveal.interpolator = AccelerateInterpolator()
        circularReveal.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Clearing the flag here lets a later back press start the closing animation.
                isAlreadyAnimating = false
            }
        })
        // make the view visible and start the animation
        binding.rootView.visibility = View.VISIBLE
        circularReveal.start()
    }

    /**
     * Does not call super: the activity finishes only after unRevealActivity's animation ends.
     */
    override fun onBackPressed() {
        unRevealActivity()
    }

    override fun onDestroy() {
        // Clearing first stops any pending tap lookup from calling startActivity on a destroyed
        // activity.
        disposable.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar close button behaves exactly like back.
            android.R.id.home -> {
                unRevealActivity()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Unreveal the container view before finishing the activity.
     */
    private fun unRevealActivity() {
        // If the opening reveal is still running, a back or close press is ignored instead of
        // being queued.
        if (isAlreadyAnimating) return
        isAlreadyAnimating = true
        // Runs the reveal in reverse around the stored point, from the same 1.1× radius down to 0,
        // over 300 ms.
        val finalRadius = max(binding.rootView.width, binding.rootView.height) * 1.1f
        val circularReveal = ViewAnimationUtils.createCircularReveal(
            binding.rootView, revealX, revealY, finalRadius, 0f
        )
        circularReveal.duration = 300.toLong()
        circularReveal.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Hiding the view first stops the full layout from flashing back before finish()
                // runs. overridePendingTransition(0, 0) then turns off the default exit animation.
                binding.rootView.visibility = View.INVISIBLE
                finish()
                overridePendingTransition(0, 0)
            }
        })
        circularReveal.start()
    }
}
