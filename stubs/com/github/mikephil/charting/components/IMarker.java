// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// what a chart needs of the marker it shows over a tapped entry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
  void refreshContent(Entry e, Highlight highlight);

  MPPointF getOffset();

  /** Draws the marker at the entry's point (posX, posY) on the chart's canvas. */
  void draw(Canvas canvas, float posX, float posY);
}
