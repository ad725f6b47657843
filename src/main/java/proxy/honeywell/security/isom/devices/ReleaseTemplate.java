/*
 * Mutable IData bean holding one pulse width, stored as a String rather than a number.
 */
package proxy.honeywell.security.isom.devices;

import proxy.data.IData;

public class ReleaseTemplate implements IData {
    private String pulseWidth;

    public String getpulseWidth() {
        return this.pulseWidth;
    }

    public void setpulseWidth(String pulseWidth) {
        this.pulseWidth = pulseWidth;
    }
}
