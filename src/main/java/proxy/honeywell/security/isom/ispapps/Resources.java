/*
 * Names two resources with the int codes 10071 and 10091, and getValue returns the code given to
 * the constructor. Max_Resources holds 1 << 30, which is 1073741824.
 */
package proxy.honeywell.security.isom.ispapps;

import com.google.gson.annotations.SerializedName;

public enum Resources
{
        @SerializedName("config") config(10071),

        @SerializedName("identifiers") identifiers(10091),

        @SerializedName("Max Resources") Max_Resources(1 << 30);

    private int value;

    Resources(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
