/*
 * Binds the trial-training card with localized title, duration and button text. The holder starts
 * nothing itself; a tap on the button or the card only reports CourseAction.LaunchAttempt to the
 * CourseActionInterface passed to bind.
 */
package ru.lannera.trainer.fit.ui.main.course.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.ui.main.course.CourseAction
import ru.lannera.trainer.fit.ui.main.course.CourseActionInterface

class ItemCourseAttemptHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val buttonStartWorkout = itemView.findViewById<MaterialButton>(R.id.buttonStartWorkout)!!
    private val textLabel = itemView.findViewById<TextView>(R.id.trainingNameLabel)!!
    private val minutesLabel = itemView.findViewById<TextView>(R.id.minutesLabel)!!

    fun bind(actionInterface: CourseActionInterface) {
        val labelString = LocalizableString.getString(R.string.title_trial_training)
        // Only the first space becomes a line break, so "A B C" turns into "A\nB C" and a title
        // with no space stays unchanged.
        val labelTrim = labelString.replaceFirst(" ","\n")
        val watchMoreString = LocalizableString.getString(R.string.trial_training_time)

        textLabel.text = labelTrim
        minutesLabel.text = watchMoreString
        buttonStartWorkout.text = LocalizableString.getString(R.string.button_get_started)

        // A new listener is made on each bind, so a recycled holder reports to the interface from
        // its latest bind.
        val listener = View.OnClickListener { actionInterface.didReceive(CourseAction.LaunchAttempt) }

        buttonStartWorkout.setOnClickListener(listener)
        itemView.setOnClickListener(listener)
    }
}
