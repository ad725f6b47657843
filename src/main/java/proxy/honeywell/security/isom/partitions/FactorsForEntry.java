/*
 * Names the entry-factor choices; each maps to a JSON string and carries a fixed int, so
 * Dual.getValue() returns 12.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.annotations.SerializedName;

public enum FactorsForEntry {

 	@SerializedName("Single")
	Single(11),
 	@SerializedName("Dual")
	Dual(12),
 	@SerializedName("Triple")
	Triple(13),

    ;

	private int value;

	FactorsForEntry(int value) {
		this.value = value;		
	}

	public int getValue() {
		return value;
	}
}
