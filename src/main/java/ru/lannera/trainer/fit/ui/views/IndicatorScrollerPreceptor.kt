/*
 * Listens to a RecyclerView's scrolling and, after each scroll step, may pass the position of the
 * first fully visible item on to an IndicatorSpannerView, so the indicator row follows the list.
 */
package ru.lannera.trainer.fit.ui.views

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class IndicatorScrollerPreceptor(private val spannerView: IndicatorSpannerView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        reveal(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    // Updates the indicators only when exactly nine items are fully visible
    private fun reveal(headerRecyclerView : RecyclerView?) {
        // The method returns early when the layout manager is not a LinearLayoutManager, and the
        // same check is repeated below.
        val first = (headerRecyclerView?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: return
        (headerRecyclerView.layoutManager as? LinearLayoutManager)?.let {
            val last = it.findLastCompletelyVisibleItemPosition()
            // For example, first 3 and last 11 differ by 8, so items 3 to 11 are shown and 3 is
            // passed on. Any other span leaves the indicators as they were.
            if (last - first != 8) return
        } ?: return
        spannerView.accept(first)
    }



}
