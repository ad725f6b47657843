/* Stand-in for the charts library, which no registry serves: it keeps the options that the app sets, so that they can be read back; it draws nothing. */
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

public class HIPie extends HISeries {
    private String size;
    private String innerSize;
    private Boolean shadow;
    private ArrayList<?> center;
    private ArrayList<HIDataLabels> dataLabels;

    public void setSize(String size) { this.size = size; }
    public void setInnerSize(String innerSize) { this.innerSize = innerSize; }
    public void setShadow(Boolean shadow) { this.shadow = shadow; }
    public void setCenter(ArrayList<?> center) { this.center = center; }
    public void setDataLabels(ArrayList<HIDataLabels> dataLabels) { this.dataLabels = dataLabels; }
}
