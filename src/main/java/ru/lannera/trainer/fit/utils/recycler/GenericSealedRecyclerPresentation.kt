package ru.lannera.trainer.fit.utils.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for recycler item presentations.
 */
abstract class GenericSealedRecyclerPresentation(val adapterId: Int, val viewIdentifier: Int, val viewHolderProducer: Class<out RecyclerView.ViewHolder>)
