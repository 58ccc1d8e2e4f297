// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the type of the line series that LineData holds (LineDataSet is the one kind).
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
