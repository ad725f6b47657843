package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Defines device specific information for a DCM Peripheral.
 */
public class DCMPeripheralInfo implements IDCMPeripheralInfo, IData{
	/**
	 * Primitive, so a JSON object without this key leaves it false, the same as an explicit false,
	 * even though it is marked required.
	 */
	private boolean rcmEnable;
	private RCMMode rcmMode;

	/**
	 * With Gson's default naming the field name is the JSON key, so renaming this field changes
	 * the wire format.
	 */
	private ArrayList<String> facilityCode;

	
	
	/**
	 * Flag indicating whether remote configuration of the dcm peripheral using
	 * RCM is enabled or not.
	 */
	 /*Required*/
	public boolean getrcmEnable() {
		return rcmEnable;
	}
	public void setrcmEnable(boolean rcmEnable) {
		this.rcmEnable = rcmEnable;
	}

	/**
	 * RCM Mode (Subscribe/unsubscribe). This is a physical switch button embedded within the Dx4xP3 device.
	 * Specifies if the device system has to remain in subscribed mode or unsubscribed mode of RCM*
	 */
	 /*Required*/
	public RCMMode getrcmMode() {
		return rcmMode;
	}
	public void setrcmMode(RCMMode rcmMode) {
		this.rcmMode = rcmMode;
	}

	/**
	 * Configured list of facilitycodes allowed for this device. Two characters each represented in hex. ex. Sk60, KVA1
	 */
	 /*Optional*/
	public ArrayList<String> getfacilityCode() {
		return facilityCode;
	}
	/**
	 * Stores the caller's list itself, not a copy; later changes to that list, or to the one the
	 * getter returns, change this object.
	 */
	public void setfacilityCode(ArrayList<String> facilityCode) {
		this.facilityCode = facilityCode;
	}

	/**
	 * Name of the system connected to the dcm peripheral.
	 */
	 /*Required*/
	private String name;
	public String getname() {
		return name;
	}
	public void setname(String name) {
		this.name = name;
	}

	/**
	 * The converter named here, not Gson's default list handling, reads and writes this field.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	public IsomExpansion getExpand() {
		return expand;
	}
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
}
