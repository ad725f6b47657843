/*
 * Enum of panel registration states that Gson reads and writes by their spaced names, such as "NOT
 * READY", each carrying an integer code 11–14.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.SerializedName;

/**
 * The registration state of a panel.
 */ 
public enum PanelRegistrationState
{
	@SerializedName("NOT READY")
	NOT_READY(11),
	@SerializedName("REGISTER")
	REGISTER(12),
	@SerializedName("REGISTERED")
	REGISTERED(13),
	@SerializedName("MONITOR CONNECTION")
	MONITOR_CONNECTION(14);
	
	private int value;
	
	private PanelRegistrationState(int value)
	{
		this.value = value;
	}
	
	/**
	 * Returns the code, e.g. 13 for REGISTERED; Gson serializes the annotated name, not this
	 * number.
	 */
	public int getValue()
	{
		return value;
	}
}
