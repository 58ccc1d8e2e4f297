/*
 * Shows a row of nine equally wide indicator images and tints each one by whether a completed day
 * exists for it. accept(first) maps slot i to day first + i, searches mRealmResults for that day,
 * and applies the accent tint when it is found or the unselected tint otherwise. mRealmResults
 * must be assigned before accept for any slot to take the accent tint.
 */
package ru.lannera.trainer.fit.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.db.old.personal.entity.DayCompletedDto
import ru.lannera.trainer.fit.utils.Theming

class IndicatorSpannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var mRealmResults: List<DayCompletedDto>? = null

    private val viewsList: ArrayList<IndicatorCheckView> = ArrayList()

    val accentColor = Theming.colorAccent
    val unselColor = 0xFF9E9E9E.toInt()
    private val defaultPadding = context.resources.getDimensionPixelSize(R.dimen.Header_Indicator_Height)

    var trainingIndex = 0
    var levelIndex = 0

    init {
        orientation = HORIZONTAL
        // Each slot gets width 0 and weight 1 below, so the nine slots share the row's width
        // evenly.
        weightSum = 9f
        val inflater = LayoutInflater.from(context)
        repeat(9) {
            val view = inflater.inflate(R.layout.day_indicator_view, this, false) as IndicatorCheckView
            viewsList.add(view)
            addView(view)
            // The inflated layout already contains its children, so the image can be looked up
            // here, right after inflation.
            view.loadViews()
            (view.layoutParams as? LinearLayout.LayoutParams)?.width = 0
            (view.layoutParams as? LinearLayout.LayoutParams)?.weight = 1f
        }
    }

    fun accept(first: Int) {

        // For example, first = 5 checks days 5 to 13 into slots 0 to 8. If mRealmResults is null,
        // every slot gets the unselected tint.
        repeat(9) { i ->
            val item = mRealmResults?.firstOrNull { it.day == first + i }
            if (item != null) {
                viewsList[i].indicatorView.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP)
            } else {
                viewsList[i].indicatorView.setColorFilter(unselColor, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

}
