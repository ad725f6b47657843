/* Stand-in for the charts library, which no registry serves: it keeps the options that the app sets, so that they can be read back; it draws nothing. */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HIArea extends HISeries {
    private HIColor fillColor;
    private HIColor lineColor;
    private HIColor color;
    private HIMarker marker;
    private String stacking;

    public void setFillColor(HIColor fillColor) { this.fillColor = fillColor; }
    public HIColor getFillColor() { return fillColor; }
    public void setLineColor(HIColor lineColor) { this.lineColor = lineColor; }
    public void setColor(HIColor color) { this.color = color; }
    public void setMarker(HIMarker marker) { this.marker = marker; }
    public void setStacking(String stacking) { this.stacking = stacking; }
}
