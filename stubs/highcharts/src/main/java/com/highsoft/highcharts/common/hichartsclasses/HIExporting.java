/* Stand-in for the charts library, which no registry serves: it keeps the options that the app sets, so that they can be read back; it draws nothing. */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIExporting {
    private Boolean enabled;

    public void setEnabled(Boolean enabled) { this.enabled = enabled; }
    public Boolean getEnabled() { return enabled; }
}
