// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// a bar chart drawn plainly on a Canvas: one bar per entry, barWidth x units wide, drawn by its
// renderer; the tapped bar in the highlight colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import java.util.List;

public class BarChart extends BarLineChartBase {
  private BarData mData = null;
  private boolean mDrawBarShadow = false;
  private boolean mDrawValueAboveBar = true;
  private BarChartRenderer mRenderer;

  public BarChart(Context context) { this(context, null); }

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    mRenderer = new BarChartRenderer(this, getAnimator(), getViewPortHandler());
  }

  public BarData getData() { return mData; }

  public void setData(BarData data) {
    mData = data;
    notifyDataSetChanged();
  }

  public BarChartRenderer getRenderer() { return mRenderer; }
  public void setRenderer(BarChartRenderer renderer) { mRenderer = renderer; }
  public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
  public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }

  @Override
  protected List<? extends DataSet<? extends Entry>> dataSets() {
    return mData == null ? null : mData.getDataSets();
  }

  /**
   * Half a bar of room is always added at each end; the real library adds it only after
   * setFitBars(true), otherwise cutting the outer bars in half.
   */
  @Override
  protected float xPadding() { return mData == null ? 0f : mData.getBarWidth() / 2f; }

  @Override
  protected void drawSeries(Canvas canvas) {
    RectF content = getViewPortHandler().getContentRect();
    float half = mData.getBarWidth() / 2f;
    List<BarDataSet> sets = mData.getDataSets();
    for (int index = 0; index < sets.size(); index++) {
      BarDataSet set = sets.get(index);
      for (BarEntry e : set.getEntries()) {
        float left = toX(e.getX() - half), right = toX(e.getX() + half);
        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawBarShadow) {
          mPaint.setColor(Color.argb(40, 0, 0, 0));
          mRenderer.drawBar(canvas, new RectF(left, content.top, right, content.bottom), mPaint);
        }
        boolean highlighted = mHighlight != null && mHighlight.getDataSetIndex() == index && mHighlight.getX() == e.getX();
        mPaint.setColor(highlighted ? set.getHighLightColor() : set.getColor());
        if (highlighted) mPaint.setAlpha(set.getHighLightAlpha());
        float top = toY(Math.max(e.getY(), 0f)), bottom = toY(Math.min(e.getY(), 0f));
        mRenderer.drawBar(canvas, new RectF(left, top, right, bottom), mPaint);
        if (set.isDrawValuesEnabled()) {
          mTextPaint.setTextAlign(Paint.Align.CENTER);
          mTextPaint.setColor(set.getValueTextColor());
          mTextPaint.setTextSize(set.getValueTextSize() * mDensity);
          String label = set.getValueFormatter().getFormattedValue(e.getY(), e, index, getViewPortHandler());
          // Labels are placed from each bar's top edge, so a negative bar's label sits at zero;
          // the real library puts it below negative bars.
          float y = mDrawValueAboveBar ? top - 3f * mDensity : top + mTextPaint.getTextSize();
          canvas.drawText(String.valueOf(label), (left + right) / 2f, y, mTextPaint);
        }
      }
    }
  }
}
