// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// draws one bar of a BarChart; a subclass may draw bars another way (e.g. rounded).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
  protected final BarChart mChart;
  protected final ChartAnimator mAnimator;
  protected final ViewPortHandler mViewPortHandler;

  public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
    mChart = chart;
    mAnimator = animator;
    mViewPortHandler = viewPortHandler;
  }

  /** Draws the bar that fills rect (view pixels) with paint. */
  public void drawBar(Canvas canvas, RectF rect, Paint paint) {
    canvas.drawRect(rect, paint);
  }
}
