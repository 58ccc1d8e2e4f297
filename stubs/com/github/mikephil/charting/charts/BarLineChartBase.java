// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// what line and bar charts share: the left and right y axes, the ranges the code sets, and plain
// drawing of grid lines and axis labels (through the axes' formatters) around the series, which
// the subclass draws. Entries are scaled to the left axis, labels to each axis's own range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.List;

public abstract class BarLineChartBase extends Chart {
  private final YAxis mAxisLeft = new YAxis();
  private final YAxis mAxisRight = new YAxis();
  private boolean mScaleXEnabled = true;
  private boolean mScaleYEnabled = true;
  private float mVisibleXRangeMinimum = 0f;
  protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected Highlight mHighlight = null;
  protected Entry mHighlightEntry = null;
  private float mXMin, mXMax;

  public BarLineChartBase(Context context) { this(context, null); }

  public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

  public YAxis getAxisLeft() { return mAxisLeft; }
  public YAxis getAxisRight() { return mAxisRight; }
  public boolean isScaleXEnabled() { return mScaleXEnabled; }
  /**
   * These flags are only stored, since nothing here draws or handles touch from them and there is
   * no pinch zoom; the real chart uses them to allow zooming along that axis.
   */
  public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
  public boolean isScaleYEnabled() { return mScaleYEnabled; }
  public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }

  /**
   * Here the cap shortens the drawn axis range in yRange, though never below the highest entry;
   * the real library instead limits how far the user can zoom out.
   */
  public void setVisibleYRangeMaximum(float maxYRange, YAxis.AxisDependency axis) {
    (axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight).setVisibleRangeMaximum(maxYRange);
  }

  public void setVisibleYRangeMinimum(float minYRange, YAxis.AxisDependency axis) {
    (axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight).setVisibleRangeMinimum(minYRange);
  }

  /**
   * Here the minimum widens the drawn x range in xRange; the real library uses it to limit how far
   * the user can zoom in.
   */
  public void setVisibleXRangeMinimum(float minXRange) { mVisibleXRangeMinimum = minXRange; }

  /** The stand-in does not zoom, so the whole chart is always shown. */
  public void fitScreen() { invalidate(); }

  public void notifyDataSetChanged() {
    mHighlight = null;
    mHighlightEntry = null;
    invalidate();
  }

  /** The series to draw, in order. */
  protected abstract List<? extends DataSet<? extends Entry>> dataSets();

  /** Room left and right of the outermost entries, in x units (half a bar for bar charts). */
  protected float xPadding() { return 0f; }

  /** Draws the series inside the content rect, using toX/toY. */
  protected abstract void drawSeries(Canvas canvas);

  @Override
  protected boolean hasEntries() {
    if (dataSets() == null) return false;
    for (DataSet<? extends Entry> set : dataSets()) if (!set.getEntries().isEmpty()) return true;
    return false;
  }

  private float[] yRange(YAxis axis) {
    float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
    for (DataSet<? extends Entry> set : dataSets()) {
      for (Entry e : set.getEntries()) {
        min = Math.min(min, e.getY());
        max = Math.max(max, e.getY());
      }
    }
    float span = max - min == 0f ? Math.max(1f, Math.abs(max)) : max - min;
    float bottom = axis.getAxisMinimumOrNull() != null ? axis.getAxisMinimum() : min - span * 0.1f;
    float top = axis.getAxisMaximumOrNull() != null ? axis.getAxisMaximum() : max + span * axis.getSpaceTop() / 100f;
    if (axis.getVisibleRangeMaximum() > 0f && top - bottom > axis.getVisibleRangeMaximum()) {
      top = bottom + Math.max(axis.getVisibleRangeMaximum(), max - bottom);
    }
    if (top - bottom < axis.getVisibleRangeMinimum()) top = bottom + axis.getVisibleRangeMinimum();
    if (top <= bottom) top = bottom + 1f;
    return new float[] {bottom, top};
  }

  private void xRange() {
    float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
    for (DataSet<? extends Entry> set : dataSets()) {
      for (Entry e : set.getEntries()) {
        min = Math.min(min, e.getX());
        max = Math.max(max, e.getX());
      }
    }
    XAxis x = getXAxis();
    mXMin = (x.getAxisMinimumOrNull() != null ? x.getAxisMinimum() : min) - xPadding();
    mXMax = (x.getAxisMaximumOrNull() != null ? x.getAxisMaximum() : max) + xPadding();
    if (mXMax - mXMin < mVisibleXRangeMinimum) mXMax = mXMin + mVisibleXRangeMinimum;
    if (mXMax <= mXMin) mXMax = mXMin + 1f;
  }

  private float[] mLeftRange;

  protected float toX(float x) {
    RectF r = getViewPortHandler().getContentRect();
    return r.left + (x - mXMin) / (mXMax - mXMin) * r.width();
  }

  protected float toY(float y) {
    return toY(y, mLeftRange);
  }

  /** The pixel height of y on an axis whose visible range is range. */
  private float toY(float y, float[] range) {
    RectF r = getViewPortHandler().getContentRect();
    return r.bottom - (y - range[0]) / (range[1] - range[0]) * r.height();
  }

  private void labelPaint(AxisBase axis) {
    mTextPaint.setTypeface(axis.getTypeface());
    mTextPaint.setTextSize(axis.getTextSize() * mDensity);
    mTextPaint.setColor(axis.getTextColor());
  }

  private float labelWidth(YAxis axis, float[] range) {
    if (!axis.isEnabled()) return 0f;
    labelPaint(axis);
    float width = 0f;
    for (float value : yValues(axis, range)) {
      width = Math.max(width, mTextPaint.measureText(String.valueOf(axis.getValueFormatter().getFormattedValue(value, axis))));
    }
    return width + 6f * mDensity;
  }

  private static float[] yValues(YAxis axis, float[] range) {
    int count = Math.max(2, axis.getLabelCount());
    float[] values = new float[count];
    for (int i = 0; i < count; i++) values[i] = range[0] + (range[1] - range[0]) * i / (count - 1);
    return values;
  }

  @Override
  protected void drawChart(Canvas canvas) {
    mLeftRange = yRange(mAxisLeft);
    float[] rightRange = yRange(mAxisRight);
    xRange();
    XAxis xAxis = getXAxis();
    float pad = 4f * mDensity;
    float bottom = getHeight() - pad - (xAxis.isEnabled() ? xAxis.getTextSize() * mDensity + pad : 0f);
    getViewPortHandler().getContentRect().set(pad + labelWidth(mAxisLeft, mLeftRange), pad * 2,
        getWidth() - pad - labelWidth(mAxisRight, rightRange), bottom);
    RectF content = getViewPortHandler().getContentRect();

    drawYAxis(canvas, mAxisLeft, mLeftRange, true);
    drawYAxis(canvas, mAxisRight, rightRange, false);
    if (xAxis.isEnabled()) {
      labelPaint(xAxis);
      mTextPaint.setTextAlign(Paint.Align.CENTER);
      mPaint.setStyle(Paint.Style.STROKE);
      mPaint.setStrokeWidth(xAxis.getGridLineWidth());
      float step = (mXMax - mXMin) / Math.max(1, xAxis.getLabelCount() - 1);
      if (xAxis.getGranularity() > 0f) step = Math.max(xAxis.getGranularity(), (float) Math.ceil(step / xAxis.getGranularity()) * xAxis.getGranularity());
      for (float x = (float) Math.ceil(mXMin / step) * step; x <= mXMax; x += step) {
        float px = toX(x);
        if (xAxis.isDrawGridLinesEnabled()) {
          mPaint.setColor(xAxis.getGridColor());
          mPaint.setPathEffect(xAxis.getGridDashPathEffect());
          canvas.drawLine(px, content.top, px, content.bottom, mPaint);
        }
        canvas.drawText(String.valueOf(xAxis.getValueFormatter().getFormattedValue(x, xAxis)), px, getHeight() - pad, mTextPaint);
      }
      mPaint.setPathEffect(null);
      if (xAxis.isDrawAxisLineEnabled()) {
        mPaint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, mPaint);
      }
    }

    drawSeries(canvas);

    IMarker marker = getMarker();
    if (marker != null && mHighlight != null && mHighlightEntry != null) {
      marker.refreshContent(mHighlightEntry, mHighlight);
      marker.draw(canvas, toX(mHighlightEntry.getX()), toY(mHighlightEntry.getY()));
    }
  }

  private void drawYAxis(Canvas canvas, YAxis axis, float[] range, boolean left) {
    if (!axis.isEnabled()) return;
    RectF content = getViewPortHandler().getContentRect();
    labelPaint(axis);
    mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setColor(axis.getGridColor());
    mPaint.setStrokeWidth(axis.getGridLineWidth());
    mPaint.setPathEffect(axis.getGridDashPathEffect());
    for (float value : yValues(axis, range)) {
      float py = toY(value, range);
      if (axis.isDrawGridLinesEnabled()) canvas.drawLine(content.left, py, content.right, py, mPaint);
      float tx = left ? content.left - 3f * mDensity : content.right + 3f * mDensity;
      canvas.drawText(String.valueOf(axis.getValueFormatter().getFormattedValue(value, axis)), tx, py + mTextPaint.getTextSize() / 3f, mTextPaint);
    }
    mPaint.setPathEffect(null);
    for (LimitLine line : axis.getLimitLines()) {
      if (line.getLimit() < range[0] || line.getLimit() > range[1]) continue;
      float py = toY(line.getLimit(), range);
      mPaint.setColor(line.getLineColor());
      canvas.drawLine(content.left, py, content.right, py, mPaint);
      mTextPaint.setTextAlign(Paint.Align.RIGHT);
      canvas.drawText(line.getLabel(), content.right, py - 3f * mDensity, mTextPaint);
    }
  }

  /**
   * A second tap on the highlighted entry keeps it highlighted here, while the real chart's tap
   * handling clears it. Any tap, however far away, picks the entry nearest by x, with none of the
   * real chart's maximum highlight distance.
   */
  @Override
  protected boolean highlightAt(float x, float y) {
    if (mLeftRange == null) return false;
    Entry best = null;
    int bestSet = -1;
    float bestDistance = Float.MAX_VALUE;
    List<? extends DataSet<? extends Entry>> sets = dataSets();
    for (int i = 0; i < sets.size(); i++) {
      if (!sets.get(i).isHighlightEnabled()) continue;
      for (Entry e : sets.get(i).getEntries()) {
        float distance = Math.abs(toX(e.getX()) - x);
        if (distance < bestDistance) {
          bestDistance = distance;
          best = e;
          bestSet = i;
        }
      }
    }
    if (best == null) return false;
    mHighlightEntry = best;
    mHighlight = new Highlight(best.getX(), best.getY(), bestSet);
    return true;
  }
}
