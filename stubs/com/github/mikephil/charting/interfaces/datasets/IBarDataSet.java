// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the type of the bar series that BarData holds (BarDataSet is the one kind).
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
