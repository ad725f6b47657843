/*
 * Names the two EULA kinds, each paired with a fixed number that getValue returns.
 */
package proxy.honeywell.security.isom.mpceula;

import com.google.gson.annotations.SerializedName;

public enum MPCEulaType
{
    /**
     * Gson reads and writes the name string, not the number.
     */
    @SerializedName("General")
    General(11),
    @SerializedName("ServiceLevel")
    ServiceLevel(12);

    private int value;

    private MPCEulaType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
