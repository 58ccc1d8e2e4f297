/*
 * Shows the course list that CourseViewModel publishes through its observable, and routes taps on
 * that list to the next screen. On a phone in portrait the list has one column; otherwise it is a
 * two-column grid where item view types 4 and 5 fill a whole row. Taps arrive in didReceive as
 * CourseAction values. Each one opens SelectDayActivity, WorkoutComponentsActivity,
 * TrainerSubscriptionActivity or the subscription flow, based on subscription state, the app
 * bundle and a saved flag. NotificationCenter observers and the Rx subscription are set up in
 * onViewCreated and released in onDestroyView, and several events ask the view model to
 * renewSet().
 */
package ru.lannera.trainer.fit.ui.main.course

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrono.show.repository.util.AndroidUtilities
import ru.lannera.trainer.fit.utils.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.core.SubscriptionStarter
import ru.lannera.trainer.fit.databinding.FragmentCourseBinding
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.repository.app.AppEnum
import ru.lannera.trainer.fit.ui.main.MainViewModel
import ru.lannera.trainer.fit.ui.selectday.SelectDayActivity
import ru.lannera.trainer.fit.ui.subscriptions.trainer.TrainerSubscriptionActivity
import ru.lannera.trainer.fit.ui.workoutcomponents.WorkoutComponentsActivity
import ru.lannera.trainer.fit.utils.SubscriptionViewModel

import timber.log.Timber

@AndroidEntryPoint
class CourseFragment : Hilt_CourseFragment(), NotificationCenter.NotificationCenterDelegate,
    CourseActionInterface {

    private val binding by viewBinding(FragmentCourseBinding::bind)
    /**
     * Set in onViewCreated before the data subscription starts, so launchFragment can rely on it
     * being initialised.
     */
    private lateinit var mAdapter: CourseAdapter
    /**
     * Holds the data subscription; onDestroyView calls clear rather than dispose, so the same
     * container can take a new subscription when the view is created again.
     */
    private val disposable = CompositeDisposable()
    private val viewModel: CourseViewModel by viewModels()
    /**
     * Passed to SubscriptionStarter when a locked program is tapped.
     */
    private val viewModel2: SubscriptionViewModel by viewModels()
    /**
     * Used only for the subscription check on CourseAction.LaunchAttempt.
     */
    private val viewModelSubscribe: MainViewModel by viewModels()
    /**
     * Lazy, so requireContext runs only on first use, when the fragment is attached.
     */
    private val pref by lazy {
        requireContext().getSharedPreferences("TABLE", Context.MODE_PRIVATE)
    }

    /**
     * For LaunchProgram, every position opens when the user is subscribed and the bundle is
     * WORKOUTFORWOMENNEW. Otherwise positions 0 and 1 open and position 2 or higher starts the
     * "any_program" subscription flow.
     */
    override fun didReceive(action: CourseAction) {
        when (action) {
            is CourseAction.LaunchProgram -> {
                if (viewModel.isSubscribed() && viewModel.getBundle() == AppEnum.WORKOUTFORWOMENNEW) {
                    startSession(action)
                } else {
                    if (action.position < 2) {
                        startSession(action)
                    } else {
                        SubscriptionStarter.launch(
                            requireActivity() as AppCompatActivity,
                            "any_program",
                            viewModel2,
                        )
                    }
                }
            }

            CourseAction.LaunchAttempt -> {
                // While "isFirstTrainingEnded" is missing or false, the workout screen opens with
                // -1 for all three numeric arguments and the FEMALE source.
                if (pref != null && pref?.getBoolean("isFirstTrainingEnded", false) == false) {
                    startActivity(
                        WorkoutComponentsActivity.newInstance(
                            requireActivity() as AppCompatActivity,
                            -1,
                            -1,
                            -1,
                            DataSourcesProvider.FEMALE
                        )
                    )
                } else {
                    // Once that flag is true, the branch depends on MainViewModel.isSubscribed():
                    // false opens the same workout screen, true opens TrainerSubscriptionActivity.
                    if (!viewModelSubscribe.isSubscribed()) {
                        startActivity(
                            WorkoutComponentsActivity.newInstance(
                                requireActivity() as AppCompatActivity,
                                -1,
                                -1,
                                -1,
                                DataSourcesProvider.FEMALE
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                requireContext(),
                                TrainerSubscriptionActivity::class.java,
                            )
                        )
                    }
                }
            }
        }
    }

    private fun startSession(action: CourseAction.LaunchProgram) {
        // This `when` is an expression, so it must cover every AppEnum value to compile; both
        // listed branches pass the position through unchanged.
        val position = when (viewModel.getBundle()) {
            AppEnum.TOPFIT -> action.position
            AppEnum.WORKOUTFORWOMENNEW -> action.position
        }
        // A null training level falls back to 0. Position 0 uses the FEMALE source and any other
        // position uses EXERCISE, so position 3 gets EXERCISE.
        startActivity(
            SelectDayActivity.newInstance(
                requireActivity(),
                position,
                Profile.profile.trainingLevel.value ?: 0,
                if (position == 0) DataSourcesProvider.FEMALE else DataSourcesProvider.EXERCISE,
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host is not an AppCompatActivity, the method stops here, so no adapter, data
        // subscription or observers are set up.
        val context: AppCompatActivity = activity as? AppCompatActivity ?: return
        mAdapter = CourseAdapter(requireActivity() as AppCompatActivity, this)
        if (AndroidUtilities.isPortrait(context) && !AndroidUtilities.isTablet()) {
            binding.recyclerView.layoutManager = object :
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }
        } else {
            val layoutManager: GridLayoutManager = object :
                GridLayoutManager(requireContext(), 2) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }
            // With two columns, view types 4 and 5 span both columns and every other type takes
            // one. Before the CourseAdapter is attached, every item counts as one span.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int): Int {
                    val adapter: RecyclerView.Adapter<*> =
                        binding.recyclerView.adapter as? CourseAdapter ?: return 1
                    return if (adapter.getItemViewType(i) == 4 ||
                        adapter.getItemViewType(i) == 5
                    ) 2 else 1
                }
            }
            binding.recyclerView.layoutManager = layoutManager
        }
        binding.recyclerView.adapter = mAdapter
        // Item and layout animations are switched off, so list replacements redraw at once.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutAnimation = null
        // Both subscribeOn and observeOn use the main thread, so launchFragment touches views on
        // the thread that owns them.
        disposable += viewModel
            .dataObservable
            .run {
                subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            }.subscribe({ list ->
                launchFragment(list)
            }, {
                // On error the progress bar still hides, with an empty list. An Rx error ends the
                // stream, so no later lists arrive through this subscription.
                launchFragment(emptyList())
            })
        // didReceivedNotification acts only on the language, trial and completed-exercise ids; the
        // hydration and tutorial ids reach it but change nothing.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didLanguageChange)
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.hasBeenShutExerciseWithCompleted)
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didHydrationValueChange)
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.haveBeenFinishedStepTutorial)
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didFinishedTrial)
    }

    private fun launchFragment(list: List<CourseView>) {
        // The progress bar is hidden before the list is handed over, including when the list is
        // empty.
        binding.progressBar.visibility = View.GONE
        mAdapter.submitList(list)
    }

    /**
     * Uses the same orientation and tablet test as onViewCreated, then rebuilds the layout manager
     * from scratch, because the span lookup is tied to the old manager.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val context: Activity = activity ?: return
        if (AndroidUtilities.isPortrait(context) && !AndroidUtilities.isTablet()) {
            binding.recyclerView.layoutManager = object :
                LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }
        } else {
            val layoutManager: GridLayoutManager = object :
                GridLayoutManager(context, 2) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int): Int {
                    val adapter: RecyclerView.Adapter<*> =
                        binding.recyclerView.adapter as? CourseAdapter ?: return 1
                    return if (adapter.getItemViewType(i) == 4 ||
                        adapter.getItemViewType(i) == 5
                    ) 2 else 1
                }
            }
            binding.recyclerView.layoutManager = layoutManager
        }
        // After a configuration change the list is requested again from the view model.
        viewModel.renewSet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_course, container, false)
    }

    /**
     * Removes the same five observer ids that onViewCreated added. Removing them before super
     * keeps callbacks from reaching a fragment whose view is gone.
     */
    override fun onDestroyView() {
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.haveBeenFinishedStepTutorial)
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didLanguageChange)
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.hasBeenShutExerciseWithCompleted)
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didHydrationValueChange)
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didFinishedTrial)
        disposable.clear()
        super.onDestroyView()
    }

    override fun didReceivedNotification(id: Int, vararg args: Any) {
        if (id == NotificationCenter.didLanguageChange) {
            acceptLanguage()
        } else if (id == NotificationCenter.didFinishedTrial) {
            viewModel.renewSet()
        } else if (id == NotificationCenter.hasBeenShutExerciseWithCompleted) {
            // A completed-exercise event with fewer than three arguments is ignored.
            if (args.size < 3) return
            // Runs in the view's lifecycle scope, so destroying the view cancels the 300 ms wait.
            // The isActive check skips the renew if that happens just as the wait ends.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    delay(300)
                    if (isActive) viewModel.renewSet()
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
        }
    }

    /**
     * A language change only renews the list through the view model.
     */
    private fun acceptLanguage() {
        viewModel.renewSet()
    }
}
