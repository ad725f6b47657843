/* Stand-in for the charts library, which no registry serves: it keeps the options that the app sets, so that they can be read back; it draws nothing. */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HIChart {
    private String type;
    private HIColor backgroundColor;
    private Boolean ignoreHiddenSeries;

    public void setType(String type) { this.type = type; }
    public String getType() { return type; }
    public void setBackgroundColor(HIColor backgroundColor) { this.backgroundColor = backgroundColor; }
    public void setIgnoreHiddenSeries(Boolean ignoreHiddenSeries) { this.ignoreHiddenSeries = ignoreHiddenSeries; }
    public Boolean getIgnoreHiddenSeries() { return ignoreHiddenSeries; }
}
