/*
 * Runs one timed exercise inside the workout executor: it shows the exercise name, the next
 * exercise, overall progress, the video and a countdown ring. The parent activity's
 * TaskExecutionViewModel holds the workout position and a shared WorkingState flow, while
 * ExecuteViewModel owns the timer, the set counter and the player. onViewCreated sets up the views
 * and calls attachExercises, which calls acceptExercise to start the timer. Ticks drive the ring
 * and label. When the timer ends or errors, the exercise is saved as completed and the host
 * activity is told. Pause and resume go through the WorkingState flow, and both the play button
 * and onStop/onStart end up in controlLayoutClicked.
 */
package ru.lannera.trainer.fit.ui.execution.exercise

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import ru.lannera.trainer.fit.utils.CustomTypefaceSpan
import com.elrono.show.repository.util.getDp

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.databinding.FragmentExecuteBinding
import ru.lannera.trainer.fit.repository.transformer.toVideoObject
import ru.lannera.trainer.fit.ui.execution.ExecutingPresentation
import ru.lannera.trainer.fit.ui.execution.TaskExecutionViewModel
import ru.lannera.trainer.fit.ui.execution.TaskExecutorActivity
import ru.lannera.trainer.fit.ui.execution.TaskExecutorTerminateProtocol
import ru.lannera.trainer.fit.utils.CubicBezierInterpolator
import ru.lannera.trainer.fit.utils.WorkoutUtils
import ru.lannera.trainer.fit.utils.viewBinding

/**
 * Screen for the exercise at activityViewModel.currentExercise. It reports navigation and
 * completion to the host activity through delegate, which is only set when that activity is a
 * TaskExecutorActivity.
 */
@AndroidEntryPoint
class ExecuteWorkoutFragment : Hilt_ExecuteWorkoutFragment(),
    NotificationCenter.NotificationCenterDelegate, TaskExecutorTerminateProtocol {
    
    private val binding: FragmentExecuteBinding by viewBinding(FragmentExecuteBinding::bind)
    private val activityViewModel: TaskExecutionViewModel by activityViewModels()
    private val viewModel: ExecuteViewModel by viewModels()
    /**
     * Stays null when the host is not a TaskExecutorActivity; every delegate?. call is then a
     * no-op.
     */
    private var delegate: ExerciseFragmentProtocol? = null
    /**
     * These three indices come from the arguments built by newExecutor. Only trainingIndex and
     * levelIndex are passed on when an exercise is marked completed.
     */
    private var levelIndex: Int = 0
    private var dayIndex: Int = 0
    private var trainingIndex: Int = 0

    /**
     * Set by the first accepted "previous" tap and never cleared in this class. After that,
     * further taps on both previous and next do nothing for this fragment instance.
     */
    private var timerCutterActive: Boolean = false

    /**
     * Marks that onStop paused the timer, so onStart resumes it only in that case and only while
     * the state is still ONGOING.
     */
    private var stoppedByLifecycle: Boolean = false

    /**
     * Target pixel size for the progress control animation in acceptExercise. It stays 0 if the
     * fragment has no arguments, because onCreate returns before reading it.
     */
    private var mProgressIndicatorSize: Int = 0

    /**
     * Holds subscriptions tied to the view. It is cleared in onDestroyView so no callback touches
     * a destroyed binding.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the indices keep their default of 0.
        val args = arguments ?: return
        trainingIndex = args.getInt(ARGUMENT_WORKOUT)
        levelIndex = args.getInt(ARGUMENT_LEVEL)
        dayIndex = args.getInt(ARGUMENT_DAY)

        mProgressIndicatorSize = resources.getDimensionPixelSize(R.dimen.Frame_Progress_Indicator_Size)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.v("qweqwesss", "here")
        // A finished workout gets no listeners, timer or speech; the view stays as inflated.
        if (activityViewModel.currentState.value == TaskExecutionViewModel.WorkingState.FINISHED) return
        val context = context ?: return

        val greatLayout = binding.greatLayout
        // The listener removes itself only after a non-zero measurement, so it keeps firing on
        // zero-size layout passes until the layout has real dimensions.
        if (greatLayout.viewTreeObserver.isAlive) {
            // Once measured, limit the exercise name so it fits between the buttons on both sides
            greatLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    if (greatLayout.measuredWidth > 0 && greatLayout.measuredHeight > 0) {
                        greatLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val resources = greatLayout.resources
                        val executorButtonSize =
                            resources.getDimensionPixelSize(R.dimen.Hint_Executor_Button_Size)
                        val executorButtonMargin =
                            resources.getDimensionPixelSize(R.dimen.Widget_Day_Content_Margin)
                        val dp28 = getDp(28)
                        val dp8 = getDp(8)

                        // Worked example at width 1080, button size 120, margin 40, getDp(28)=84
                        // and getDp(8)=24: 1080-120-40-84-120-24 gives a maxWidth of 692 px.
                        binding.gymnasticName.maxWidth = binding.greatLayout.measuredWidth -
                                executorButtonSize -
                                executorButtonMargin -
                                dp28 -
                                executorButtonSize -
                                dp8

                    }
                }
            })
        }

        ImageViewCompat.setImageTintList(
            binding.buttonPrevious,
            ContextCompat.getColorStateList(context, R.color.executor_button_navigation)
        )
        ImageViewCompat.setImageTintList(
            binding.nextButton,
            ContextCompat.getColorStateList(context, R.color.executor_button_navigation)
        )

        // Both progress views use a 0..10000 scale, so progress values can be finer than whole
        // percent. The same constant appears in attachExercises and the timer tick.
        binding.progressBar.max = 10000
        binding.progressBar.secondaryProgress = 10000

        binding.progressIndicator.mSecondaryBorderWidth =
            binding.progressBar.mPrimaryBorderWidth
        binding.progressIndicator.mSecondaryBorderColor = -921103
        binding.progressIndicator.max = 10000

        binding.progressIndicator.progress = 0

        // Tapping only flips the shared state. The actual pause or resume runs in the currentState
        // collector set up in acceptExercise.
        binding.layoutControl.setOnClickListener {
            setChangeState()
        }

        // Collected on the view lifecycle scope, so it stops when the view is destroyed.
        viewModel.videoState.onEach {
            binding.videoWidget.setNewStatus(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        attachExercises()
        activityViewModel.addToSearch()
    }

    /**
     * The with block sets up navigation and progress, and the let block then loads the current
     * item. An item that is not ExecutorData finishes the whole activity.
     */
    private fun attachExercises() = with(binding) {
        nextButton.setOnClickListener {
            nextExerciseClicked()
        }

        // Integer division happens first. With 5 exercises and currentExercise 3, this gives
        // (10000/5)*(3-1) = 4000.
        progressBar.progress =
            (10000 / activityViewModel.getTotalExercises()) * (activityViewModel.currentExercise - 1)
        // The label shows currentExercise + 1. For example, currentExercise 2 of 5 shows "3/5".
        partCompleteLabel.text =
            String.format(Locale.UK, "%d/%d", activityViewModel.currentExercise + 1, activityViewModel.getTotalExercises())

        // At most one button is hidden per call. Next is hidden at or past the total; otherwise
        // previous is hidden when currentExercise is 1 or less.
        if (activityViewModel.currentExercise >= activityViewModel.getTotalExercises()) {
            nextButton.visibility = View.GONE
        } else if (activityViewModel.currentExercise <= 1) {
            buttonPrevious.visibility = View.GONE
        }

        buttonPrevious.setOnClickListener {
            previousExerciseClicked()
        }
        progressIndicator?.secondaryProgress = 10000
    }.let {
        val activityExercise = activityViewModel.getCurrentItem()

        if (activityExercise is ExecutingPresentation.ExecutorData) {
            acceptExercise(activityExercise)
        } else {
            requireActivity().finish()
        }

    }

    /**
     * Any state other than ONGOING (PAUSE, FINISHED or another) becomes ONGOING.
     */
    private fun setChangeState() {
        if (activityViewModel.currentState.value == TaskExecutionViewModel.WorkingState.ONGOING) {
            activityViewModel.currentState.value = TaskExecutionViewModel.WorkingState.PAUSE
        } else {
            activityViewModel.currentState.value = TaskExecutionViewModel.WorkingState.ONGOING
        }
    }

    /**
     * Starts the exercise: sets the timer length, loads the video, announces the exercise,
     * animates the controls, wires the info dialog and the next-exercise label, subscribes to
     * timer ticks and state changes, and finally starts the timer.
     */
    private fun acceptExercise(executionPresentation: ExecutingPresentation.ExecutorData) = with(binding) {
        val localExercise = executionPresentation.dto
        val repeatText = executionPresentation.repeatFormatted

        viewModel.setTime(executionPresentation.repeats)
        viewModel.getVideoFlowable(executionPresentation.dto.toVideoObject(), executionPresentation.dto.imageUrl)

        // The set count is seeded only once per ExecuteViewModel, so a re-created view keeps the
        // remaining sets instead of resetting them.
        if (!viewModel.approachesSubject.hasValue()) {
            viewModel.setMaxSets(executionPresentation.dto.workout.repeats.sets)
            viewModel.approachesSubject.onNext(executionPresentation.dto.workout.repeats.sets - 1)
        }

        // skip(1) drops the first item this subscription receives, so only later set changes
        // announce "next set" followed by the exercise name and repeats.
        this@ExecuteWorkoutFragment.disposable += viewModel
            .approachesSubject
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            .subscribe({
                activityViewModel.spell(R.string.pronounce_next_set, "")
                activityViewModel.spell(0, "${localExercise.name} $repeatText")
            }, {})


        this@ExecuteWorkoutFragment.setTextViewBounceText(gymnasticName,
            localExercise.name
        )

        // Spoken on every call, including a view re-created for the same exercise.
        activityViewModel.spell(
            R.string.speech_now_is,
            localExercise.name + " " + repeatText
        )


        // Grows progressControlLayout as a square, from the indicator's current width to
        // mProgressIndicatorSize, over 200 ms.
        val updateAnimator =
            ValueAnimator.ofInt(progressIndicator.width, mProgressIndicatorSize)
        updateAnimator.duration = 200
        updateAnimator.interpolator = CubicBezierInterpolator.EASE_OUT_CIRC
        updateAnimator.addUpdateListener { animation ->
            progressControlLayout?.layoutParams?.height =
                animation!!.animatedValue as Int
            progressControlLayout?.layoutParams?.width =
                animation.animatedValue as Int
            progressControlLayout?.requestLayout()
        }
        updateAnimator.start()

        infoOutline.animate().alpha(1f).setInterpolator(DecelerateInterpolator()).start()

        // Grows the play/pause control as a square from 0 to 48 dp in 100 ms, while a parallel
        // fade brings its alpha to 1.
        val controlAnimator = ValueAnimator.ofInt(0, getDp(48))
        controlAnimator.duration = 100
        controlAnimator.interpolator = CubicBezierInterpolator.EASE_IN_CUBIC
        controlAnimator.addUpdateListener { animation ->
            layoutControl?.layoutParams?.width = animation!!.animatedValue as Int
            layoutControl?.layoutParams?.height = animation.animatedValue as Int
            layoutControl?.requestLayout()
        }
        controlAnimator.start()

        layoutControl.animate().alpha(1f).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        }).setInterpolator(DecelerateInterpolator()).start()

        layoutControl.isClickable = true

        // Opening the details pauses the workout through the shared state, which also stops the
        // timer and video. The OK button only dismisses the dialog, so the user must press play to
        // resume.
        infoOutline.setOnClickListener {
            val dialogBuilder = AlertDialog.Builder(requireContext())

            dialogBuilder.setMessage(
                WorkoutUtils.highlightDetails(
                    requireActivity(),
                    localExercise
                )
            )
            dialogBuilder.setPositiveButton(LocalizableString.getString(android.R.string.ok)) { _, _ -> }

            if (activityViewModel.currentState.value != TaskExecutionViewModel.WorkingState.PAUSE)
                activityViewModel.currentState.value = TaskExecutionViewModel.WorkingState.PAUSE

            dialogBuilder.show()
        }
        val str = LocalizableString.getString(R.string.gymnastic_get_next)
        // Null when there is no next exercise; the next-exercise label then keeps its previous
        // text.
        val spString = activityViewModel.getNext()?.let {
            str + " : " + it.dto.name
        }
        if (spString != null) {
            val spannableString =
                SpannableString("$repeatText\n$spString")
            // The bold, colored spans cover only the "next" prefix. For example, "10 reps\nNext :
            // Squats" styles only "Next". No styling is applied if the prefix is not found.
            val matcherIndex = spannableString.indexOf(str)
            if (matcherIndex != -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.primaryDarkText
                        )
                    ), matcherIndex, matcherIndex + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    CustomTypefaceSpan(
                        "Roboto",
                        ResourcesCompat.getFont(
                            requireContext(),
                            ru.lannera.trainer.fit.base.R.font.roboto_bold
                        )
                    ), matcherIndex, matcherIndex + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            this@ExecuteWorkoutFragment.setTextViewBounceText(nextGymnasticLabel, spannableString)
        }

        // With no timer subject, an empty disposable is added and no tick, finish or error
        // handling happens.
        disposable += viewModel.timingSubject?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
            {
                val seconds = TimeUnit.MILLISECONDS.toSeconds(it)
                // This fills the ring as time runs out. With maxTimeValue 30000 and a tick of
                // 12000 ms left, (30000-12000)/30000*10000 gives 6000.
                progressIndicator
                    .progress =
                    ((viewModel.maxTimeValue.toFloat() - it) / viewModel.maxTimeValue * 10000).toInt()

                // The ding plays on each tick whose remaining whole seconds are 1 to 5, so it
                // depends on how often the timer emits.
                if (seconds in 1..5) {
                    activityViewModel.shouldDing()
                }

                if (seconds >= 0) {
                    setTimeLabelText(seconds.toString())
                }
            },
            {
                // An error and normal completion are handled the same way: the exercise is treated
                // as finished.
                animationFinishedCompletely()
            },
            {
                animationFinishedCompletely()
            }) ?: Disposable.empty()

        // Single place where the shared state reaches the timer and player. PAUSE also pauses the
        // video widget, and FINISHED shuts down the video and cancels the timer.
        activityViewModel.currentState.onEach {
            when (it) {
                TaskExecutionViewModel.WorkingState.ONGOING -> {
                    controlLayoutClicked(TaskExecutionViewModel.WorkingState.ONGOING)
                }

                TaskExecutionViewModel.WorkingState.PAUSE -> {
                    controlLayoutClicked(TaskExecutionViewModel.WorkingState.PAUSE)
                    videoWidget.pause()
                }

                TaskExecutionViewModel.WorkingState.FINISHED -> {
                    videoWidget.terminate()
                    viewModel.cancel()
                }

                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The timer starts here, after every subscriber above is attached, so the first tick is
        // not missed.
        rescheduleDefaultTimer()
    }

    private fun previousExerciseClicked() {
        // The timer is cancelled even when the tap is then ignored, on the first exercise or after
        // an earlier accepted tap.
        viewModel.cancel()
        if (activityViewModel.currentExercise > 1 && !timerCutterActive) {
            activityViewModel.removeSpeaking()
            timerCutterActive = true
            invalidateTimer()
            delegate?.acceptPreviousExercise()

        }
    }

    override fun terminate() {
        binding.videoWidget.terminate()
    }


    /**
     * Called when the timer completes or fails. It saves completion, and the host is notified
     * whether saving succeeds or fails, so navigation never depends on the save.
     */
    private fun animationFinishedCompletely() {
        viewModel.cancel()
        val activityExercise = activityViewModel.getCurrentItem()

        if (activityExercise is ExecutingPresentation.ExecutorData) {
            disposable += viewModel.setCompleted(trainingIndex, levelIndex, activityExercise.dto)
                .subscribe({
                    delegate?.acceptGymnasticDone()
                }, {
                    delegate?.acceptGymnasticDone()
                })
        } else {
            delegate?.acceptGymnasticDone()
        }
    }


    private fun invalidateTimer() {
        viewModel.cancel()
    }

    /**
     * Like a finished timer, skipping saves the exercise as completed and advances on success or
     * failure. It is ignored once a previous tap has set timerCutterActive.
     */
    private fun nextExerciseClicked() {
        if (!this.timerCutterActive) {
            invalidateTimer()
            val activityExercise = activityViewModel.getCurrentItem()

            if (activityExercise is ExecutingPresentation.ExecutorData) {
                disposable += viewModel.setCompleted(trainingIndex, levelIndex, activityExercise.dto)
                    .subscribe({
                        delegate?.acceptNextExercise()
                    }, {
                        delegate?.acceptNextExercise()
                    })
            } else {
                delegate?.acceptNextExercise()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_execute, container, false)
    }


    /**
     * Acts on the given state without changing the shared state flow. This lets onStop pause the
     * timer and player while the state stays ONGOING for onStart.
     */
    private fun controlLayoutClicked(state: TaskExecutionViewModel.WorkingState) {
        if (state == TaskExecutionViewModel.WorkingState.PAUSE) {
            invalidateTimer()
            exchangeControlLayouts()
            viewModel.pausePlayer()
        } else if (state == TaskExecutionViewModel.WorkingState.ONGOING) {
            rescheduleDefaultTimer()
            viewModel.resumePlayer()
            exchangeControlLayouts()
        }
    }

    private fun exchangeControlLayouts() {
        // Reads the shared state, not the argument. A lifecycle pause keeps the pause icon because
        // the state is still ONGOING.
        if (activityViewModel.currentState.value != TaskExecutionViewModel.WorkingState.ONGOING) {
            binding.layoutControl?.setImageResource(
                R.drawable.ic_play_arrow_black_24dp
            )
        } else {
            binding.layoutControl?.setImageResource(
                R.drawable.baseline_pause_black_24
            )
        }
    }

    override fun onStop() {
        // Leaving the screen stops the timer and player without marking the workout as paused.
        controlLayoutClicked(TaskExecutionViewModel.WorkingState.PAUSE)
        stoppedByLifecycle = true
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        if (stoppedByLifecycle) {
            stoppedByLifecycle = false
            if (activityViewModel.currentState.value == TaskExecutionViewModel.WorkingState.ONGOING) {
                controlLayoutClicked(TaskExecutionViewModel.WorkingState.ONGOING)
            }
        }
    }

    override fun onDestroyView() {
        // clear() disposes current subscriptions but keeps the container usable for a view created
        // later.
        disposable.clear()
        super.onDestroyView()
    }

    private fun setTimeLabelText(timeLabelText: String) {
        binding.timeLabel.text = timeLabelText
    }

    private fun rescheduleDefaultTimer() {
        viewModel.start()
    }

    /**
     * Sets the text at once, then plays a 75 ms scale pulse from 0.95 to 1.0 with overshoot. A
     * null view throws at the text assignment.
     */
    private fun setTextViewBounceText(textView: TextView?, str: String?) {
        val objectAnimatorForX = ObjectAnimator.ofFloat(textView, "scaleX", *floatArrayOf(0.95f, 1.0f))
        val objectAnimatorForY = ObjectAnimator.ofFloat(textView, "scaleY", *floatArrayOf(0.95f, 1.0f))
        val bouncerAnimatorSet = AnimatorSet()
        bouncerAnimatorSet.playTogether(objectAnimatorForX, objectAnimatorForY)
        bouncerAnimatorSet.duration = 75
        bouncerAnimatorSet.interpolator = OvershootInterpolator()
        textView!!.text = str
        bouncerAnimatorSet.start()
    }

    /**
     * Same pulse as the String overload, for styled text such as the next-exercise label.
     */
    private fun setTextViewBounceText(textView: TextView?, str: SpannableString?) {
        val objectAnimatorForX = ObjectAnimator.ofFloat(textView, "scaleX", *floatArrayOf(0.95f, 1.0f))
        val objectAnimatorForY = ObjectAnimator.ofFloat(textView, "scaleY", *floatArrayOf(0.95f, 1.0f))
        val bouncerAnimatorSet = AnimatorSet()
        bouncerAnimatorSet.playTogether(objectAnimatorForX, objectAnimatorForY)
        bouncerAnimatorSet.duration = 75
        bouncerAnimatorSet.interpolator = OvershootInterpolator()
        textView!!.text = str
        bouncerAnimatorSet.start()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TaskExecutorActivity) {
            delegate = context
        }
    }

    override fun onDetach() {
        // The timer is cancelled before detaching so no tick or completion reaches a null
        // delegate.
        viewModel.cancel()
        super.onDetach()
        delegate = null
    }

    override fun didReceivedNotification(id: Int, vararg args: Any) {

    }

    companion object {

        private const val ARGUMENT_LEVEL = ":arg:level"
        private const val ARGUMENT_WORKOUT = ":arg:workout"
        private const val ARGUMENT_DAY = ":arg:day"

        /**
         * Builds the fragment with the three indices that onCreate reads back under the keys
         * above.
         */
        fun newExecutor(workoutIndex: Int, levelIndex: Int, dayIndex: Int): ExecuteWorkoutFragment {
            val f = ExecuteWorkoutFragment()
            val args = Bundle()
            args.putInt(ARGUMENT_WORKOUT, workoutIndex)
            args.putInt(ARGUMENT_LEVEL, levelIndex)
            args.putInt(ARGUMENT_DAY, dayIndex)

            f.arguments = args
            return f
        }
    }
}
