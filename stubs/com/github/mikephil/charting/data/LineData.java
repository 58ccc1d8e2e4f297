// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the series a LineChart draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineData {
  private final List<LineDataSet> mDataSets = new ArrayList<>();

  public LineData(List<ILineDataSet> dataSets) {
    for (ILineDataSet set : dataSets) mDataSets.add((LineDataSet) set);
  }

  public List<LineDataSet> getDataSets() { return mDataSets; }
}
