/*
 * Replaces the chart's bar drawing with rounded rectangles whose corner radius the caller sets
 * after construction.
 */
package ru.lannera.trainer.fit.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws the bars of a BarChart with rounded corners.
 */
class BarChartRoundRenderer(
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Stays 0 until setCornerRadius is called, and a radius of 0 draws plain square corners.
     */
    private var cornerRadius = 0f

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
    }

    override fun drawBar(canvas: Canvas, rect: RectF, paint: Paint) {
        // The same radius on both axes gives circular, not elliptical, corners.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }
}
