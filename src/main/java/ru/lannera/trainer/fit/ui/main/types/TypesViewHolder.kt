/*
 * Binds one exercise-type row: a capitalized name, an image picked by matching the category's type
 * name against ExerciseType, and one click listener shared by the row and its arrow button.
 */
package ru.lannera.trainer.fit.ui.main.types

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.db.captug.entities.ExerciseType
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto

class TypesViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val exerciseNameView: TextView = itemView.findViewById(R.id.exerciseNameView)
    private val imageView: ImageView = itemView.findViewById(R.id.imageView)
    private val buttonSegueNext: ImageView = itemView.findViewById(R.id.buttonSegueNext)

    fun bind(category: ExerciseTypeDto, actionInterface: TypesListenerInterface) {
        // Lowercasing and then capitalizing turns a name like "FULL BODY" into "Full body".
        this.exerciseNameView.text = category.translation.name.lowercase().capitalize()
        // A type name with no matching ExerciseType entry falls back to STRETCHING's image.
        val type = ExerciseType.values().find { exerciseType -> exerciseType.type == category.type.typeName  } ?: ExerciseType.STRETCHING
        Glide.with(imageView)
            .asBitmap()
            .load(type.bitmapId).into(imageView)
        // Both taps report OpenCategory with whichever view was clicked.
        val listener = View.OnClickListener { view ->
            actionInterface.didClick(TypesListenerAction.OpenCategory(view, category))
        }
        buttonSegueNext.setOnClickListener(listener)
        itemView.setOnClickListener(listener)
    }
}
