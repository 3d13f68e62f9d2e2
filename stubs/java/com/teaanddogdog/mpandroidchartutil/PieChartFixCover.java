// Stand-in for mpandroidchartutil (com.teaanddogdog.mpandroidchartutil.PieChartFixCover): a PieChart whose value
// labels do not overlap; here the plain PieChart stand-in.
package com.teaanddogdog.mpandroidchartutil;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

public class PieChartFixCover extends PieChart {
    public PieChartFixCover(Context context) {
        super(context);
    }

    public PieChartFixCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
