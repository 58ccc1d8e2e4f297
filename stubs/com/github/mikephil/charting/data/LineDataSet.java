// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// a line series.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
  private float mLineWidth = 2.5f;
  private int mCircleColor = Color.rgb(140, 234, 255);
  private float mCircleRadius = 4f;
  private boolean mDrawCircleHole = true;
  private boolean mDrawFilled = false;
  private Drawable mFillDrawable = null;
  private DashPathEffect mHighlightDashPathEffect = null;

  public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

  public float getLineWidth() { return mLineWidth; }
  /**
   * The width is kept as given, while the library caps it at 10 and converts it from dp to pixels.
   */
  public void setLineWidth(float width) { mLineWidth = width; }
  public int getCircleColor() { return mCircleColor; }
  public void setCircleColor(int color) { mCircleColor = color; }
  public float getCircleRadius() { return mCircleRadius; }
  /**
   * Any radius is kept as given, while the library ignores radii below 1 and converts the rest
   * from dp to pixels.
   */
  public void setCircleRadius(float radius) { mCircleRadius = radius; }
  public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
  public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
  public boolean isDrawFilledEnabled() { return mDrawFilled; }
  public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
  public Drawable getFillDrawable() { return mFillDrawable; }
  public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }
  public DashPathEffect getDashPathEffectHighlight() { return mHighlightDashPathEffect; }
  public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    mHighlightDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
  }
}
