/*
 * Holds the Netaxs payload that the extension helper serialises into a DeviceCollectionConfig
 * extension entry: an interlock flag, a name and its own extension and expansion fields. It has no
 * $metadata field.
 */
package proxy.honeywell.security.isom.devicecollections;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class NetaxsDeviceCollectionConfig implements INetaxsDeviceCollectionConfig, IData {

	/**
	 * A primitive, so it reads as false when the JSON has no such key.
	 */
	private boolean interlockDisable;
	/**
	 * Overwritten by the helper's SetExtension with the extension name, for example
	 * "netaxsDevColGrpConfig".
	 */
	private String name;
	/**
	 * Gson uses the custom converters here and on expand, even when this object is nested as a
	 * JSON string.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public boolean getinterlockDisable() {
		return interlockDisable;
	}

	public void setinterlockDisable(boolean value) {
		this.interlockDisable = value;
	}

	public String getname() {
		return name;
	}

	public void setname(String value) {
		this.name = value;
	}

	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(ArrayList<IsomExtension> value) {
		extension = value;
	}

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion value) {
		this.expand = value;
	}
}
