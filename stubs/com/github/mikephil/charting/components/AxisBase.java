// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// an axis: its range, label count and formatter, grid and axis line and limit lines, as the chart
// draws them.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
  private int mLabelCount = 6;
  private float mGranularity = 0f;
  private boolean mDrawGridLines = true;
  private boolean mDrawAxisLine = true;
  private int mGridColor = Color.GRAY;
  private float mGridLineWidth = 1f;
  private int mAxisLineColor = Color.GRAY;
  private DashPathEffect mGridDashPathEffect = null;
  private Float mAxisMinimum = null;
  private Float mAxisMaximum = null;
  private ValueFormatter mValueFormatter = null;
  private final List<LimitLine> mLimitLines = new ArrayList<>();

  public int getLabelCount() { return mLabelCount; }
  public void setLabelCount(int count) { mLabelCount = count; }
  /**
   * The force flag is ignored: the y axis here always gets max(2, count) evenly spaced labels, as
   * the real library gives only when force is true.
   */
  public void setLabelCount(int count, boolean force) { mLabelCount = count; }
  public float getGranularity() { return mGranularity; }
  public void setGranularity(float granularity) { mGranularity = granularity; }
  public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
  public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
  public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
  public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
  public int getGridColor() { return mGridColor; }
  public void setGridColor(int color) { mGridColor = color; }
  public float getGridLineWidth() { return mGridLineWidth; }
  public void setGridLineWidth(float width) { mGridLineWidth = width; }
  public int getAxisLineColor() { return mAxisLineColor; }
  public void setAxisLineColor(int color) { mAxisLineColor = color; }
  public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }
  public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    mGridDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
  }
  /** Null until the code sets it: the chart then takes the bound from the data. */
  public Float getAxisMinimumOrNull() { return mAxisMinimum; }
  /**
   * Unset, this gives 0 here; the real axis returns the minimum it worked out from the data.
   */
  public float getAxisMinimum() { return mAxisMinimum == null ? 0f : mAxisMinimum; }
  public void setAxisMinimum(float min) { mAxisMinimum = min; }
  public Float getAxisMaximumOrNull() { return mAxisMaximum; }
  public float getAxisMaximum() { return mAxisMaximum == null ? 0f : mAxisMaximum; }
  public void setAxisMaximum(float max) { mAxisMaximum = max; }
  public ValueFormatter getValueFormatter() {
    if (mValueFormatter == null) mValueFormatter = new ValueFormatter();
    return mValueFormatter;
  }
  public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
  public void addLimitLine(LimitLine line) { mLimitLines.add(line); }
  public List<LimitLine> getLimitLines() { return mLimitLines; }
}
