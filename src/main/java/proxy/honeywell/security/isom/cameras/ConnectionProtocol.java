/*
 * Lists the camera connection protocols; Gson maps them by the names ONVIF and DAHUA, while
 * getValue exposes separate numeric codes.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.annotations.SerializedName;

/**
 * connection protocol between server and camera.<br>
 */
public enum ConnectionProtocol {
	@SerializedName("ONVIF")
	ONVIF(11),
	@SerializedName("DAHUA")
	DAHUA(12);
	
	private int value;
	
	private ConnectionProtocol(int foo) {
		this.value = foo;
	}
	
	public int getValue() {
		return this.value;
	}
	
}
