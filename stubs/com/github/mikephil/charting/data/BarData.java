// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the series a BarChart draws, and the width of one bar in x units.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.ArrayList;
import java.util.List;

public class BarData {
  private final List<BarDataSet> mDataSets = new ArrayList<>();
  private float mBarWidth = 0.85f;

  public BarData(IBarDataSet... dataSets) {
    for (IBarDataSet set : dataSets) mDataSets.add((BarDataSet) set);
  }

  public List<BarDataSet> getDataSets() { return mDataSets; }
  public float getBarWidth() { return mBarWidth; }
  public void setBarWidth(float width) { mBarWidth = width; }
}
