/*
 * Holds one navigation row and fills its icon and label when bound.
 */
package org.brarodor.ui.adapter.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.lannera.trainer.fit.R

class WidgetNavigation(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Both child views are looked up by id on every call, then the image resource and title text
     * are set.
     */
    fun bind(title:String, image: Int) {
        containerView.findViewById<ImageView>(R.id.imageView).setImageResource(image)
        containerView.findViewById<TextView>(R.id.labelView).text = title
    }
}
