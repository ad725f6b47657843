/*
 * Kinds of AppRelation link, each with an int code. Gson's enum handling writes the SerializedName
 * text, not codes such as 11 or 12.
 */
package proxy.honeywell.security.isom.ispapps;

import com.google.gson.annotations.SerializedName;

public enum Relations
{
        @SerializedName("AppAssignedWithProduct") AppAssignedWithProduct(11),

        @SerializedName("AppsAssociatedWithPlugIn") AppsAssociatedWithPlugIn(12),

        @SerializedName("Max Relations") Max_Relations(1 << 30);

    private int value;

    Relations(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
