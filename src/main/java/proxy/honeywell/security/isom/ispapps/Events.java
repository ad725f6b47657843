/*
 * Holds one Gson-named constant, Max_Events, whose getValue returns 1 << 30, which is 1073741824.
 */
package proxy.honeywell.security.isom.ispapps;

import com.google.gson.annotations.SerializedName;

public enum Events
{
    @SerializedName("Max Events") Max_Events(1 << 30);

    private int value;

    Events(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
