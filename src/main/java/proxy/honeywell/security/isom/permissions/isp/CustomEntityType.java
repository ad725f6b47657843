/*
 * Enum of custom entity types that Gson reads and writes by the name ISPMobileApplication, while
 * getValue exposes the separate number 11.
 */
package proxy.honeywell.security.isom.permissions.isp;

import com.google.gson.annotations.SerializedName;

public enum CustomEntityType
{
    @SerializedName("ISPMobileApplication")
    ISPMobileApplication(11);
    private int value;

    CustomEntityType(int val)
    {
        this.value = val;
    }

    public int getValue()
    {
        return value;
    }
}
