/*
 * Binds one day row of a course schedule: a capitalized day label numbered from one, the
 * training's name and picture, an exercise count, and a start button whose text and icon show
 * whether that day is in the completed list. The start button goes to StarterCompat, which
 * launches the workout when MainActivity.SUBSCRIPTION is set at click time and opens the
 * subscription flow otherwise. Tapping the row or its components button opens
 * WorkoutComponentsActivity with a shared-element transition from that button. animateToSuccess
 * gives the button the completed look without rebinding.
 */
package ru.lannera.trainer.fit.ui.main.course.holder

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.WidgetCourseScheduleCompatBinding
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.DatabaseNamesProvider
import ru.lannera.trainer.fit.db.captug.entities.WorkoutByDaysDto
import ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto
import ru.lannera.trainer.fit.serve.StarterCompat
import ru.lannera.trainer.fit.ui.main.MainActivity
import ru.lannera.trainer.fit.ui.workoutcomponents.WorkoutComponentsActivity

class CourseScheduleHolder(private val binding: WidgetCourseScheduleCompatBinding) : RecyclerView.ViewHolder(binding.root) {
    val containerView: View get() = binding.root

    /**
     * Sets the same text and icon as the completed branch of bind, but leaves the click listener
     * as it was.
     */
    fun animateToSuccess() {
        binding.buttonStartWorkout.setIconResource(R.drawable.ic_compat_done)
        binding.buttonStartWorkout.text = LocalizableString.getString(R.string.button_completed_workouts)
    }


    fun bind(
        positioning: Int,
        compatActivity: AppCompatActivity,
        lastCompletedWorkout: DayCompletedDto,
        daysCounterDto: List<WorkoutByDaysDto>,
        completed: List<DayCompletedDto>
    ) {
        // The day label is the localized word with its first character title-cased, then a space
        // and the one-based day, so positioning 2 gives that word followed by " 3".
        var string = LocalizableString.getString(R.string.task_execution_day)

        if (string.isNotEmpty()) {
            string = string.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        }

        val text = "$string ${(positioning + 1)}"
        binding.dayWorkoutLabel.text = text
        binding.trainingNameLabel.text = DatabaseNamesProvider.getTrainingName(lastCompletedWorkout.training)

        // Training ids 0 to 4 each pick a picture, and any other id falls back to the full-body
        // image.
        val left = when (lastCompletedWorkout.training){
            0 -> R.drawable.image_all_body
            1 -> R.drawable.training_of_press
            2 -> R.drawable.training_buttocks
            3 -> R.drawable.training_arms
            4 -> R.drawable.training_legs
            else -> R.drawable.image_all_body
        }
        binding.exerciseImage.setImageResource(left)


        // Completion is matched against the zero-based positioning, not the one-based number shown
        // in the label.
        val completedWorkout = completed.firstOrNull { it.day == positioning }

        // Both states are set on every bind because holders are recycled; without this, a reused
        // row could keep the completed text from an earlier day.
        binding.buttonStartWorkout.text = LocalizableString.getString(
            if (completedWorkout != null) R.string.button_completed_workouts else R.string.button_start_workout
        )
        // Resource id 0 leaves the MaterialButton with no icon, which clears a done icon left by a
        // recycled row.
        binding.buttonStartWorkout.setIconResource(
            if (completedWorkout != null) R.drawable.ic_compat_done else 0
        )

        binding.buttonStartWorkout.setOnClickListener {
            // The flag is read when the user clicks, not when the row is bound, so a change after
            // binding still applies.
            val subscription = MainActivity.SUBSCRIPTION
            if (subscription) {
                StarterCompat.doTryLaunch(
                    compatActivity,
                    lastCompletedWorkout.training,
                    lastCompletedWorkout.level,
                    positioning
                )
            } else if (!subscription) {
                StarterCompat.startSubscription(
                    compatActivity,
                    lastCompletedWorkout.training,
                    lastCompletedWorkout.level,
                    positioning
                )

            }
        }


        // One listener serves both the components button and the whole row, so both open the same
        // screen.
        val listener = View.OnClickListener {
            val location = IntArray(2)
            binding.openComponentsButton.getLocationOnScreen(location)

            // открытие экрана компонента тренировки
            val card =
                ActivityOptionsCompat.makeSceneTransitionAnimation(compatActivity as Activity, binding.openComponentsButton, "transition")

            // Adds half the width and height to the on-screen top-left corner, giving the button's
            // centre in screen pixels; a button at (100, 400) sized 80×40 gives (140, 420).
            val startX = location[0] + binding.openComponentsButton.width / 2
            val startY = location[1] + binding.openComponentsButton.height / 2
            // Training 0 reads from DataSourcesProvider.FEMALE and every other training from
            // DataSourcesProvider.EXERCISE.
            val intent = WorkoutComponentsActivity.newInstanceReveal(
                compatActivity,
                lastCompletedWorkout.training,
                lastCompletedWorkout.level,
                positioning,
                if (lastCompletedWorkout.training == 0) DataSourcesProvider.FEMALE else DataSourcesProvider.EXERCISE,
                startX,
                startY
            )
            // Turns off the default window animation, so only the scene transition from the
            // options bundle plays.
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            ActivityCompat.startActivity(compatActivity, intent, card.toBundle())
        }

        binding.openComponentsButton.setOnClickListener(listener)
        binding.root.setOnClickListener(listener)

        binding.exerciseCountLabel.setTextColor(ColorUtils.setAlphaComponent(Color.WHITE, 200))
        // daysCounterDto must hold an entry at positioning, or the index throws; the count is the
        // size of that day's workoutDto list.
        binding.exerciseCountLabel.text = LocalizableString.getQuantityAutoFormat(
            R.plurals.exercise_count,
            daysCounterDto[positioning].workoutDto.size
        )
    }
}
