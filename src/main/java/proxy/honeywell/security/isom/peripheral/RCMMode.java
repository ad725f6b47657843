/*
 * Gson writes each constant by its serialized name, not by the integer code that getValue returns.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.SerializedName;

public enum RCMMode {
	@SerializedName("last500Users")
	last500Users(11),   // 0x0B
	@SerializedName("facilityCode")
	facilityCode(12);   // 0x0C
	
    private int value;
    private RCMMode(int value)
    {
        this.value = value;
    }
    public int getValue()
    {
        return value;
    }
}
