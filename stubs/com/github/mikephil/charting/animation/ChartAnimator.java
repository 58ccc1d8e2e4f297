// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the chart's animation phase; the stand-in does not animate, so it holds nothing.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
