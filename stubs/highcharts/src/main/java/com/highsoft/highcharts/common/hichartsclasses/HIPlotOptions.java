/* Stand-in for the charts library, which no registry serves: it keeps the options that the app sets, so that they can be read back; it draws nothing. */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIPlotOptions {
    private HIArea area;
    private HIPie pie;

    public void setArea(HIArea area) { this.area = area; }
    public HIArea getArea() { return area; }
    public void setPie(HIPie pie) { this.pie = pie; }
    public HIPie getPie() { return pie; }
}
