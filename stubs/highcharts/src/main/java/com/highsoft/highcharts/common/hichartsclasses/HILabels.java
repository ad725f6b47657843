/* Stand-in for the charts library, which no registry serves: it keeps the options that the app sets, so that they can be read back; it draws nothing. */
package com.highsoft.highcharts.common.hichartsclasses;

public class HILabels {
    private Number rotation;
    private Number step;

    public void setRotation(Number rotation) { this.rotation = rotation; }
    public void setStep(Number step) { this.step = step; }
    public Number getStep() { return step; }
}
