package com.tang.fx2023.ui.activity.work.shujufenxi;

import com.github.abel533.echarts.DataZoom;
import com.github.abel533.echarts.axis.CategoryAxis;
import com.github.abel533.echarts.axis.ValueAxis;
import com.github.abel533.echarts.code.Trigger;
import com.github.abel533.echarts.json.GsonOption;
import com.github.abel533.echarts.series.Bar;

/**
 * echart图所需属性值获取
 */
public class EchartOptionUtil {
    /**
     * Builds a two-series bar chart. lawValues and userValues are matched to the x labels by index,
     * so all three arrays should have the same order and length.
     */
    public static GsonOption getBarChartOptions(Object[] xLabelValue, Object[] lawValues, Object[] userValues) {
        String[] legendNames = new String[]{"执法者", "经营者"};
        
        GsonOption option = new GsonOption();
        option.tooltip().trigger(Trigger.axis);
        DataZoom dataZoom = new DataZoom();
        // Initially shows the 10%–90% range. For example, with 20 categories roughly categories 2
        // to 18 are visible until the user zooms.
        dataZoom.setStart(10);//10%的位置开始
        dataZoom.setEnd(90);//90%的位置结束
        option.dataZoom(dataZoom);
        option.yAxis(new ValueAxis());
        
        //创建X轴
        CategoryAxis category = new CategoryAxis();
        category.axisLine().onZero(false);
        // With boundaryGap on, each bar pair sits centred in its category slot rather than on the
        // tick.
        category.boundaryGap(true);
        category.data(xLabelValue);
        
        option.xAxis(category);
        Bar lawBar = new Bar();
        Bar userBar = new Bar();
        lawBar.name(legendNames[0]).data(lawValues).itemStyle().normal().color("rgb(252,210,1)");
        userBar.name(legendNames[1]).data(userValues).itemStyle().normal().color("rgb(149,214,0)");
        
        option.series(lawBar, userBar);
        return option;
    }
}
