/*
 * Lists two trouble restore options with numeric codes.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.SerializedName;

public enum TroubleRestoreOptions {

	/**
	 * Gson writes the quoted name, not 11 or 12.
	 */
	@SerializedName(value = "UserCodeReset")
	UserCodeReset(11), @SerializedName(value = "ZoneOrEventRestores")
	ZoneOrEventRestores(12);

	TroubleRestoreOptions(int value) {
		this.value = value;
	}

	private int value;

	public int getValue() {
		return value;
	}

}
