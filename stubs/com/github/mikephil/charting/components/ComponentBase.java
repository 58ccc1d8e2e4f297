// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// what every chart part (axis, legend, description) carries.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
  protected boolean mEnabled = true;
  protected Typeface mTypeface = null;
  protected float mTextSize = 10f;
  protected int mTextColor = Color.BLACK;

  public boolean isEnabled() { return mEnabled; }
  public void setEnabled(boolean enabled) { mEnabled = enabled; }
  public Typeface getTypeface() { return mTypeface; }
  public void setTypeface(Typeface typeface) { mTypeface = typeface; }
  /** In density-independent pixels, as the chart draws it scaled to the screen. */
  public float getTextSize() { return mTextSize; }
  public void setTextSize(float size) { mTextSize = size; }
  public int getTextColor() { return mTextColor; }
  public void setTextColor(int color) { mTextColor = color; }
}
