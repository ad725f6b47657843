/*
 * Names the relation kinds a product can hold; Gson maps each constant by its SerializedName
 * string, while getValue exposes a separate integer code.
 */
package proxy.honeywell.security.isom.ispproducts;

import com.google.gson.annotations.SerializedName;

//////////////////////////////////////////////////////////////////////
// Enum for Relations
//////////////////////////////////////////////////////////////////////

public enum Relations {
    @SerializedName("ProductSupportsApp")
    ProductSupportsApp(10002),
    @SerializedName("ProductSupportPermission")
    ProductSupportPermission(10003),

    /**
     * JSON uses the spaced name "Max Relations"; the value 1 << 30 equals 1073741824.
     */
    @SerializedName("Max Relations")
    Max_Relations(1 << 30);

    private int value;

    /**
     * @param value the Relations value
     */
    Relations(int value) {
        this.value = value;
    }

    /**
     * @return integer value for Relations
     */
    public int getValue() {
        return value;
    }
}
