// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// a line chart drawn plainly on a Canvas: each series as a polyline with its fill, circles and
// value labels, and a dashed highlight line at the tapped entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.List;

public class LineChart extends BarLineChartBase {
  private LineData mData = null;

  public LineChart(Context context) { super(context); }

  public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

  public LineData getData() { return mData; }

  public void setData(LineData data) {
    mData = data;
    notifyDataSetChanged();
  }

  /** Drops the data, so the chart shows its no-data text. */
  public void clear() {
    mData = null;
    invalidate();
  }

  @Override
  protected List<? extends DataSet<? extends Entry>> dataSets() {
    return mData == null ? null : mData.getDataSets();
  }

  @Override
  protected void drawSeries(Canvas canvas) {
    RectF content = getViewPortHandler().getContentRect();
    List<LineDataSet> sets = mData.getDataSets();
    for (int index = 0; index < sets.size(); index++) {
      LineDataSet set = sets.get(index);
      List<Entry> entries = set.getEntries();
      if (entries.isEmpty()) continue;
      Path line = new Path();
      for (int i = 0; i < entries.size(); i++) {
        float px = toX(entries.get(i).getX()), py = toY(entries.get(i).getY());
        if (i == 0) line.moveTo(px, py); else line.lineTo(px, py);
      }
      // Without a fill drawable no area is filled here, whereas the real chart fills with the
      // set's fill colour.
      if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
        Path fill = new Path(line);
        fill.lineTo(toX(entries.get(entries.size() - 1).getX()), content.bottom);
        fill.lineTo(toX(entries.get(0).getX()), content.bottom);
        fill.close();
        int saveId = canvas.save();
        canvas.clipPath(fill);
        set.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
        set.getFillDrawable().draw(canvas);
        canvas.restoreToCount(saveId);
      }
      mPaint.setStyle(Paint.Style.STROKE);
      mPaint.setColor(set.getColor());
      mPaint.setStrokeWidth(set.getLineWidth());
      canvas.drawPath(line, mPaint);

      mPaint.setStyle(Paint.Style.FILL);
      mPaint.setColor(set.getCircleColor());
      mTextPaint.setTextAlign(Paint.Align.CENTER);
      mTextPaint.setColor(set.getValueTextColor());
      mTextPaint.setTextSize(set.getValueTextSize() * mDensity);
      mTextPaint.setTypeface(set.getValueTypeface());
      for (Entry e : entries) {
        float px = toX(e.getX()), py = toY(e.getY());
        canvas.drawCircle(px, py, set.getCircleRadius(), mPaint);
        if (set.isDrawValuesEnabled()) {
          String label = set.getValueFormatter().getFormattedValue(e.getY(), e, index, getViewPortHandler());
          canvas.drawText(String.valueOf(label), px, py - set.getCircleRadius() - 3f * mDensity, mTextPaint);
        }
      }
      // Only the vertical highlight line is drawn; the real chart also draws a horizontal one
      // through the entry by default.
      if (mHighlight != null && mHighlight.getDataSetIndex() == index) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getHighLightColor());
        mPaint.setStrokeWidth(1f);
        mPaint.setPathEffect(set.getDashPathEffectHighlight());
        float px = toX(mHighlight.getX());
        canvas.drawLine(px, content.top, px, content.bottom, mPaint);
        mPaint.setPathEffect(null);
      }
    }
  }
}
