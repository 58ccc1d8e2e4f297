/*
 * Binds a static card with localized question and button text and a fixed trainer image. Tapping
 * the card or its button starts HarmfulProductsActivity from the item view's context.
 */
package ru.lannera.trainer.fit.ui.main.course.holder

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.ui.harmful.HarmfulProductsActivity
import ru.lannera.trainer.fit.ui.widget.ImageReceiver

class ItemAskCoachHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup uses !!, so a layout without one of these ids fails when the holder is
     * constructed, not later in bind.
     */
    private val labelQuestion = itemView.findViewById<TextView>(R.id.labelQuestion)!!
    private val buttonAsk = itemView.findViewById<MaterialButton>(R.id.buttonAsk)!!
    private val imageReceiver = itemView.findViewById<ImageReceiver>(R.id.imageReceiver)!!

    fun bind() {
        labelQuestion.text = LocalizableString.getString(R.string.channel_recommendation)
        buttonAsk.text = LocalizableString.getString(R.string.button_read)

        imageReceiver.setImageResource(ru.lannera.trainer.fit.design.subscription.R.drawable.victoria_trainer)

        // The context is read on click from itemView, so no Activity reference is kept in the
        // holder.
        val listener = View.OnClickListener {
            val context = itemView.context
            context.startActivity(Intent(context, HarmfulProductsActivity::class.java))
        }

        itemView.setOnClickListener(listener)
        buttonAsk.setOnClickListener(listener)
    }
}
