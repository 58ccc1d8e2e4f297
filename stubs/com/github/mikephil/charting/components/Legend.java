// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the legend's settings (the stand-in draws no legend).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
  public enum LegendForm { CIRCLE }

  private float mMaxSizePercent = 0.95f;
  private LegendForm mForm = LegendForm.CIRCLE;

  public float getMaxSizePercent() { return mMaxSizePercent; }
  public void setMaxSizePercent(float maxSize) { mMaxSizePercent = maxSize; }
  public LegendForm getForm() { return mForm; }
  public void setForm(LegendForm form) { mForm = form; }
}
