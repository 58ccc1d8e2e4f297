/*
 * Binds HarmfulPresentation items into list rows for whichever holder the base class supplies: a
 * RecommendationViewHolder shows a harmful object's title with its number, and a
 * HarmfulProgressViewHolder shows calories burnt against the daily amount. HarmfulDiffUtils is
 * passed to the base to compare items.
 */
package ru.lannera.trainer.fit.ui.harmful

import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.model.HarmfulPresentation
import ru.lannera.trainer.fit.ui.adapters.holders.RecommendationViewHolder
import ru.lannera.trainer.fit.utils.recycler.GenericRecyclerView

class HarmfulAdapter : GenericRecyclerView<HarmfulPresentation>(HarmfulDiffUtils()) {
  override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: HarmfulPresentation, position: Int) {
    if (holder is RecommendationViewHolder) {
      // The cast assumes that a recommendation holder always receives a HarmfulObject; any other
      // subtype here throws ClassCastException.
      holder.bodyLabel.setText((item as HarmfulPresentation.HarmfulObject).title)
      // Numbers are one-based, so position 0 shows "1".
      holder.identifierLabel.setText((position + 1).toString())
    } else if (holder is HarmfulProgressViewHolder) {
      val data = (item as HarmfulPresentation.CaloriesBurnt)
      // Calories become the bar's progress and dailyCalories its maximum, and the row gets a click
      // listener that does nothing.
      holder.bind(position + 1, LocalizableString.getString(R.string.label_calories_description), data.calories, data.dailyCalories, R.drawable.nutriton_progress_bar,
        {})
    }
  }
}
