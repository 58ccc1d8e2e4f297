/*
 * Runs the pre-workout countdown: each tick from the fragment's StarterViewModel timerSubject
 * shows a number that rises and fades out, and a tick of zero or below notifies the host activity.
 * The shared TaskExecutionViewModel's state decides when the timer is scheduled, and pause or
 * finish closes the host activity. onStop halts the timer, and onStart restarts it only if the
 * shared state is still ONGOING. onDestroyView clears subscriptions and cancels animations.
 */
package ru.lannera.trainer.fit.ui.execution.starter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elrono.show.repository.util.getDp
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.FragmentStarterWorkoutBinding
import ru.lannera.trainer.fit.ui.execution.TaskExecutionViewModel
import ru.lannera.trainer.fit.ui.execution.TaskExecutorActivity
import ru.lannera.trainer.fit.utils.viewBinding

@AndroidEntryPoint
class StarterWorkoutFragment : Hilt_StarterWorkoutFragment() {
    private val binding: FragmentStarterWorkoutBinding by viewBinding(FragmentStarterWorkoutBinding::bind)

    companion object {
        fun newStarter(): StarterWorkoutFragment {
            return StarterWorkoutFragment()
        }
    }

    /**
     * Set in onAttach only when the host is a TaskExecutorActivity and cleared in onDetach. While
     * it is null, the final tick reaches no one.
     */
    private var delegate: StarterWorkoutProtocol? = null

    /**
     * Marks that onStop halted the timer, so onStart reschedules only after a real stop and not on
     * the first start.
     */
    private var stoppedByLifecycle: Boolean = false

    private val viewModel: StarterViewModel by viewModels()

    private val activityViewModel: TaskExecutionViewModel by activityViewModels()

    private val disposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.timeLabel.text = LocalizableString.getString(R.string.gymnastic_get_ready)

        // The local name shadows the CompositeDisposable field, which is why the add below uses
        // this.disposable.
        val disposable = viewModel.timerSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { it ->
                    Log.d("TAG", "Received $it")

                    // Only positive ticks animate. The label is reset to full opacity and its home
                    // position first, so each tick restarts cleanly. For example, tick 3 starts at
                    // alpha 1 and y 0 and ends 64 dp up and transparent after one second.
                    if (it > 0) {
                        binding.tickLabel.alpha = 1f
                        binding.tickLabel.translationY = 0f
                        // Move the tick label up by 64 dp while fading it out
                        animatorsList.forEach(Animator::cancel)
                        with(
                            AnimatorSet().apply {
                                playTogether(
                                    listOf(
                                        ObjectAnimator.ofFloat(
                                            binding.tickLabel,
                                            "translationY",
                                            -getDp(64f)
                                        ),
                                        ObjectAnimator.ofFloat(binding.tickLabel, "alpha", 0f)
                                    )
                                )
                                interpolator = DecelerateInterpolator()
                                duration = TimeUnit.SECONDS.toMillis(1)
                                start()
                            }
                        ) {
                            // Started sets are kept so the next tick and onDestroyView can cancel
                            // any still running.
                            animatorsList.add(this)
                        }
                    }

                    // Runs for every value, including the zero or negative one that ends the
                    // countdown.
                    accept(it)
                },
                { e ->
                },
            )

        this.disposable += disposable

        // Launched in the view lifecycle scope, so collection ends when the view is destroyed.
        activityViewModel.currentState
            .onEach { it ->
                when (it) {
                    TaskExecutionViewModel.WorkingState.ONGOING -> {
                        viewModel.scheduleTimer()
                    }

                    TaskExecutionViewModel.WorkingState.PAUSE -> {
                        viewModel.stopTimer()
                        // Both pause and finish close the whole host activity, not just this
                        // fragment.
                        activity?.finish()
                    }

                    TaskExecutionViewModel.WorkingState.FINISHED -> {
                        viewModel.stopTimer()
                        activity?.finish()
                    }

                    else -> {
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun accept(countDownTimer: Int) {
        // A value of zero or below returns before the ding and the label update, so the last
        // number shown, for example "1", stays on screen.
        if (countDownTimer <= 0) {
            delegate?.acceptGymnasticDone()

            return
        }

        // Each positive tick asks the shared view model to ding.
        activityViewModel.shouldDing()

        binding.tickLabel.text = countDownTimer.toString()
    }

    override fun onStop() {
        // The timer must not run while the fragment is not visible; the flag set below lets
        // onStart resume it.
        viewModel.stopTimer()
        stoppedByLifecycle = true
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        if (stoppedByLifecycle) {
            stoppedByLifecycle = false
            // The timer resumes only if the shared state is still ONGOING; otherwise it stays
            // stopped.
            if (activityViewModel.currentState.value == TaskExecutionViewModel.WorkingState.ONGOING) {
                viewModel.scheduleTimer()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_starter_workout, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is TaskExecutorActivity) {
            delegate = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        delegate = null
    }

    override fun onDestroyView() {
        // clear() rather than dispose() leaves the composite usable if the view is created again.
        disposable.clear()
        viewModel.stopTimer()

        // Stops running animations so they do not keep driving the destroyed view's label.
        animatorsList.forEach(Animator::cancel)

        super.onDestroyView()
    }


    /**
     * Declared below the methods but initialized at construction, so it exists before the first
     * tick arrives.
     */
    private val animatorsList = mutableListOf<Animator>()
}
