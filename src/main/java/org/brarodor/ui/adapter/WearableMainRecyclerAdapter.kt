/*
 * Supplies a single-row list for a wearable activity. The row is a WidgetNavigation holder
 * inflated from the navigation-action layout, and binding row 0 gives it the hydration label and
 * icon. It also sets a click that starts WaterBalanceActivity from wearActivity.
 */
package org.brarodor.ui.adapter

import android.content.Intent
import android.support.wearable.activity.WearableActivity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.brarodor.core.LocalizableString
import org.brarodor.ui.WaterBalanceActivity
import org.brarodor.ui.adapter.widget.WidgetNavigation
import ru.lannera.trainer.fit.R

class WearableMainRecyclerAdapter(val wearActivity: WearableActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    /**
     * The view type is ignored, so every row gets the same layout and holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(wearActivity).inflate(R.layout.widget_main_navigation_action, parent, false)
        return WidgetNavigation(v)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is WidgetNavigation -> {
                // Only position 0 is filled in, and with an item count of one it is the only row
                // ever bound.
                if(position == 0) {
                    holder.bind(LocalizableString.getString(R.string.Label_Hydration), R.drawable.baseline_local_drink_black_24)
                    holder.itemView.setOnClickListener {
                        val intent = Intent(wearActivity, WaterBalanceActivity::class.java)
                        wearActivity.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return 1
    }


}
