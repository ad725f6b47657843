/* Stand-in for the charts library, which no registry serves: it keeps the options that the app sets, so that they can be read back; it draws nothing. */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIMarker {
    private String symbol;

    public void setSymbol(String symbol) { this.symbol = symbol; }
}
