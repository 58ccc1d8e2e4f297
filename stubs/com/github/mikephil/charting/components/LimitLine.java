// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// a horizontal target line with a label.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine {
  private final float mLimit;
  private String mLabel = "";
  private int mLineColor = Color.RED;

  public LimitLine(float limit) { mLimit = limit; }

  public float getLimit() { return mLimit; }
  public String getLabel() { return mLabel; }
  public void setLabel(String label) { mLabel = label; }
  public int getLineColor() { return mLineColor; }
  public void setLineColor(int color) { mLineColor = color; }
}
