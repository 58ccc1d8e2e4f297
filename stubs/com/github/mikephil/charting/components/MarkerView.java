// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// a marker made of a layout: refreshContent fills it, the chart draws it at the entry's point
// moved by getOffset() and kept inside the chart.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {
  private Chart mChart;

  public MarkerView(Context context, int layoutResource) {
    super(context);
    LayoutInflater.from(context).inflate(layoutResource, this);
  }

  public Chart getChartView() { return mChart; }
  public void setChartView(Chart chart) { mChart = chart; }

  @Override
  public MPPointF getOffset() { return new MPPointF(0f, 0f); }

  @Override
  public void refreshContent(Entry e, Highlight highlight) {
    measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
  }

  @Override
  public void draw(Canvas canvas, float posX, float posY) {
    MPPointF offset = getOffset();
    float x = posX + offset.x;
    float y = posY + offset.y;
    // Kept inside the chart, so a marker near an edge stays whole.
    if (mChart != null) {
      x = Math.max(0f, Math.min(x, mChart.getWidth() - getWidth()));
      y = Math.max(0f, Math.min(y, mChart.getHeight() - getHeight()));
    }
    int saveId = canvas.save();
    canvas.translate(x, y);
    draw(canvas);
    canvas.restoreToCount(saveId);
  }
}
