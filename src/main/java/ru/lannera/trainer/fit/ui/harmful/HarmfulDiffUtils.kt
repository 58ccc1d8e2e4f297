/*
 * Decides whether two list entries render the same. CaloriesBurnt entries must match on both
 * numbers, HarmfulObject entries on title alone.
 */
package ru.lannera.trainer.fit.ui.harmful

import ru.lannera.trainer.fit.core.model.HarmfulPresentation
import ru.lannera.trainer.fit.utils.recycler.GenericDiffUtil

class HarmfulDiffUtils: GenericDiffUtil<HarmfulPresentation>() {
  override fun areContentTheSame(oldItem: HarmfulPresentation, newItem: HarmfulPresentation): Boolean {
    if (newItem is HarmfulPresentation.CaloriesBurnt && oldItem is HarmfulPresentation.CaloriesBurnt) {
      return newItem.calories == oldItem.calories && newItem.dailyCalories == oldItem.dailyCalories
    } else if (newItem is HarmfulPresentation.HarmfulObject && oldItem is HarmfulPresentation.HarmfulObject) {
      return newItem.title == oldItem.title
    }
    // A pair of different subtypes counts as changed content.
    return false
  }
}
