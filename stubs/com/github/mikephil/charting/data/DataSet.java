// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the entries of one series with the look the code gives them.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one colour instead of the library's list of colours, and does not work out the x and y
 * minimum and maximum of its entries, which the library's DataSet does when it is built.
 */
public abstract class DataSet<T extends Entry> {
  private final List<T> mEntries;
  private final String mLabel;
  private int mColor = Color.rgb(140, 234, 255);
  private int mHighLightColor = Color.rgb(255, 187, 115);
  private boolean mHighlightEnabled = true;
  private boolean mDrawValues = true;
  private boolean mDrawIcons = true;
  private int mValueTextColor = Color.BLACK;
  private float mValueTextSize = 9f;
  private Typeface mValueTypeface = null;
  private ValueFormatter mValueFormatter = null;
  private float mFormLineWidth = 1f;
  private DashPathEffect mFormLineDashEffect = null;
  private float mFormSize = 8f;

  public DataSet(List<T> entries, String label) {
    mEntries = entries == null ? new ArrayList<>() : entries;
    mLabel = label;
  }

  public List<T> getEntries() { return mEntries; }
  public String getLabel() { return mLabel; }
  public int getColor() { return mColor; }
  public void setColor(int color) { mColor = color; }
  public int getHighLightColor() { return mHighLightColor; }
  public void setHighLightColor(int color) { mHighLightColor = color; }
  public boolean isHighlightEnabled() { return mHighlightEnabled; }
  public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
  public boolean isDrawValuesEnabled() { return mDrawValues; }
  public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
  public boolean isDrawIconsEnabled() { return mDrawIcons; }
  public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
  public int getValueTextColor() { return mValueTextColor; }
  public void setValueTextColor(int color) { mValueTextColor = color; }
  public float getValueTextSize() { return mValueTextSize; }
  public void setValueTextSize(float size) { mValueTextSize = size; }
  public Typeface getValueTypeface() { return mValueTypeface; }
  public void setValueTypeface(Typeface typeface) { mValueTypeface = typeface; }
  public ValueFormatter getValueFormatter() {
    if (mValueFormatter == null) mValueFormatter = new ValueFormatter();
    return mValueFormatter;
  }
  public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
  public float getFormLineWidth() { return mFormLineWidth; }
  public void setFormLineWidth(float width) { mFormLineWidth = width; }
  public DashPathEffect getFormLineDashEffect() { return mFormLineDashEffect; }
  public void setFormLineDashEffect(DashPathEffect effect) { mFormLineDashEffect = effect; }
  public float getFormSize() { return mFormSize; }
  public void setFormSize(float size) { mFormSize = size; }
}
