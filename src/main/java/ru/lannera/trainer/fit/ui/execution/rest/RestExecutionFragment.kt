/*
 * Runs the rest pause between exercises inside the task-executor activity. It shows a countdown,
 * the next exercise's name and video, and announces them through the activity's speech.
 * bindExercise wires everything once the view exists: it loads the rest length from the profile
 * into the fragment's RestViewModel, shows each timer tick, and follows the shared activity state
 * so that ONGOING restarts the timer and player while PAUSE cancels them and shows the control
 * button. When the timer completes or fails, or Skip is pressed, the fragment cancels the timer
 * and reports the step done to the activity delegate.
 */
package ru.lannera.trainer.fit.ui.execution.rest

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.elrono.show.repository.util.dp

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.core.Profile
import ru.lannera.trainer.fit.databinding.FragmentRestExecutionBinding
import ru.lannera.trainer.fit.repository.transformer.toVideoObject
import ru.lannera.trainer.fit.ui.execution.ExecutingPresentation
import ru.lannera.trainer.fit.ui.execution.TaskExecutionViewModel
import ru.lannera.trainer.fit.ui.execution.TaskExecutorActivity
import ru.lannera.trainer.fit.utils.CubicBezierInterpolator
import ru.lannera.trainer.fit.utils.viewBinding

/**
 * Hilt injects this fragment. It takes part in NotificationCenter as a delegate but ignores every
 * notification it receives.
 */
@AndroidEntryPoint
class RestExecutionFragment : Hilt_RestExecutionFragment(), NotificationCenter.NotificationCenterDelegate {

    /**
     * Shared with the activity. Its currentState is the pause/resume switch that this fragment
     * both writes (control button) and observes (bindExercise).
     */
    private val activityViewModel: TaskExecutionViewModel by activityViewModels()

    /**
     * Each view gets a fresh container in onViewCreated, and onDestroyView clears it, so timer
     * subscriptions never outlive the view that shows them.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    private val binding: FragmentRestExecutionBinding by viewBinding(
        FragmentRestExecutionBinding::bind
    )

    /**
     * Scoped to this fragment. It owns the rest countdown (timeSubject, start, cancel) and the
     * video player state.
     */
    private val viewModel: RestViewModel by viewModels()

    /**
     * Filled from the arguments packed by newWorker. If a key is missing, getInt returns 0.
     */
    private var trainingIndex: Int = 0
    private var levelIndex: Int = 0
    private var dayIndex: Int = 0
    private var nextExercise: Int = 0

    /**
     * Set only while attached to a TaskExecutorActivity. When it is null, the done callbacks from
     * skip, completion and error are silently dropped.
     */
    private var delegate: RestExecutorFragmentProtocol? = null

    /**
     * Records that onStop forced the pause UI, so onStart restores only after a real stop and does
     * nothing on the first start.
     */
    private var stoppedByLifecycle: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments exist only when the fragment is built through newWorker; without them every
        // index stays 0.
        arguments?.let {
            trainingIndex = it.getInt(ARGUMENT_WORKOUT)
            levelIndex = it.getInt(ARGUMENT_LEVEL)
            dayIndex = it.getInt(ARGUMENT_DAY)
            nextExercise = it.getInt(ARGUMENT_EXERCISE)
        } ?: return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disposable = CompositeDisposable()

        // If the shared workout is already FINISHED, nothing is bound: no control listener, timer,
        // video or speech.
        if (activityViewModel.currentState.value == TaskExecutionViewModel.WorkingState.FINISHED) {
            return
        }

        // The click only flips the shared state. The actual pause or resume is done by the
        // currentState observer set up in bindExercise.
        binding.layoutControl.setOnClickListener {
            if (activityViewModel.currentState.value == TaskExecutionViewModel.WorkingState.ONGOING) {
                activityViewModel.currentState.value = TaskExecutionViewModel.WorkingState.PAUSE
            } else {
                activityViewModel.currentState.value = TaskExecutionViewModel.WorkingState.ONGOING
            }
        }

        (activityViewModel.getCurrentItem() as? ExecutingPresentation.ExecutorRest)?.let { bindExercise(it) }

        // Collected in the view's lifecycle scope, so video status updates stop when the view is
        // destroyed.
        viewModel.videoState.onEach { status ->
            binding.videoWidget.setNewStatus(status)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        activityViewModel.addToSearch()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_rest_execution, container, false)
    }

    private fun formatTime(seconds: Long): String {
        // Minutes of the hour and the leftover seconds, so 125 gives "02:05". Whole hours are
        // dropped: 3725 also gives "02:05".
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return String.format("%02d:%02d", minutes, secs)
    }

    private fun bindExercise(item: ExecutingPresentation.ExecutorRest) {
        // The rest length comes from the global profile, not from the item.
        viewModel.setData(Profile.profile.mRestSetTime)
        // The control button starts hidden and unclickable. Its alpha fades to 0, then its size
        // shrinks from 48 dp to 0 over 100 ms so it takes no room while resting.
        binding.layoutControl.isClickable = false
        binding.layoutControl.animate().alpha(0f).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                val valueAnimator = ValueAnimator.ofInt(48.dp, 0)
                valueAnimator.duration = 100
                valueAnimator.interpolator = CubicBezierInterpolator.EASE_OUT_CIRC
                valueAnimator.addUpdateListener {
                    val params: ViewGroup.LayoutParams? = binding.layoutControl?.layoutParams
                    if (params != null) {
                        params.width = it.animatedValue as Int
                    }
                    if (params != null) {
                        params.height = it.animatedValue as Int
                    }
                    binding.layoutControl?.requestLayout()
                }
                valueAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        }).setInterpolator(DecelerateInterpolator()).start()

        // Used only in the spoken announcement of the next exercise, not in any label.
        val repeatLabelText: String = item.repeatFormatted

        activityViewModel.spell(
            R.string.speech_have_rest,
            ""
        )

        viewModel.getVideoFlowable(item.dto.toVideoObject(), item.dto.imageUrl)

        binding.restLabel.text = LocalizableString.getString(R.string.exercise_rest)

        // The label reads the localized prompt, " : ", then the exercise name; only the name part
        // gets styled below.
        val nextExTempText = SpannableString(
            LocalizableString.getString(R.string.gymnastic_get_next) +
                " : " + item.dto.name
        )

        // The name is appended to the text, so indexOf finds a match. The spans cover index to
        // index plus the name length; for "Squats" starting at 12 that is 12 up to 18, exclusive.
        val index =
            nextExTempText.indexOf(item.dto.name)
        if (index != -1) {
            nextExTempText.setSpan(StyleSpan(Typeface.BOLD), index, index + item.dto.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            nextExTempText.setSpan(ForegroundColorSpan(Color.BLACK), index, index + item.dto.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.nextGymnasticLabel.text = nextExTempText
        activityViewModel.spell(
            R.string.speech_next_gymnastic,
            item.dto.name + "\n" + repeatLabelText
        )

        // Cancels the countdown first so no further ticks or completion fire, then tells the
        // activity the rest is done.
        binding.buttonSkip.setOnClickListener {
            viewModel.cancel()
            delegate?.acceptGymnasticDone()
        }

        // Ticks are handled on the main thread. Each value from 1 to 5 rings a ding, and any value
        // of 0 or more is shown, so 65 becomes "01:05". Both error and completion end the rest
        // exactly like Skip does.
        disposable += viewModel.timeSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it in 1..5) {
                        activityViewModel.shouldDing()
                    }
                    if (it >= 0) {
                        setTimeLabelText(formatTime(it.toLong()))
                    }
                },
                {
                    viewModel.cancel()
                    delegate?.acceptGymnasticDone()
                },
                {
                    viewModel.cancel()
                    delegate?.acceptGymnasticDone()
                }
            )

        // ONGOING resumes the player and restarts the timer through both controlLayoutClicked and
        // rescheduleDefaultTimer. PAUSE cancels the timer so the countdown stops, then makes the
        // button clickable and grows it from 0 to 48 dp over 50 ms, mirroring the shrink in
        // bindExercise.
        activityViewModel.currentState.onEach { workingState ->
            when (workingState) {
                TaskExecutionViewModel.WorkingState.ONGOING -> {
                    viewModel.resumePlayer()
                    controlLayoutClicked(TaskExecutionViewModel.WorkingState.ONGOING)
                    rescheduleDefaultTimer()
                }
                TaskExecutionViewModel.WorkingState.PAUSE -> {
                    viewModel.cancel()
                    viewModel.pausePlayer()
                    controlLayoutClicked(TaskExecutionViewModel.WorkingState.PAUSE)
                    binding.layoutControl.isClickable = true
                    binding.layoutControl.alpha = 1f
                    val valueAnimator = ValueAnimator.ofInt(0, 48.dp)
                    valueAnimator.duration = 50
                    valueAnimator.interpolator = CubicBezierInterpolator.EASE_IN_CUBIC
                    valueAnimator.addUpdateListener {
                        val params: ViewGroup.LayoutParams? = binding.layoutControl?.layoutParams
                        if (params != null) {
                            params.width = it.animatedValue as Int
                        }
                        if (params != null) {
                            params.height = it.animatedValue as Int
                        }
                        binding.layoutControl?.requestLayout()
                    }
                    valueAnimator.start()
                }
                // Releases the video widget and stops the countdown for good.
                TaskExecutionViewModel.WorkingState.FINISHED -> {
                    binding.videoWidget.terminate()
                    viewModel.cancel()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Starts the countdown as soon as binding is done, whatever the current shared state.
        rescheduleDefaultTimer()
    }

    /**
     * Every restart in this fragment goes through here. Whether start resumes or resets the
     * countdown is up to RestViewModel.
     */
    private fun rescheduleDefaultTimer() {
        viewModel.start()
    }

    /**
     * The icon follows the shared state at call time: play when it is not ONGOING, pause when it
     * is.
     */
    private fun exchangeControlLayouts() {
        if (activityViewModel.currentState.value != TaskExecutionViewModel.WorkingState.ONGOING) {
            binding.layoutControl.setImageResource(R.drawable.ic_play_arrow_black_24dp)
        } else {
            binding.layoutControl.setImageResource(R.drawable.baseline_pause_black_24)
        }
    }

    /**
     * PAUSE stops speech and the player and swaps the icon, but leaves the timer to the caller to
     * cancel. ONGOING restarts the timer and player and hides the button at once, without the
     * shrink animation.
     */
    private fun controlLayoutClicked(state: TaskExecutionViewModel.WorkingState) {
        if (state == TaskExecutionViewModel.WorkingState.PAUSE) {
            activityViewModel.removeSpeaking()
            viewModel.pausePlayer()
            exchangeControlLayouts()

        } else if (state == TaskExecutionViewModel.WorkingState.ONGOING) {
            rescheduleDefaultTimer()
            viewModel.resumePlayer()

            binding.layoutControl.isClickable = false
            binding.layoutControl.alpha = 0f

            exchangeControlLayouts()
        }
    }

    /**
     * Only a TaskExecutorActivity host becomes the delegate; any other host leaves it null.
     */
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

    /**
     * Clearing before super.onDestroyView stops the tick subscription before the view it writes to
     * goes away.
     */
    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    override fun didReceivedNotification(id: Int, vararg args: Any) {}

    /**
     * Stopping cancels the timer and applies the pause UI but leaves the shared state unchanged,
     * so the activity still sees ONGOING.
     */
    override fun onStop() {
        viewModel.cancel()
        controlLayoutClicked(TaskExecutionViewModel.WorkingState.PAUSE)
        stoppedByLifecycle = true
        super.onStop()
    }

    /**
     * The fragment resumes only if the shared state is still ONGOING; a pause the user chose
     * before the stop stays in place.
     */
    override fun onStart() {
        super.onStart()
        if (stoppedByLifecycle) {
            stoppedByLifecycle = false
            if (activityViewModel.currentState.value == TaskExecutionViewModel.WorkingState.ONGOING) {
                controlLayoutClicked(TaskExecutionViewModel.WorkingState.ONGOING)
            }
        }
    }

    /**
     * The text is set at once, and the label pops from 95% to full size over 75 ms with overshoot,
     * once per tick.
     */
    private fun setTimeLabelText(text: String?) {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(binding.timeLabel, "scaleX", 0.95f, 1f),
            ObjectAnimator.ofFloat(binding.timeLabel, "scaleY", 0.95f, 1f)
        )
        animatorSet.duration = 75

        animatorSet.interpolator = OvershootInterpolator()
        binding.timeLabel?.text = text
        animatorSet.start()
    }

    override fun onResume() {
        super.onResume()

        Log.v("qweqwesa", "restExecutionFragment")
    }

    companion object {
        private const val ARGUMENT_WORKOUT = ":arg:workout"
        private const val ARGUMENT_LEVEL = ":arg:level"
        private const val ARGUMENT_DAY = ":arg:day"
        private const val ARGUMENT_EXERCISE = ":arg:exercise"

        /**
         * Packs the indexes into fragment arguments, which the framework restores when it
         * recreates the fragment, so onCreate can read them again.
         */
        fun newWorker(workoutIndex: Int, levelIndex: Int, dayIndex: Int, nextExercise: Int): RestExecutionFragment =
            RestExecutionFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGUMENT_WORKOUT, workoutIndex)
                    putInt(ARGUMENT_LEVEL, levelIndex)
                    putInt(ARGUMENT_DAY, dayIndex)
                    putInt(ARGUMENT_EXERCISE, nextExercise)
                }
            }
    }
}
