/*
 * Enumerates the relation kinds used by PowerPeripheralRelation and
 * PowerPeripheralSupportedRelations, each paired with a fixed integer code that getValue returns.
 */
package proxy.honeywell.security.isom.powerperipheral;

import com.google.gson.annotations.SerializedName;

public enum Relations
{
    @SerializedName("PeripheralChildOfPeripheral")
    PeripheralChildOfPeripheral(10050),

    @SerializedName("Max Relations")
    Max_Relations(1073741824);


    private int value;
    private Relations(int value) {

        this.value = value;

    }

    public int getValue() {
        return value;
    }
}
