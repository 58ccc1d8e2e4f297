/*
 * Holds one row of the trainer list in a RecyclerView. Its name and description labels, info and
 * next buttons and image are looked up once, when the holder is built.
 */
package ru.lannera.trainer.fit.ui.subscriptions.trainer

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import net.ralvovan.fitness.women.workout.R

class TrainerCell(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Binding code reuses these views instead of searching the row again each time it is bound.
     */
    val trainerNameLabel = itemView.findViewById<TextView>(R.id.trainerNameLabel)
    val trainerDescriptionLabel = itemView.findViewById<TextView>(R.id.trainerDescriptionLabel)
    val buttonInfo = itemView.findViewById<ImageButton>(R.id.buttonInfo)
    val buttonNext = itemView.findViewById<MaterialButton>(R.id.buttonNext)
    val imageView = itemView.findViewById<ImageView>(R.id.imageView)
}
