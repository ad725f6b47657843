/* Stand-in for the charts library, which no registry serves: it keeps the options that the app sets, so that they can be read back; it draws nothing. */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HIYAxis {
    private Boolean visible;
    private Boolean allowDecimals;
    private Number maxPadding;
    private HITitle title;
    private HILabels labels;
    private Boolean opposite;
    private HIColor tickColor;

    public void setVisible(Boolean visible) { this.visible = visible; }
    public void setAllowDecimals(Boolean allowDecimals) { this.allowDecimals = allowDecimals; }
    public void setMaxPadding(Number maxPadding) { this.maxPadding = maxPadding; }
    public void setTitle(HITitle title) { this.title = title; }
    public HITitle getTitle() { return title; }
    public void setLabels(HILabels labels) { this.labels = labels; }
    public void setOpposite(Boolean opposite) { this.opposite = opposite; }
    public void setTickColor(HIColor tickColor) { this.tickColor = tickColor; }
}
