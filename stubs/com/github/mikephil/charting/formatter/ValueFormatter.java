// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// turns a value into the label the chart draws. Subclasses override one of the forms; the others
// fall back to getFormattedValue(value).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ValueFormatter {
  public String getFormattedValue(float value) {
    return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
  }

  /** Axis labels. */
  public String getFormattedValue(float value, AxisBase axis) {
    return getFormattedValue(value);
  }

  /** Value labels over the data points. */
  public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
    return getFormattedValue(value);
  }
}
