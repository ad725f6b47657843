/*
 * Lists relation kinds with integer codes. Gson reads and writes each constant by its
 * SerializedName string, so Max_Relations appears in JSON as "Max Relations".
 */
package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.SerializedName;

public enum Relations {
    @SerializedName("PeripheralChildOfPeripheral")
    PeripheralChildOfPeripheral(10050),
    @SerializedName("Max Relations")
    Max_Relations(1073741824);
    
    private int value;

    private Relations(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
