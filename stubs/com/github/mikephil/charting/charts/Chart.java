// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// a plain View with the chart's settings: description, legend, x axis, marker and the text shown
// while there is no data. A tap highlights the nearest entry and shows the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart extends View {
  private final Description mDescription = new Description();
  private final Legend mLegend = new Legend();
  private final XAxis mXAxis = new XAxis();
  private final ChartAnimator mAnimator = new ChartAnimator();
  private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
  private IMarker mMarker = null;
  private String mNoDataText = "No chart data available.";
  protected final Paint mNoDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final float mDensity;

  public Chart(Context context) { this(context, null); }

  public Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
    mDensity = context.getResources().getDisplayMetrics().density;
    mNoDataPaint.setColor(Color.rgb(247, 189, 51));
    mNoDataPaint.setTextAlign(Paint.Align.CENTER);
    mNoDataPaint.setTextSize(12f * mDensity);
  }

  public Description getDescription() { return mDescription; }
  public Legend getLegend() { return mLegend; }
  public XAxis getXAxis() { return mXAxis; }
  public ChartAnimator getAnimator() { return mAnimator; }
  public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
  public IMarker getMarker() { return mMarker; }
  public void setMarker(IMarker marker) { mMarker = marker; }
  public void setNoDataText(String text) { mNoDataText = text; }
  public void setNoDataTextColor(int color) { mNoDataPaint.setColor(color); }
  public void setNoDataTextTypeface(Typeface typeface) { mNoDataPaint.setTypeface(typeface); }

  /** True when there is at least one entry to draw. */
  protected abstract boolean hasEntries();

  /** Draws axes and data; only called when hasEntries(). */
  protected abstract void drawChart(Canvas canvas);

  /** Highlights the entry nearest to the tap at (x, y) in view pixels; false when none. */
  protected abstract boolean highlightAt(float x, float y);

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (!hasEntries()) {
      canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mNoDataPaint);
      return;
    }
    drawChart(canvas);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP && hasEntries() && highlightAt(event.getX(), event.getY())) {
      invalidate();
      performClick();
    }
    return true;
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }
}
