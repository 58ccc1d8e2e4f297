/*
 * Holds a row view without binding any data, so the row shows its layout unchanged.
 */
package ru.lannera.trainer.fit.ui.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingIndicatorHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
