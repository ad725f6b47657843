/* Stand-in for the charts library, which no registry serves: it keeps the options that the app sets, so that they can be read back; it draws nothing. */
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

public class HISeries {
    private String name;
    private ArrayList<?> data;
    private Boolean visible;
    private Boolean enableMouseTracking;

    public void setName(String name) { this.name = name; }
    public String getName() { return name; }
    public void setData(ArrayList<?> data) { this.data = data; }
    public ArrayList<?> getData() { return data; }
    public void setVisible(Boolean visible) { this.visible = visible; }
    public Boolean getVisible() { return visible; }
    public void setEnableMouseTracking(Boolean enableMouseTracking) { this.enableMouseTracking = enableMouseTracking; }
    public Boolean getEnableMouseTracking() { return enableMouseTracking; }
}
