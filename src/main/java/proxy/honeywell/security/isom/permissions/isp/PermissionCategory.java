/*
 * Maps the permission categories Intrusion and Access to 0 and 1. Gson uses the SerializedName
 * strings, and getValue returns the number.
 */
package proxy.honeywell.security.isom.permissions.isp;

import com.google.gson.annotations.SerializedName;

/** The permission category. */
public enum PermissionCategory
{
    @SerializedName("Intrusion")
    Intrusion(0),
    @SerializedName("Access")
    Access(1);
    private int value;

    PermissionCategory(int val)
    {
        this.value = val;
    }

    public int getValue()
    {
        return value;
    }
}
