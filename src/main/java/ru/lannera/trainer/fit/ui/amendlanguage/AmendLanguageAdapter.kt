/*
 * Shows one row for each ApplicationLocales value, in the enum's declaration order. It marks the
 * row equal to the locale given at construction and passes a tapped row's locale to the action
 * interface. Because the selection is fixed at construction, a different choice needs a new
 * adapter.
 */
package ru.lannera.trainer.fit.ui.amendlanguage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.core.ApplicationLocales
import ru.lannera.trainer.fit.databinding.WidgetChangeLanguageBinding
import ru.lannera.trainer.fit.ui.adapters.holders.WidgetChangeLanguage

class AmendLanguageAdapter(
    private val actionInterface: AmendLanguageActionInterface,
    private val currentlySelected: ApplicationLocales
): RecyclerView.Adapter<WidgetChangeLanguage>() {
    /**
     * values() returns a new array on each call, so it is taken once and reused for the count and
     * for every bind.
     */
    private val mArrayLanguages = ApplicationLocales.values()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetChangeLanguage {
        val binding: WidgetChangeLanguageBinding = WidgetChangeLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return WidgetChangeLanguage(binding)
    }

    override fun getItemCount(): Int {
        return mArrayLanguages.size
    }

    override fun onBindViewHolder(holder: WidgetChangeLanguage, position: Int) {
        val element = mArrayLanguages[position]
        holder.bind(element, element == currentlySelected)
        holder.itemView.setOnClickListener {
            actionInterface.didReceive(mArrayLanguages[position])
        }
    }

}
