/* Stand-in for the charts library, which no registry serves: it keeps the options that the app sets, so that they can be read back; it draws nothing. */
package com.highsoft.highcharts.common;

import java.util.Locale;

public class HIColor {
    private final String value;

    private HIColor(String value) {
        this.value = value;
    }

    public static HIColor initWithRGBA(int red, int green, int blue, double alpha) {
        return new HIColor(String.format(Locale.US, "rgba(%d,%d,%d,%s)", red, green, blue, alpha));
    }

    public static HIColor initWithHexValue(String hex) {
        return new HIColor("#" + hex);
    }

    @Override
    public String toString() {
        return value;
    }
}
