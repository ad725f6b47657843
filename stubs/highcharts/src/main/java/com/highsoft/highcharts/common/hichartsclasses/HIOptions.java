/* Stand-in for the charts library, which no registry serves: it keeps the options that the app sets, so that they can be read back; it draws nothing. */
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

/**
 * Holds the chart's top-level options, but only chart, x axes and series can be read back here,
 * unlike the library's options class, which has a getter for every option.
 */
public class HIOptions {
    private HIChart chart;
    private HITitle title;
    private HISubtitle subtitle;
    private HILegend legend;
    private HIPlotOptions plotOptions;
    private HITooltip tooltip;
    private ArrayList<HIYAxis> yAxis;
    private ArrayList<HIXAxis> xAxis;
    private HICredits credits;
    private HIExporting exporting;
    private ArrayList<HISeries> series;

    public void setChart(HIChart chart) { this.chart = chart; }
    public HIChart getChart() { return chart; }
    public void setTitle(HITitle title) { this.title = title; }
    public void setSubtitle(HISubtitle subtitle) { this.subtitle = subtitle; }
    public void setLegend(HILegend legend) { this.legend = legend; }
    public void setPlotOptions(HIPlotOptions plotOptions) { this.plotOptions = plotOptions; }
    public void setTooltip(HITooltip tooltip) { this.tooltip = tooltip; }
    public void setYAxis(ArrayList<HIYAxis> yAxis) { this.yAxis = yAxis; }
    public void setXAxis(ArrayList<HIXAxis> xAxis) { this.xAxis = xAxis; }
    public ArrayList<HIXAxis> getXAxis() { return xAxis; }
    public void setCredits(HICredits credits) { this.credits = credits; }
    public void setExporting(HIExporting exporting) { this.exporting = exporting; }
    public void setSeries(ArrayList<HISeries> series) { this.series = series; }
    public ArrayList<HISeries> getSeries() { return series; }
}
