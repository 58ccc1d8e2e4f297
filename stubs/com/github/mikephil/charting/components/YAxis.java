// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
  public enum AxisDependency { LEFT, RIGHT }

  private float mSpaceTop = 10f;
  /** Largest and smallest visible span the code asked for; 0 = not set. */
  float mVisibleRangeMaximum = 0f;
  float mVisibleRangeMinimum = 0f;

  /** Headroom above the highest value, in percent of the range. */
  public float getSpaceTop() { return mSpaceTop; }
  public void setSpaceTop(float percent) { mSpaceTop = percent; }
  public float getVisibleRangeMaximum() { return mVisibleRangeMaximum; }
  public void setVisibleRangeMaximum(float range) { mVisibleRangeMaximum = range; }
  public float getVisibleRangeMinimum() { return mVisibleRangeMinimum; }
  public void setVisibleRangeMinimum(float range) { mVisibleRangeMinimum = range; }
}
