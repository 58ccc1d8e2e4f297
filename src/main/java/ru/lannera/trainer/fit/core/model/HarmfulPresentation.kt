/*
 * Defines the two kinds of list rows, each binding an adapter id, a layout resource and the
 * view-holder class that renders it through GenericSealedRecyclerPresentation. HarmfulObject
 * carries a title for the recommendation layout.
 */
package ru.lannera.trainer.fit.core.model

import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.ui.adapters.holders.RecommendationViewHolder
import ru.lannera.trainer.fit.ui.harmful.HarmfulProgressViewHolder
import ru.lannera.trainer.fit.utils.recycler.GenericSealedRecyclerPresentation

sealed class HarmfulPresentation(adapterId: Int, viewIdentifier:Int, viewHolderProducer: Class<out RecyclerView.ViewHolder>):
    GenericSealedRecyclerPresentation(
    adapterId, viewIdentifier, viewHolderProducer) {

    data class HarmfulObject(val title:String): HarmfulPresentation(0,
        R.layout.item_recommendation,
        RecommendationViewHolder::class.java)

    /**
     * calories is mutable, so a held row can be changed in place; equality and hashing still use
     * both fields.
     */
    data class CaloriesBurnt(var calories:Int, val dailyCalories:Int): HarmfulPresentation(1,
        R.layout.item_harmful_progress,
        HarmfulProgressViewHolder::class.java)


}
