/* Stand-in for the charts library, which no registry serves: it keeps the options that the app sets, so that they can be read back; it draws nothing. */
package com.highsoft.highcharts.common.hichartsclasses;

public class HITooltip {
    private Boolean split;
    private String valueSuffix;
    private Boolean enabled;

    public void setSplit(Boolean split) { this.split = split; }
    public void setValueSuffix(String valueSuffix) { this.valueSuffix = valueSuffix; }
    public void setEnabled(Boolean enabled) { this.enabled = enabled; }
}
