package proxy.honeywell.security.isom.pms;

import com.google.gson.annotations.SerializedName;

/**
 * One-constant enum that Gson reads and writes by its SerializedName string.
 */
public enum PMTroubleType {
    @SerializedName("trouble")
    trouble
}
